package com.pelleren.libs.v3.http.okhttp;

/**
 * What a request shows while it runs: nothing, the app's loading dialog, a plain progress dialog,
 * or the dialog given to customDialog().
 */
public enum DialogType {
    NONE, DEFAULT_DIALOG_LOADING, DARK_MODEL_DIALOG, CUSTOM_DIALOG
}
