package com.pelleren.libs.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Full screen brightness while a code is shown for scanning: openDialog raises the window to full
 * brightness, closeDialog gives the brightness back to the system setting.
 */
public class ScreenBrightnessUtil {

    public static void openDialog(Activity activity) {
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    public static void closeDialog(Activity activity) {
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    private static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
