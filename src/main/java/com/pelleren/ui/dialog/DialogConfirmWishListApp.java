/*
 * Shows a confirmation dialog with an optional bold title, header image, message and up to two
 * buttons, reusing the top-up confirmation layout. The constructor and setters store settings that
 * take effect when showAlertDialog runs. That method hides each part whose text is null, fills and
 * bolds the title, and wires the buttons to AlertDialogCallback. It then sizes the window from the
 * screen before showing it. The created Dialog is kept in a field, so callers can reach it through
 * getDialog after it is shown.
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
import com.pelleren.utils.FontUtils;

public class DialogConfirmWishListApp {

    private Context mContext;
    private Dialog dialog;
    private boolean isDismiss = true;
    /**
     * flag feeds setCancelable and cancel feeds setCanceledOnTouchOutside. Both are read only
     * inside showAlertDialog, so their setters must be called before it.
     */
    private boolean flag;
    private boolean cancel;

    public DialogConfirmWishListApp(Context mContext, boolean flag, boolean cancel) {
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

    /**
     * Unlike the other two settings, isDismiss is read at click time, so changing it also affects
     * a dialog that is already showing.
     */
    public void setDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    public void showAlertDialog(String header, int imgHeader, String message, String textNegative, String textPositive, final AlertDialogCallback callback) {
        dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The shared top-up layout contains a title view that the top-up dialog never touches;
        // this dialog fills it with the header.
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_confirm_topup, null, false);
        CustomDialogConfirmTopupBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // Null labels hide their buttons. The spacer is dropped if either label is missing, so one
        // remaining button stands alone.
        if (textNegative == null || textPositive == null)
            ViewUtils.gone(binding.spacer);
        if (textNegative == null)
            ViewUtils.gone(binding.btnNegative);
        if (textPositive == null)
            ViewUtils.gone(binding.btnPositive);
        if (message == null)
            ViewUtils.gone(binding.tvMessage);
        // A null header hides the title view, but that view is still given
        // ValidateUtils.value(null) as text and made bold below.
        if (header == null)
            ViewUtils.gone(binding.tvMessageTitle);
        // Zero means the layout keeps its own image.
        if (imgHeader != 0)
            binding.imgCarrier.setImageResource(imgHeader);

        binding.tvMessageTitle.setText(ValidateUtils.value(header));
        FontUtils.setBold(binding.tvMessageTitle);
        binding.tvMessage.setText(ValidateUtils.value(message));
        binding.btnNegative.setText(ValidateUtils.value(textNegative));
        binding.btnPositive.setText(ValidateUtils.value(textPositive));

        binding.btnNegative.setOnClickListener(view -> {
            // The dialog closes before ClickNegative runs, so the callback sees it already
            // dismissed.
            dialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(view -> {
            // After setDismiss(false), a positive click leaves the dialog open and only notifies
            // the callback.
            if (isDismiss)
                dialog.dismiss();
            if (callback != null)
                callback.ClickPositive();
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        // For example, a 1080 px screen with a 0.9 factor gives a width of 972 px in portrait and
        // 571 px in landscape.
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
