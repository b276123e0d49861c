package com.pelleren.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's display language. setLanguage stores the choice and applies its Locale to the
 * context's resources (and the application's); getLanguage(Context) gives the stored choice, or
 * the language of the current configuration when none was made yet.
 * The server names languages by Windows LCID: "1054" Thai, "1033" English, "1108" Lao.
 */
public class LanguageUtils {

    private static final String PREF_LANGUAGE = "app_language";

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

    /** The current app language. */
    public static LANGUAGE getLanguage(Context context) {
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LANGUAGE, null);
        if (stored != null) {
            try {
                return LANGUAGE.valueOf(stored);
            } catch (IllegalArgumentException ignored) {
                // an unknown stored name falls through to the configuration
            }
        }
        return fromCode(context.getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * The language a server locale names ("1033", "1054", "1108", or a language code such as
     * "en"); the current app language when the locale is empty or unknown.
     */
    public static LANGUAGE getLanguage(Context context, String locale) {
        if (locale != null) {
            for (LANGUAGE language : LANGUAGE.values()) {
                if (language.locale.equals(locale) || language.code.equalsIgnoreCase(locale)) {
                    return language;
                }
            }
        }
        return getLanguage(context);
    }

    /** The server locale (LCID) of a language: TH "1054", EN "1033", LAOS "1108". */
    public static String getLanguage(LANGUAGE language) {
        return language.locale;
    }

    /** Stores the language and switches the resources of the context and the app to it. */
    public static void setLanguage(Context context, LANGUAGE language) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_LANGUAGE, language.name()).apply();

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

    private static LANGUAGE fromCode(String code) {
        for (LANGUAGE language : LANGUAGE.values()) {
            if (language.code.equalsIgnoreCase(code)) return language;
        }
        return LANGUAGE.EN;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
