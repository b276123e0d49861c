package com.pelleren.libs.utils;

import android.os.SystemClock;

/** Drops repeated taps: one action per interval. */
public class ClickUtil {

    private static final long INTERVAL_MS = 1000;
    private static long lastClick = -INTERVAL_MS;

    /** True, and the interval restarts, when the last accepted click is at least a second ago. */
    public static synchronized boolean isCanClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL_MS) {
            lastClick = now;
            return true;
        }
        return false;
    }
}
