package com.pelleren.libs.utils;

public class ProgressUtils {

    /** Share done, in whole percent: 512 of 2048 gives 25; 0 while the total is unknown. */
    public static int withPercent(long done, long total) {
        return total <= 0 ? 0 : (int) (done * 100 / total);
    }
}
