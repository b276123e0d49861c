package com.pelleren.libs.utils;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** What the device is: maker, model, identifiers and the Samsung account. */
public class DeviceUtils {

    /** Account type of a Samsung account. */
    private static final String SAMSUNG_ACCOUNT_TYPE = "com.osp.app.signin";

    public static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The IMEI (needs READ_PHONE_STATE, which the callers ask for first). Android 10 and later
     * give no IMEI to apps, and a device without telephony has none: then the Android ID stands
     * in for it, so the device is still known by one stable id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        String imei = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (telephony != null) imei = telephony.getDeviceId();
        } catch (SecurityException e) {
            imei = null;
        }
        if (imei == null || imei.isEmpty()) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }

    /** MAC address of the Wi-Fi interface as the system reports it to apps. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || wifi.getConnectionInfo() == null) return "";
        return ValidateUtils.value(wifi.getConnectionInfo().getMacAddress());
    }

    /** True when a Samsung account is signed in on the device. */
    @SuppressLint("MissingPermission")
    public static boolean isSamsungAccount(Context context) {
        try {
            return AccountManager.get(context).getAccountsByType(SAMSUNG_ACCOUNT_TYPE).length > 0;
        } catch (SecurityException e) {
            return false;
        }
    }
}
