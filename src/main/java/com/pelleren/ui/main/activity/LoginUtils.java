package com.pelleren.ui.main.activity;

import android.content.Context;

import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.utils.Pref;

/**
 * Login helpers of the main screen.
 */
public class LoginUtils {

    /**
     * The device id a Facebook login sends, read once READ_PHONE_STATE is granted. It is stored
     * first, so later logins read the same id back through Pref.get.imei().
     */
    public static String getPermission(Context context) {
        Pref.put.imei(DeviceUtils.getImei(context));
        return Pref.get.imei();
    }
}
