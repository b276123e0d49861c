package com.pelleren.libs.utils;

import android.content.Context;
import android.content.Intent;

/** The count shown on the app's launcher icon. */
public class AppIconNotiUtil {

    /**
     * Sends the unread count to the launcher through the BADGE_COUNT_UPDATE broadcast, which
     * launchers with icon badges (Samsung's among them) listen to; 0 clears the badge.
     */
    public static void setBadge(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
