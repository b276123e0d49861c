package com.pelleren.libs.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the screens show them. Times from the server are Unix seconds; callers pass them as
 * milliseconds (seconds * 1000L).
 */
public class DateUtils {

    private static final Locale THAI = new Locale("th", "TH");

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern ("dd MMMM yyyy  HH:mm").
     * gmtHours is the zone the time is shown in, as hours ahead of GMT (7 for Bangkok); 0 means
     * the device's own zone. isThai gives Thai month and day names, otherwise English. The year
     * is always the Christian one.
     */
    public static String getDate(long millis, int gmtHours, String pattern, boolean isThai) {
        Locale locale = isThai ? THAI : Locale.ENGLISH;
        TimeZone zone = gmtHours == 0 ? TimeZone.getDefault()
                : TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", gmtHours));
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        GregorianCalendar calendar = new GregorianCalendar(zone, locale);
        format.setCalendar(calendar);
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    /** Same as the int form, with the GMT offset given as text ("7"). */
    public static String getDate(long millis, String gmtHours, String pattern, boolean isThai) {
        return getDate(millis, Integer.parseInt(gmtHours.trim()), pattern, isThai);
    }

    /** Now, in Unix seconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000L;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** This month, counted from 0 (January) as Calendar and the date pickers count it. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** Today's day of the month. */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
