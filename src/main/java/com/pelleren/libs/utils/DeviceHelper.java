package com.pelleren.libs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Identifiers of this device. */
public class DeviceHelper {

    private final Context context;

    public DeviceHelper(Context context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public String getAndroidID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device id the server knows this device by: the IMEI, see DeviceUtils.getImei. */
    public String getDeviceId() {
        return DeviceUtils.getImei(context);
    }

    /** The SIM's own number; throws SecurityException without the phone-state permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony.getLine1Number();
    }
}
