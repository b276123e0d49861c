/*
 * Builds and shows a new Dialog on every showAlertDialog call. The four shorter overloads all pass
 * into the five-argument String version: they resolve resource ids with getString and pass null
 * for a missing negative button or callback. The dialog field is replaced on each call, and the
 * button listeners dismiss whichever dialog it holds at click time. The window width is sized from
 * the screen before the dialog is shown, and the callback's ScreenOrientation runs last.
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
import com.pelleren.databinding.CustomDialogAlertBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.FontUtils;

/**
 * The app's alert: a header, a message and one or two buttons (custom_dialog_alert). A null header,
 * message or button text hides that view. flag feeds setCancelable and cancel feeds
 * setCanceledOnTouchOutside; both default to true with the one-argument constructor.
 */
public class DialogApp {

    private Context mContext;
    private Dialog dialog;
    /**
     * This applies only to the positive button, and nothing resets it, so a setDismiss(false)
     * carries over to later alerts from the same instance.
     */
    private boolean isDismiss = true;
    private boolean flag = true;
    private boolean cancel = true;

    public DialogApp(Context mContext) {
        this.mContext = mContext;
    }

    public DialogApp(Context mContext, boolean flag, boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    /**
     * One-button alert from string resources.
     */
    public void showAlertDialog(int header, int message, int textButton) {
        showAlertDialog(mContext.getString(header), mContext.getString(message), null, mContext.getString(textButton), null);
    }

    /**
     * One-button alert; the button only closes the dialog.
     */
    public void showAlertDialog(String header, String message, String textButton) {
        showAlertDialog(header, message, null, textButton, null);
    }

    public void showAlertDialog(String header, String message, String textNegative, String textPositive) {
        showAlertDialog(header, message, textNegative, textPositive, null);
    }

    public void showAlertDialog(int header, int message, int textNegative, int textPositive, final AlertDialogCallback callback) {
        showAlertDialog(mContext.getString(header), mContext.getString(message),
                mContext.getString(textNegative), mContext.getString(textPositive), callback);
    }

    /**
     * Shows the alert. Each button dismisses the dialog (the positive one unless setDismiss(false))
     * before its callback runs; ScreenOrientation is called once the dialog is shown.
     */
    public void showAlertDialog(String header, String message, String textNegative, String textPositive, final AlertDialogCallback callback) {
        dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_alert, null, false);
        CustomDialogAlertBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // The spacer shows only when both button texts are non-null. For example, a one-button
        // alert passes textNegative as null, which hides both the spacer and the negative button.
        if (textNegative == null || textPositive == null)
            ViewUtils.gone(binding.spacer);
        if (textNegative == null)
            ViewUtils.gone(binding.btnNegative);
        if (textPositive == null)
            ViewUtils.gone(binding.btnPositive);
        if (message == null)
            ViewUtils.gone(binding.tvMessage);
        if (header == null) {
            ViewUtils.gone(binding.tvHeader);
            ViewUtils.gone(binding.viewLine);
        }

        // Texts are set even on views hidden above. Null values go through ValidateUtils.value
        // first.
        binding.tvHeader.setText(ValidateUtils.value(header));
        FontUtils.setBold(binding.tvHeader);
        binding.tvMessage.setText(ValidateUtils.value(message));
        binding.btnNegative.setText(ValidateUtils.value(textNegative));
        binding.btnPositive.setText(ValidateUtils.value(textPositive));

        // The negative button always dismisses before ClickNegative runs, whatever setDismiss was
        // given.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });
        // With setDismiss(false) the dialog stays open after ClickPositive, unless something else
        // dismisses it.
        binding.btnPositive.setOnClickListener(view -> {
            if (isDismiss)
                dialog.dismiss();
            if (callback != null)
                callback.ClickPositive();
        });

        // Worked example with a spacing factor of 0.9: a 1080-wide portrait screen gives
        // 1080*0.9/1 = 972. A 1920-wide landscape screen gives 1920*0.9/1.7 ≈ 1016.47, which the
        // cast truncates to 1016.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Narrower in landscape: the width is divided by 1.7 there.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mContext)) / (ScreenUtils.isPortrait(mContext) ? 1 : 1.7));
        dialog.getWindow().setAttributes(layoutParams);

        // Show comes after the width is applied to the window attributes.
        dialog.show();

        // ScreenOrientation fires once per showAlertDialog, only when a callback is given, and
        // only after the dialog is on screen.
        if (callback != null)
            callback.ScreenOrientation();
    }

    /**
     * The first two methods run inside the button click listeners, after any dismiss.
     */
    public interface AlertDialogCallback {
        void ClickPositive();

        void ClickNegative();

        void ScreenOrientation();
    }
}
