/*
 * Opens the notification screen for one category id.
 */
package com.pelleren.utils;

import android.app.Activity;

import com.pelleren.ui.notification.activity.NotificationActivity;

public class NotificationCategoryUtils {
    public static void intentTypeCategory(Activity mActivity, String categoryId){
        // categoryId must be non-null; any other id does nothing.
        if (categoryId.equals("9434728")){
            mActivity.startActivity(NotificationActivity.createIntent(mActivity));
        }
    }
}
