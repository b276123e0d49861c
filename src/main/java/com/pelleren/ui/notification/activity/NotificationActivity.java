/*
 * Shows the notification screen: it clears the stored unread-notification count when its launch
 * Intent is built, binds the layout, sets up the toolbar and hosts a NotificationFragment in the
 * container view. The base activity drives the callbacks. init reads the binding that
 * getLayoutResource stores, so that call has to come first. createLayout then runs init before
 * setup, because setup uses the ToolbarDetailUtils that init creates.
 */
package com.pelleren.ui.notification.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityNotificationBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.notification.fragment.NotificationFragment;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

/**
 * A simple {@link BaseActivity} subclass.
 */
public class NotificationActivity extends BaseActivity {


    private ActivityNotificationBinding binding;
    private Fragment fragment;
    @Inject
    Dialog progress;
    private ToolbarDetailUtils toolbarDetailUtils;

    /**
     * The unread count is reset to 0 when the Intent is created, whether or not the activity is
     * then started; the extras bundle is empty.
     */
    public static Intent createIntent(Context mContext) {
        UserPref.Put.notificationUnRead(0);

        Intent intent = new Intent(mContext, NotificationActivity.class);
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
        // DataBindingUtil.setContentView both inflates the layout and returns its binding; the
        // value returned here is the inherited useBinding field rather than a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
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
        App.trackScreen("Notification");

        init();
        setup();
        // On recreation the FragmentManager restores the earlier fragment itself, so adding
        // another here would stack a second copy in the container; the fragment field stays null
        // in that case.
        if (savedInstanceState == null) {
            fragment = NotificationFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    public void init() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();

    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_notification));
        toolbarDetailUtils.setPoints();
    }
}
