package com.pelleren.libs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Facts about installed apps (see com.pelleren.utils.AppUtils for the campaign-type check). */
public class AppUtils {

    /**
     * The key hash of this app's signing certificate, as Facebook Login wants it registered:
     * Base64 of the SHA-1 of the certificate ("" when it can't be read).
     */
    @SuppressLint("PackageManagerGetSignatures")
    @SuppressWarnings("deprecation")
    public static String getKeyHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            StringBuilder hashes = new StringBuilder();
            if (info.signatures == null) return "";
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                if (hashes.length() > 0) hashes.append('\n');
                hashes.append(Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
            return hashes.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** True when an app with this package name is installed. */
    public static boolean checkAppInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
