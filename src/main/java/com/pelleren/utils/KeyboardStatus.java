package com.pelleren.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardStatus {

    /** Closes the soft keyboard opened for the view; nothing to do when no view has the focus. */
    public static void hideKeyboard(View view, Activity activity) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
