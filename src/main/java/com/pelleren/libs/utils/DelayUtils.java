package com.pelleren.libs.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread after a delay given in seconds (1.5 = 1500 ms). */
public class DelayUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void handler(Runnable runnable, double seconds) {
        MAIN.postDelayed(runnable, (long) (seconds * 1000));
    }
}
