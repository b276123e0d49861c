package com.pelleren.libs.analytics;

import com.pelleren.App;

/**
 * Analytics calls of the library screens, sent through the app's tracker.
 */
public class AnalyticsUtils {

    public static void sendAnalyticsEvent(String category, String action, String label) {
        App.trackEvent(category, action, label);
    }
}
