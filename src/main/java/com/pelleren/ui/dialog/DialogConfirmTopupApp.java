/*
 * Shows a two-button confirmation dialog with an optional header image and message, and reports
 * which button was chosen through AlertDialogCallback. The constructor and setters only store
 * settings. showAlertDialog reads them, inflates the layout, hides the parts whose text is null,
 * wires the buttons and sizes the window before showing it. getDialog returns null until
 * showAlertDialog has run at least once.
 */
package com.pelleren.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogConfirmTopupBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

public class DialogConfirmTopupApp {

    private Context mContext;
    private Dialog dialog;
    /**
     * This flag is read when the positive button is clicked, so setDismiss also affects a dialog
     * already on screen. flag and cancel, in contrast, only take effect on the next
     * showAlertDialog call.
     */
    private boolean isDismiss = true;
    private boolean flag;
    private boolean cancel;

    public DialogConfirmTopupApp(Context mContext, boolean flag, boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void setDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    public void showAlertDialog(int imgHeader, String message, String textNegative, String textPositive, final AlertDialogCallback callback) {
        dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_confirm_topup, null, false);
        CustomDialogConfirmTopupBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // A null label hides its button. The spacer is removed whenever either button is hidden,
        // so a single remaining button has no gap beside it.
        if (textNegative == null || textPositive == null)
            ViewUtils.gone(binding.spacer);
        if (textNegative == null)
            ViewUtils.gone(binding.btnNegative);
        if (textPositive == null)
            ViewUtils.gone(binding.btnPositive);
        if (message == null)
            ViewUtils.gone(binding.tvMessage);
        // Passing zero keeps whatever image the layout already defines.
        if (imgHeader != 0)
            binding.imgCarrier.setImageResource(imgHeader);

        // Hidden views still get their text set, so showing them again later would display
        // whatever ValidateUtils.value returned for null.
        binding.tvMessage.setText(ValidateUtils.value(message));
        binding.btnNegative.setText(ValidateUtils.value(textNegative));
        binding.btnPositive.setText(ValidateUtils.value(textPositive));

        binding.btnNegative.setOnClickListener(view -> {
            // The negative button always dismisses the dialog before it notifies the callback.
            dialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(view -> {
            // With isDismiss false, the dialog stays open after a positive click, and the caller
            // can close it through getDialog.
            if (isDismiss)
                dialog.dismiss();
            if (callback != null)
                callback.ClickPositive();
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        // This uses the same sizing as the other dialogs. For example, a 1000 px width with a 0.8
        // factor gives 800 px in portrait and 470 px in landscape.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mContext)) / (ScreenUtils.isPortrait(mContext) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public interface AlertDialogCallback {
        void ClickPositive();

        void ClickNegative();
    }
}
