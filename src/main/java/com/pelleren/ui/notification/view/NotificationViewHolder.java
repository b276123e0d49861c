/*
 * Shows a notification popup anchored to a given view. bind must run first: it inflates the popup
 * layout, looks up the NotificationFragment hosted under R.id.notification, and builds the
 * EasyDialog. show then asks that fragment to reload its notifications into the dialog before
 * displaying it, and only does so when the dialog is not already visible.
 */
package com.pelleren.ui.notification.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.ViewNotificationBinding;
import com.pelleren.libs.dialog.EasyDialog;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.notification.fragment.NotificationFragment;

public class NotificationViewHolder {
    private Context mContext;
    /**
     * Stays null until bind runs, so show does nothing before then.
     */
    private EasyDialog easyDialog;

    private ViewNotificationBinding holderBinding;
    /**
     * Set only when the fragment under R.id.notification is a NotificationFragment; otherwise it
     * keeps its earlier value.
     */
    private NotificationFragment fragment;
    private FragmentManager fragmentManager;

    public NotificationViewHolder(Context mContext, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
    }

    /**
     * bind with @link{EasyDialog}
     *
     * @param focus is show popup with @link{EasyDialog}
     */
    public void bind(View focus) {
        // The binding is rebuilt on each bind, so each bind also replaces the previous dialog.
        holderBinding = DataBindingUtil.bind(ViewUtils.getInflater(mContext, R.layout.view_notification));

        Fragment fragment = fragmentManager.findFragmentById(R.id.notification);
        if (fragment instanceof NotificationFragment)
            this.fragment = (NotificationFragment) fragment;

        // The popup spans the full width less 24 on each side, and is half the screen tall: a
        // 1920-pixel-high screen gives 960. It fades in over 1000 ms from 0.3 to 1.0 and fades out
        // over 500 ms, and it closes when the user touches outside it.
        easyDialog = new EasyDialog(mContext, R.color.black_transparent)
                .setLayout(holderBinding.getRoot())
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                .setLocationByAttachedView(focus)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)

                .setFixLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight(mContext) / 2))
                .setMarginLeftAndRight(24, 24)

                .setOutsideColor(ContextCompat.getColor(mContext, R.color.black_transparent));

    }


    public void show() {
        if (easyDialog != null) {
            // Checking isShowing stops a repeat tap from reloading and reshowing a dialog that is
            // already open.
            if (!easyDialog.getDialog().isShowing()) {
                fragment.reloadNotification(easyDialog);
                easyDialog.show();
            }
        }
    }

}
