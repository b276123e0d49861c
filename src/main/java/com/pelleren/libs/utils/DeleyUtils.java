package com.pelleren.libs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the main looper: after a delay in seconds, or, with a context, as soon as the
 * main thread is free (the form used to get back from a worker thread).
 */
public class DeleyUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface CallbackThread {
        void onHandler();
    }

    /** Calls back on the main thread after the given number of seconds (0.2 = 200 ms). */
    public static void handler(final CallbackThread callback, double seconds) {
        MAIN.postDelayed(callback::onHandler, (long) (seconds * 1000));
    }

    /** Calls back on the main thread without delay. */
    public static void handler(Context context, final CallbackThread callback) {
        MAIN.post(callback::onHandler);
    }
}
