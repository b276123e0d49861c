package com.pelleren.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionNameUtil {

    /**
     * The installed version: the version name alone ("1.0.7") when onlyName is true, otherwise
     * with the version code too ("1.0.7 (10)"). "" when the package can't be read.
     */
    @SuppressWarnings("deprecation")
    public static String getVersion(Context context, boolean onlyName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return onlyName ? info.versionName : info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
