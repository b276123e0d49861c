/*
 * Single-method callback that hands an implementer the int index of a viewed item.
 */
package com.pelleren.listener;

public interface CallbackAnalyticsView {
    void onView(int index);
}
