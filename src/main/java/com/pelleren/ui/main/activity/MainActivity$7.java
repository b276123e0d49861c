/*
 * Stores the device IMEI once the requested permission is granted, then schedules the activity's
 * loginWithFacebook call. That call gets the app id, the prefix, the Firebase push token and the
 * stored IMEI, and its result goes to MainActivity$7$1.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.Constant;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.utils.Pref;
import com.google.firebase.iid.FirebaseInstanceId;

class MainActivity$7 extends AddOnPermissions {
    final MainActivity mainActivity;

    MainActivity$7(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public void isGranted(boolean isGranted) {
        super.isGranted(isGranted);
        // Only a grant goes on; a denial leaves the stored IMEI and the login untouched.
        if (isGranted) {
            try {
                Pref.put.imei(DeviceUtils.getImei(mainActivity.mActivity));
                DelayUtils.handler(() -> {
                    // The IMEI is read back from Pref here, so the put above must run first.
                    mainActivity.loginWithFacebook("https://api.vendor.example/", Constant.getAppFacebookId(mainActivity.mActivity), Constant.getPrefix(mainActivity.mActivity), FirebaseInstanceId.getInstance().getToken(), Pref.get.imei(), false, null, new MainActivity$7$1(this));
                },1.0);
            } catch (Exception e) {
                // A failure while reading or storing the IMEI, or while scheduling, is only
                // logged, so the login then never starts.
                Logg.w("Exception:= " + e);
            }
        }
    }
}
