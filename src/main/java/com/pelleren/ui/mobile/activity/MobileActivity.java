/*
 * Hosts the screen for changing the mobile phone number. It inflates a data-bound profile layout,
 * builds a detail toolbar over it, registers result and action callbacks with the base activity,
 * and adds a MobileFragment to the container on first creation. createLayout depends on
 * getLayoutResource having run first, because init reads the binding that getLayoutResource
 * assigns. editProfile opens a bottom dialog offering capture, pick or cancel, and the action
 * callback closes that dialog once an action reports back.
 */
package com.pelleren.ui.mobile.activity;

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
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.Logg;
import com.pelleren.ui.mobile.fragment.MobileFragment;
import com.pelleren.utils.ToolbarDetailUtils;

import rebus.bottomdialog.BottomDialog;

public class MobileActivity extends BaseAppProfileActivity {

    private ActivityProfileBinding binding;
    private MobileFragment fragment;
    private ToolbarDetailUtils toolbarDetailUtils;


    /**
     * Builds the launch intent with an empty extras bundle, so the screen receives no arguments.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, MobileActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtras(bundle);
        return intent;
    }

    onActivityResultCallback resultCallback = (requestCode, resultCode, data) -> {

    };

    /**
     * Runs when an action reports back with a type and source: it hides the progress indicator,
     * logs the source, and closes the bottom dialog if one was opened.
     */
    OnActionCallbackListener actionCallbackListener = (type, source) -> {
        hideProgress();
        Logg.i("imageProfile:= " + source);
        dismiss();
    };

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // Inflating here assigns binding as a side effect, so every later use of binding relies on
        // this method having run. The value returned is the base class field useBinding, not a
        // layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        setup();

        // After a configuration change the fragment manager restores the existing fragment, so
        // adding only when there is no saved state avoids a second MobileFragment in the
        // container. In the restored case the fragment field stays unset until getFragment is
        // called.
        if (savedInstanceState == null) {
            fragment = MobileFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    public void init() {
        this.toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
    }

    public void setup() {
        this.toolbarDetailUtils.setTitle(getString(R.string.change_mobile_phone_number).toUpperCase());
        setOnResultCallbackListener(resultCallback);
        setActionCallbackListener(actionCallbackListener);
    }

    /**
     * Looks the fragment up again from the container instead of relying on the field, which also
     * covers the restored case.
     */
    public MobileFragment getFragment() {
        fragment = (MobileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment;
    }

    @Override
    public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return this.toolbarDetailUtils;
    }

    private BottomDialog dialog;

    public void editProfile() {
        dialog = new BottomDialog(this);
        dialog.canceledOnTouchOutside(true);
        dialog.cancelable(true);
        dialog.inflateMenu(R.menu.menu_edit_profile);
        // Returns true for the three known menu ids to mark the selection as handled, and any
        // other id falls through to false.
        dialog.setOnItemSelectedListener(id -> {
            switch (id) {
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
            }
            return false;
        });
        dialog.show();
    }

    /**
     * The null check covers the case where editProfile was never called, since dialog is only
     * created there.
     */
    private void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }


}
