package com.pelleren;

import android.content.Context;

import com.pelleren.libs.utils.LanguageUtils;

/**
 * Values the requests and screens send with every call: the app id, sponsor (agency) id and client
 * prefix of this build, and the language the app starts in before the user picks one.
 */
public class Constant {

    /**
     * The app id the API knows this app by; it is the Facebook app id the build carries (the Thai
     * or the Laos one).
     */
    public static String getAppFacebookId(Context context) {
        return context.getString(R.string.facebook_app_id);
    }

    /**
     * The agency id of this build's own campaigns.
     */
    public static String getSponsorId(Context context) {
        return BuildConfig.AGENCY_ID;
    }

    /**
     * The client prefix sent with logins and versions, e.g. "android_tgfone".
     */
    public static String getPrefix(Context context) {
        return BuildConfig.PREFIX;
    }

    /**
     * The starting language of the build: Laos for the Laos app, Thai otherwise.
     */
    public static LanguageUtils.LANGUAGE getCurrierLanguage(Context context) {
        return isLaos(context) ? LanguageUtils.LANGUAGE.LAOS : LanguageUtils.LANGUAGE.TH;
    }

    /**
     * The locale code of that language (Windows LCID, as the API takes it): 1108 Laos, 1054 Thai.
     */
    public static String getCurrierLocale(Context context) {
        return isLaos(context) ? "1108" : "1054";
    }

    private static boolean isLaos(Context context) {
        return getAppFacebookId(context).equals(context.getString(R.string.facebook_app_id_laos));
    }
}
