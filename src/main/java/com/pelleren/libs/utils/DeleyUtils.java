package com.pelleren.libs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the main looper: after a delay in seconds, or, with a context, as soon as the
 * main thread is free (the form used to get back from a worker thread).
 */
public class DeleyUtils {

    /**
     * The work to run. It is a Runnable as well, so DelayUtils.handler takes it too; run() calls
     * onHandler().
     */
    public interface CallbackThread extends Runnable {
        void onHandler();

        @Override
        default void run() {
            onHandler();
        }
    }

    /** Calls back on the main thread after the given number of seconds (0.2 = 200 ms). */
    public static void handler(final CallbackThread callback, double seconds) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, (long) (seconds * 1000));
    }

    /** Calls back on the main thread without delay. */
    public static void handler(Context context, final CallbackThread callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
