/*
 * Shows a dialog that asks the user to confirm moving from an old mobile number to a new one. The
 * constructor stores both numbers. showDialog then builds and sizes the window, fills the texts
 * through setDetail, wires both buttons through setupWidget, and shows the dialog. The positive
 * handler calls the callback without checking it, so setCallback has to be called before that
 * button can be tapped.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.databinding.CustomDialogConfirmChangeMobileNumberBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.mark.MaskEditTextChangedListener;

public class DialogConfirmChangeMobileApp {

    private Activity mActivity;
    private String mobile = "";
    private String oldMobile = "";
    private String refCode = "";
    private Dialog dialog;
    private AlertDialogCallback callback;
    private CustomDialogConfirmChangeMobileNumberBinding binding;

    private boolean timeout = false;
    protected CountDownTimer gCountDownTimer;

    public DialogConfirmChangeMobileApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Only this constructor gives setDetail numbers to display; the one-argument form leaves both
     * numbers as empty strings.
     */
    public DialogConfirmChangeMobileApp(Activity mActivity, String mobile, String oldMobile) {
        this.mActivity = mActivity;
        this.mobile = mobile;
        this.oldMobile = oldMobile;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_confirm_change_mobile_number, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        App.trackScreen("Change Mobile Number");
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // In landscape the width is divided by 1.7. For example, a 1080 px screen with a 0.9
        // factor gives 972 px in portrait and 571 px in landscape after the int cast.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        // setDetail and setupWidget both use binding, so they must run after the bind call above.
        setDetail();
        setupWidget();
        dialog.show();
    }

    private void setDetail() {
        // The masked strings overwrite the fields, so the positive click later reports these
        // masked values rather than the ones passed to the constructor.
        mobile = MaskEditTextChangedListener.mask("###-#######", mobile);
        oldMobile = MaskEditTextChangedListener.mask("###-#######", oldMobile);
        binding.tvNewMobile.setText(" " + ValidateUtils.value(mobile));
        // The old number goes into a formatted string resource, with the same leading space as the
        // new number.
        binding.tvChangePhone.setText(" " + mActivity.getString(R.string.change_mobile_txt_confirm_change_mobile, ValidateUtils.value(oldMobile)));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public interface AlertDialogCallback {
        void ClickRequestOTP(String newMobile);

        void ClickOTPExpire();

        void ClickPositive(String mobile, String newMobile, String otp, String ref);

        void ClickNegative();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    private void setupWidget() {
        binding.btnPositive.setOnClickListener(view -> {
            // The old number is sent as mobile and the new one as newMobile, while otp and ref are
            // always passed as empty strings.
            callback.ClickPositive(oldMobile, mobile, "", "");
            dialog.dismiss();
        });

        binding.btnNegative.setOnClickListener(view -> {
            // A missing callback only skips the notification here, and the dialog is dismissed
            // either way.
            if (callback != null) {
                callback.ClickNegative();
            }
            dialog.dismiss();
        });
    }
}
