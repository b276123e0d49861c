/*
 * Activity for the stamp list screen. It sets its content view through data binding, builds the
 * toolbar and places a StampListFragment in the container. Gson and a progress Dialog are filled
 * in through inject. getLayoutResource must run before createLayout, because init reads
 * binding.toolbarMain, which only getLayoutResource assigns.
 */
package com.pelleren.ui.stamp_list.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityStampListBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.ui.stamp_list.fragment.StampListFragment;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

public class StampListActivity extends BaseActivity {

    private ToolbarDetailUtils toolbarDetailUtils;
    private Fragment fragment;
    private ActivityStampListBinding binding;

    @Inject
    Gson gson;
    @Inject
    Dialog progress;

    /**
     * The extras bundle is empty, so the activity starts with no arguments.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, StampListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // The content view is set here through data binding, so the method returns the inherited
        // useBinding value rather than a layout resource id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp_list);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {

        init();

        // Added only when the container holds no fragment yet, so a restored fragment is reused.
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = StampListFragment.newInstance();
            FragmentTransaction trans = fm.beginTransaction();
            trans.add(R.id.container, fragment);
            trans.commit();
        }
    }

    public void init() {
        // Needs binding from getLayoutResource; if binding is still null this throws a
        // NullPointerException.
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setToolbarShowHome();
    }

    @Override
    public void showProgress() {
        // Shows the injected dialog instance; the same dialog is reused for each show and hide
        // pair.
        progress.show();
    }

    @Override
    public void hideProgress() {
        // Dialog.hide only hides the window and does not dismiss it, so a later show can display
        // it again.
        progress.hide();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

}
