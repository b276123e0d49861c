package com.pelleren.libs.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay given in seconds (1.5 = 1500 ms). The task may be
 * a Runnable or a DeleyUtils.CallbackThread.
 */
public class DelayUtils {

    public static void handler(Runnable runnable, double seconds) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, (long) (seconds * 1000));
    }
}
