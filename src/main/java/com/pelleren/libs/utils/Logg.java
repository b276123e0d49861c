package com.pelleren.libs.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.pelleren.BuildConfig;

import java.io.UnsupportedEncodingException;

/**
 * The app's log. Log lines are written only in a debug build (BuildConfig.LOG_DEBUG); toasts are
 * messages for the user and always show.
 */
public class Logg {

    private static final String TAG = "Logg";
    /** Logcat drops the rest of a line longer than about 4 KB, so long messages go in parts. */
    private static final int MAX_BYTES = 4000;

    public static boolean isDebug() {
        return BuildConfig.LOG_DEBUG;
    }

    public static void d(String message) {
        if (isDebug()) Log.d(TAG, String.valueOf(message));
    }

    public static void i(Object message) {
        if (isDebug()) Log.i(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        if (isDebug()) Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        if (isDebug()) Log.e(TAG, String.valueOf(message));
    }

    /** Pretty-prints a JSON string. */
    public static void json(String json) {
        if (isDebug()) Logger.json(json);
    }

    /**
     * Logs a long message under the tag, cut into parts of at most MAX_BYTES UTF-8 bytes so that
     * logcat keeps all of it.
     */
    public static void l(String tag, String message) throws UnsupportedEncodingException {
        if (!isDebug()) return;
        if (message.getBytes("UTF-8").length <= MAX_BYTES) {
            Log.i(tag, message);
            return;
        }
        int start = 0;
        while (start < message.length()) {
            int end = start;
            int bytes = 0;
            while (end < message.length()) {
                int charLen = Character.charCount(message.codePointAt(end));
                int charBytes = message.substring(end, end + charLen).getBytes("UTF-8").length;
                if (bytes + charBytes > MAX_BYTES) break;
                bytes += charBytes;
                end += charLen;
            }
            Log.i(tag, message.substring(start, end));
            start = end;
        }
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
