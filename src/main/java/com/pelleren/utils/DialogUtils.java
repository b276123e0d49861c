/*
 * Builds two sorts of dialog. The static getDialogProgress factories make a title-less progress
 * Dialog from a custom layout on a transparent window. For message dialogs, callers fill a
 * DialogUtils.Builder and call build to get an immutable holder of title, message and action
 * labels. showDefaultDialog copies those labels into a rey material SimpleDialog, shows it as a
 * DialogFragment, and forwards build and button events to an optional OnDialogListener.
 */
package com.pelleren.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.v2.listener.OnDialogListener;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

public class DialogUtils {
    private String title;
    private String message;
    private String negativeAction;
    private String positiveAction;
    private View view;

    /**
     * The dialog can't be dismissed by the back key or an outside touch, so the caller has to
     * dismiss it.
     */
    public static Dialog getDialogProgress(Activity mActivity) {
        Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        // The no-title feature has to be requested before setContentView; a failure is only
        // printed, and the dialog is still built.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_custom_progress);
        // The transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }

    public static Dialog getDialogProgress(Activity mActivity, String textLoading, boolean isCancel){
        Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_custom_progress);

        // The layout must contain text_view_loading, because the lookup is cast and used without a
        // null check.
        TextView textViewLoading = (TextView) dialog.findViewById(R.id.text_view_loading);
        textViewLoading.setText(textLoading);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // One flag controls both back-key and outside-touch cancelling.
        dialog.setCanceledOnTouchOutside(isCancel);
        dialog.setCancelable(isCancel);

        return dialog;
    }

    public static void showDefaultDialog(FragmentManager fragmentManager, DialogUtils dialogUtils){
        // Delegates with a null listener, so only the fixed dialog settings apply.
        showDefaultDialog(fragmentManager, dialogUtils, null);
    }

    public static void showDefaultDialog(FragmentManager fragmentManager, DialogUtils dialogUtils, OnDialogListener listener){
        com.rey.material.app.Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(com.rey.material.app.Dialog dialog) {
                // Sets full width, wrap height and no cancelling; the listener hook runs after
                // these, so it can change them.
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.cancelable(false);
                dialog.canceledOnTouchOutside(false);
                if(listener != null){
                    listener.onBuildDone(dialog);
                }
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                // The library's own handling runs before the listener is told.
                super.onNegativeActionClicked(fragment);

                if(listener != null){
                    listener.onNegativeActionClicked(fragment);
                }
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                super.onPositiveActionClicked(fragment);

                if(listener != null){
                    listener.onPositiveActionClicked(fragment);
                }
            }
        };

        ((SimpleDialog.Builder)builder).message(dialogUtils.getMessage())
                .title(dialogUtils.getTitle())
                .negativeAction(dialogUtils.getNegativeAction())
                .positiveAction(dialogUtils.getPositiveAction());

        // The builder is wrapped in a DialogFragment and shown with a null tag, so it can't be
        // found later by tag.
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(fragmentManager, null);
    }

    /**
     * Only Builder.build calls this. Values are copied at build time, so later Builder changes
     * don't reach a holder that is already built.
     */
    private DialogUtils(final Builder builder) {
        title = builder.title;
        message = builder.message;
        negativeAction = builder.negativeAction;
        positiveAction = builder.positiveAction;
        view = builder.view;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeAction() {
        return negativeAction;
    }

    public String getPositiveAction() {
        return positiveAction;
    }

    public View getView() {
        return view;
    }

    /**
     * Any field left unset stays null and is passed on to the dialog as null.
     */
    public static class Builder {
        private String title;
        private String message;
        private String negativeAction;
        private String positiveAction;
        private View view;

        public Builder(){}

        public Builder withTitle(String val){
            title = val;
            return this;
        }

        public Builder withMessage(String val){
            message = val;
            return this;
        }

        public Builder withNegativeAction(String val){
            negativeAction = val;
            return this;
        }

        public Builder withPositiveAction(String val){
            positiveAction = val;
            return this;
        }

        public Builder withView(View val){
            view = val;
            return this;
        }

        public DialogUtils build(){
            return new DialogUtils(this);
        }
    }
}
