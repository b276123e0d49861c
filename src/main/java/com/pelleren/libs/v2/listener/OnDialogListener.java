package com.pelleren.libs.v2.listener;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;

/**
 * Events of a material dialog: built (so its settings can be changed) and its two buttons.
 */
public interface OnDialogListener {
    void onBuildDone(Dialog dialog);

    void onNegativeActionClicked(DialogFragment fragment);

    void onPositiveActionClicked(DialogFragment fragment);
}
