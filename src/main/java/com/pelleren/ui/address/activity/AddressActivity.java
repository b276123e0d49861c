/*
 * Hosts an AddressFragment inside a data-bound profile layout with a detail toolbar, and passes
 * the launch intent's extras through to that fragment. The binding is set only when
 * getLayoutResource inflates the layout, so init and toolbar depend on that call running first.
 * createLayout runs init before setup because setup uses the ToolbarDetailUtils that init builds
 * from the binding. editProfile opens a bottom menu whose items start image capture or picking
 * with crop, or close the menu.
 */
package com.pelleren.ui.address.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.pelleren.R;
import com.pelleren.base.BaseAppProfileActivity;
import com.pelleren.databinding.ActivityProfileBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.ui.address.fragment.AddressFragment;
import com.pelleren.utils.ToolbarDetailUtils;

import rebus.bottomdialog.BottomDialog;

public class AddressActivity extends BaseAppProfileActivity {
    private ActivityProfileBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private BottomDialog dialog;
    private AddressFragment fragment;
    private Bundle bundle;

    /**
     * Attaches an empty extras Bundle so that the extras read in createLayout exist even when the
     * caller has nothing to pass.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, AddressActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);

        return intent;
    }

    public static Intent createIntent(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, AddressActivity.class);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public int getLayoutResource() {
        // setContentView both inflates the layout and returns the binding that init and toolbar
        // read, so this call must come before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        setup();

        // A non-null state means the activity is being recreated and the fragment manager
        // re-attaches the earlier fragment; adding again would put a second copy in
        // R.id.container.
        if (savedInstanceState == null) {
            fragment = AddressFragment.newInstance(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    public void init() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.profile_manage_address));

        setOnResultCallbackListener(resultCallback);
    }

    /**
     * Looks the fragment up in the container rather than returning the field, because the field
     * stays null after recreation when createLayout skips the add.
     */
    public AddressFragment getFragment() {
        fragment = (AddressFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment;
    }

    @Override
    public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return this.toolbarDetailUtils;
    }

    /**
     * The dialog is kept in a field so that dismiss can close it from the cancel item; each call
     * builds a new dialog and replaces the reference.
     */
    public void editProfile() {
        dialog = new BottomDialog(this);
        dialog.canceledOnTouchOutside(true);
        dialog.cancelable(true);
        dialog.inflateMenu(R.menu.menu_edit_profile);
        // Returning true marks the item as handled; any other item id returns false.
        dialog.setOnItemSelectedListener(item -> {
            switch (item) {
                case R.id.action_capture:
                    actionCaptureImageWithCrop();
                    return true;

                case R.id.action_pick_image:
                    actionPickImageWithCrop();
                    return true;

                case R.id.action_cancel:
                    dismiss();
                    return true;

                default:
                    return false;
            }
        });
        dialog.show();
    }

    /**
     * Guards against dismiss running before editProfile has created a dialog.
     */
    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    onActivityResultCallback resultCallback = (requestCode, resultCode, data) -> {

    };


}
