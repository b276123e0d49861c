package com.pelleren.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelleren.service.http.InputStreamType;

/**
 * Keeps which set of trusted certificates (InputStreamType) the HTTP layer uses, across restarts
 * of the app. Until one is set, it is Input_2018_2021.
 */
public class ServiceUtils {

    private static final String PREFS = "service_utils";
    private static final String KEY_INPUT_STREAM_TYPE = "input_stream_type";

    public static String getInputStreamType(Context context) {
        return prefs(context).getString(KEY_INPUT_STREAM_TYPE, InputStreamType.Input_2018_2021.toString());
    }

    public static void setInputStreamType(Context context, InputStreamType type) {
        prefs(context).edit().putString(KEY_INPUT_STREAM_TYPE, type.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
