package com.pelleren.libs.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size, orientation and dp/px conversion, from the context's DisplayMetrics
 * (px = dp * density, density = densityDpi / 160).
 */
public class ScreenUtils {

    /** Share of the screen width a dialog takes (before the landscape divisor its callers apply). */
    private static final double SPACE_WIDTH_DIALOG = 0.9;
    /** Share of the screen height a dialog takes. */
    private static final double SPACE_HEIGHT_DIALOG = 0.8;

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The screen size class, one of Configuration.SCREENLAYOUT_SIZE_SMALL … _XLARGE. */
    public static int getScreenLayout(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        return getScreenLayout(context) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static double getSpaceWidthDialog(Context context) {
        return SPACE_WIDTH_DIALOG;
    }

    public static double getSpaceHeightDialog(Context context) {
        return SPACE_HEIGHT_DIALOG;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return Math.round(dp * metrics(context).density);
    }

    /** px to dp, rounded to the nearest dp. */
    public static int px2dip(Context context, float px) {
        return Math.round(px / metrics(context).density);
    }

    /** dp to px with the system's display density (no context needed). */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp to px, unrounded. */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * metrics(context).densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
    }

    /** dp to px, unrounded (TypedValue's conversion). */
    public static float getDpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /** Height of the theme's action bar, 0 when the theme sets none. */
    public static int getToolBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, metrics(context));
        }
        return 0;
    }

    /** Height of the status bar, 0 when the system defines none. */
    public static int getStatusBarH(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
