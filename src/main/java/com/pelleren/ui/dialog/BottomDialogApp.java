package com.pelleren.ui.dialog;

import android.content.Context;

import rebus.bottomdialog.BottomDialog;

/**
 * The app's bottom menu sheet: the items of a menu resource at the bottom of the screen, each tap
 * reported by id to the OnItemSelectedListener (canceledOnTouchOutside, cancelable, inflateMenu,
 * setOnItemSelectedListener, show, dismiss).
 */
public class BottomDialogApp extends BottomDialog {

    public BottomDialogApp(Context context) {
        super(context);
    }
}
