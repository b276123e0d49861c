/*
 * Two-method callback that lets a dialog report a positive or a negative choice.
 */
package com.pelleren.listener;

public interface DialogCallback {
    void ClickPositive();
    void ClickNegative();
}
