/*
 * Single-method callback that hands an implementer the int index of a clicked item.
 */
package com.pelleren.listener;

public interface CallbackAnalyticsClick {
    void onClick(int index);
}
