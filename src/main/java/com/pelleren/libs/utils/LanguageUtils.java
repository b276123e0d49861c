package com.pelleren.libs.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's display language. The user's language is the locale stored with the profile
 * (UserPref.Get.locale(), which the server names by Windows LCID: "1054" Thai, "1033" English,
 * "1108" Lao); before one is stored, it is the language of the context's configuration, which
 * setLanguage sets. setLanguage applies a language's Locale to the resources of the context and
 * of the application.
 */
public class LanguageUtils {

    public enum LANGUAGE {
        TH("1054", "th"),
        EN("1033", "en"),
        LAOS("1108", "lo");

        private final String locale;
        private final String code;

        LANGUAGE(String locale, String code) {
            this.locale = locale;
            this.code = code;
        }
    }

    /**
     * The current app language: the stored profile locale, else the configuration's language
     * (English for a language the app doesn't have).
     */
    public static LANGUAGE getLanguage(Context context) {
        LANGUAGE stored = fromLocale(UserPref.Get.locale());
        if (stored != null) return stored;
        return fromCode(context.getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * The language a server locale names ("1033", "1054", "1108", or a language code such as
     * "en"); the current app language when the locale is empty or unknown.
     */
    public static LANGUAGE getLanguage(Context context, String locale) {
        LANGUAGE language = fromLocale(locale);
        return language != null ? language : getLanguage(context);
    }

    /** The server locale (LCID) of a language: TH "1054", EN "1033", LAOS "1108". */
    public static String getLanguage(LANGUAGE language) {
        return language.locale;
    }

    /** Switches the resources of the context and of the app to the language. */
    public static void setLanguage(Context context, LANGUAGE language) {
        Locale locale = new Locale(language.code);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            apply(app.getResources(), locale);
        }
    }

    public static boolean isThai(Context context) {
        return getLanguage(context) == LANGUAGE.TH;
    }

    public static boolean isEnglish(Context context) {
        return getLanguage(context) == LANGUAGE.EN;
    }

    /** The language of a server locale (LCID) or language code; null for empty or unknown. */
    private static LANGUAGE fromLocale(String locale) {
        if (locale == null) return null;
        for (LANGUAGE language : LANGUAGE.values()) {
            if (language.locale.equals(locale) || language.code.equalsIgnoreCase(locale)) {
                return language;
            }
        }
        return null;
    }

    private static LANGUAGE fromCode(String code) {
        LANGUAGE language = fromLocale(code);
        return language != null ? language : LANGUAGE.EN;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
