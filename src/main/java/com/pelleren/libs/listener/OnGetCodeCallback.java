package com.pelleren.libs.listener;

/**
 * Result of asking the server for the user's request-help code: the code on success, null on
 * failure.
 */
public interface OnGetCodeCallback {
    void result(boolean success, String code);
}
