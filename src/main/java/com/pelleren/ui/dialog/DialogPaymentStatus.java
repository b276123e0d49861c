/*
 * Builds and shows a one-button dialog that reports whether a payment succeeded, with a status
 * icon and a message. The two constructors and the setters only store the cancel settings, and
 * each showAlertDialog call reads them when it builds a new dialog. Pressing the button dismisses
 * the dialog before ClickPositive runs on the optional callback, and ScreenOrientation runs once
 * right after the dialog is shown.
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
import com.pelleren.databinding.CustomDialogAlertPaymentBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;

public class DialogPaymentStatus {

    private Context mContext;
    /**
     * flag sets whether the back key cancels the dialog and cancel sets whether a touch outside
     * does; with the one-argument constructor both stay false.
     */
    private boolean flag, cancel;

    public DialogPaymentStatus(Context context) {
        mContext = context;
    }

    public DialogPaymentStatus(Context context, boolean flag, boolean cancel) {
        this.mContext = context;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void showAlertDialog(boolean isSuccess, String msg, final AlertDialogCallback callback) {
        //show dialog alert
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //hide title dialog

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.custom_dialog_alert_payment, null, false);
        final CustomDialogAlertPaymentBinding binding = DataBindingUtil.bind(view);
        dialog.setContentView(binding.getRoot());

        // These values are read only here, so setter calls made after showAlertDialog affect later
        // dialogs and not the one already on screen.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        String message;
        // The header line is fixed and msg goes on the second line; for example, isSuccess true
        // with msg "Ref 12" gives "Payment success\nRef 12".
        if (isSuccess) {
            binding.imageViewStatus.setImageResource(R.drawable.ic_success);
            message = "Payment success" + "\n" + msg;
        } else {
            binding.imageViewStatus.setImageResource(R.drawable.ic_fail);
            message = "Payment fail" + "\n" + msg;
        }

        binding.tvMessage.setText(ValidateUtils.value(message));
        binding.btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null)
                callback.ClickPositive();
        });

        // size dialog
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // With a screen 1080 wide and a width factor of 0.9 this gives 972; in landscape it is
        // divided by 1.7, so params.width becomes 571.
        double screenWidth = ScreenUtils.getScreenWidth(mContext) *
                ScreenUtils.getSpaceWidthDialog(mContext);
        params.width = (int) (screenWidth / (ScreenUtils.isPortrait(mContext) ? 1.0 : 1.7));
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) *
                ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(params);
        dialog.show();

        // A null callback is allowed, and both callback methods are then skipped.
        if (callback != null)
            callback.ScreenOrientation();
    }

    public interface AlertDialogCallback {
        void ClickPositive();

        void ScreenOrientation();
    }
}
