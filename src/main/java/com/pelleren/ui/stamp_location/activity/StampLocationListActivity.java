/*
 * Shows the places of one stamp by hosting a StampLocationFragment in the container view. Callers
 * build the launching Intent with createIntent, which stores the StampModel as a JSON string under
 * the "stampModel" extra. createLayout reads that string back, sets up the toolbar and adds the
 * fragment, passing the JSON on undecoded. The binding has to exist before createLayout runs,
 * because init reads binding.toolbarDetail.
 */
package com.pelleren.ui.stamp_location.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityStampLocationBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.ui.stamp_location.fragment.StampLocationFragment;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;

public class StampLocationListActivity extends BaseActivity {
    private ActivityStampLocationBinding binding;

    private boolean canClickOtherStamp = true;
    private ToolbarDetailUtils toolbarDetailUtils;
    String stampModel;
    Fragment oldFragment;
    Fragment newFragment;
    String strPoints;

    public static Intent createIntent(Context context, StampModel stampModel) {
        Intent intent = new Intent(context, StampLocationListActivity.class);
        intent.putExtra("stampModel", new Gson().toJson(stampModel));
        return intent;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp_location);
        // The content view is already set through data binding here, so this returns the base
        // class's useBinding value instead of a layout id.
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle state) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        // getExtra must run before the transaction below is built, since newInstance receives the
        // stampModel string it sets.
        getExtra();
        init();


        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                .add(R.id.container, StampLocationFragment.newInstance(stampModel));
        // The transaction is built on every call but committed only without saved state, so after
        // recreation the fragment restored by the fragment manager is kept and no second copy is
        // added.
        if (savedInstanceState == null) fragmentManager.commit();


    }

    private void getExtra() {
        // Expects an Intent made by createIntent; the extras bundle is used without a null check.
        stampModel = getIntent().getExtras().getString("stampModel");
    }

    private void init() {
        setToolbarShowHome();
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity , binding.toolbarDetail);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
