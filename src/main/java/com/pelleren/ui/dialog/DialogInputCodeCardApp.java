/*
 * Shows a modal dialog that prefills an edit field with a given code and reports the user's choice
 * through AlertDialogCallback. showDialog builds the Dialog and its binding, wires the buttons in
 * setupWidget, then sizes the window from ScreenUtils and shows it. setTitle, setPosititiveButton
 * and getDialog need showDialog to have run first; setCallback can come before or after, since the
 * listeners read the field at click time.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogCodeCardBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;

public class DialogInputCodeCardApp {
    private CustomDialogCodeCardBinding binding;
    private Dialog dialog;
    private AlertDialogCallback callback;
    private Activity mActivity;

    public DialogInputCodeCardApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog(String code) {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_code_card, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());

        // Both are off, so the back key and outside taps do nothing and only the two buttons close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        setupWidget(code);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        double dialogWidth = ScreenUtils.getScreenWidth(mActivity);
        double divider = ScreenUtils.isPortrait(mActivity) ? 1.0 : 1.7;//Landscape width can't be full screen
        // With a 1080 px screen and a factor of 0.9, this gives 972 px in portrait and (int) 571.7
        // = 571 px in landscape.
        lp.width = (int) ((dialogWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / divider);
        lp.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget(String code) {

        binding.edtCode.setText(code);

        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callback != null) {
                    callback.ClickNegative();
                }
            }
        });
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, a click does nothing and the dialog stays open. An empty
                // field also keeps it open and is reported to the callback; otherwise the dialog
                // is dismissed and then the text is passed on.
                if (callback != null) {
                    if (ValidateUtils.string(binding.edtCode).length() == 0) {
                        callback.ValidateMobileNumberInput();
                    } else {
                        dialog.dismiss();
                        callback.ClickPositive(ValidateUtils.string(binding.edtCode));
                    }
                }
            }
        });
    }

    /**
     * binding is created only in showDialog, so calling this earlier throws a
     * NullPointerException.
     */
    public void setTitle(String title) {
        binding.tvMessage.setText(title);
    }

    public void setPosititiveButton(String posititiveButton) {
        binding.btnPositive.setText(posititiveButton);
    }

    public interface AlertDialogCallback {
        void ClickNegative();

        void ClickPositive(String code);

        void ValidateMobileNumberInput();
    }

}
