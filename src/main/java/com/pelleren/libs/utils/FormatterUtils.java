package com.pelleren.libs.utils;

import android.text.InputFilter;

import java.text.DecimalFormat;

/** Number formats of the screens (grouping by thousands) and an input filter for passwords. */
public class FormatterUtils {

    /** Grouped, with up to two decimals when there are any: 1234 gives "1,234", 99.5 "99.5". */
    public static final DecimalFormat formatter = new DecimalFormat("#,##0.##");
    /** Grouped, no decimals: 1299.4 gives "1,299". */
    public static final DecimalFormat formatter0Digit = new DecimalFormat("#,##0");
    /** Grouped, one decimal: 2.35 gives "2.4", 2 gives "2.0". */
    public static final DecimalFormat formatter1Digit = new DecimalFormat("#,##0.0");
    /** Grouped, two decimals: 1500 gives "1,500.00". */
    public static final DecimalFormat formatter2Digit = new DecimalFormat("#,##0.00");
    /** Whole counts, as in "3/10". */
    public static final DecimalFormat formatterPercent = new DecimalFormat("#,##0");

    /** Lets only Latin letters and digits through; anything else typed is dropped. */
    public static final InputFilter filterEnglishAndDigit = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept.toString() : null;
    };
}
