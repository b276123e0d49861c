/*
 * Shows a cancelable dialog for entering a six-character one-time code for a mobile number,
 * together with a reference code, a three-minute countdown and a resend link. showDialog binds the
 * layout and logs the screen and a view event through App. It then runs setupWidget, which
 * restarts the countdown and wires the pin view and buttons, sizes the window and installs a
 * dismiss listener. Pin text changes set is_enabled and the submit button reads it. countDownTimer
 * starts gCountDownTimer and cancelTimer stops it. Every dismissal cancels the timer and calls
 * ClickNegative, so setCallback must be called before the dialog can close.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.OnSingleClickListener;
import com.pelleren.control.pinview.Pinview;
import com.pelleren.databinding.CustomDialogOtpBinding;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.mark.MaskEditTextChangedListener;
import com.pelleren.utils.FontUtils;

import java.util.concurrent.TimeUnit;

public class DialogInputOTPApp {

    private Dialog dialog;
    private CustomDialogOtpBinding binding;
    private AlertDialogCallback callback;
    private Activity mActivity;
    /**
     * Shown masked in tvMobile; it stays empty when the one-argument constructor is used.
     */
    private String mobile = "";
    private String refCode = "";
    private boolean timeout = false;
    /**
     * True only while the last pin text change had at least six trimmed characters; the submit
     * button reads it.
     */
    private boolean is_enabled = false;

    public DialogInputOTPApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public DialogInputOTPApp(Activity mActivity, String mobile, String refCode) {
        this.mActivity = mActivity;
        this.mobile = mobile;
        this.refCode = refCode;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_otp, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        App.trackScreen("Register OTP");
        App.trackEvent("Register OTP", "View register OTP");
        FontUtils.setBold(binding.tvMobile);
        setupWidget();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        double dialogWidth = ScreenUtils.getScreenWidth(mActivity);
        double divider = ScreenUtils.isPortrait(mActivity) ? 1.0 : 1.7;//Landscape width can't be full screen
        lp.width = (int) ((dialogWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / divider);
        lp.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(lp);
        // This runs on every dismissal, whether from a button path, back or an outside tap, so the
        // countdown stops whenever the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                cancelTimer();
                callback.ClickNegative();
            }
        });
        dialog.show();
    }

    /**
     * Opens a separate DialogApp with both boolean flags false. It is used for the no-internet
     * message on submit, passing no positive text and no callback.
     */
    private void alert(String header, String message, String textNegative, String textPositive, DialogApp.AlertDialogCallback callback) {
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(header, message, textNegative, textPositive, callback);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public CustomDialogOtpBinding getBinding() {
        return binding;
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    private void setupWidget() {
        // Cancelling first stops any timer from an earlier showDialog on this instance before
        // gCountDownTimer is replaced.
        cancelTimer();
        countDownTimer();

        binding.pinViewOtp.setFocusable(true);
        binding.pinViewOtp.setFocusableInTouchMode(true);

        binding.pinViewOtp.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {

            }

            @Override
            public void onTextChange(Pinview pinview) {
                // Six or more trimmed characters switch the pins and submit button to the primary
                // backgrounds and allow submission; fewer switch them back to gray.
                if (binding.pinViewOtp.getValue().trim().length() >= 6) {
                    is_enabled = true;
                    binding.pinViewOtp.setPinBackgroundRes(R.drawable.round_white_primary);
                    binding.btnPositive.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.roundless_primary));
                } else {
                    is_enabled = false;
                    binding.pinViewOtp.setPinBackgroundRes(R.drawable.round_white2);
                    binding.btnPositive.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.roundless_gray_cccccc));
                }
                binding.btnPositive.setSelected(true);
            }
        });

        // Formats mobile with a three-then-seven digit pattern.
        binding.tvMobile.setText(MaskEditTextChangedListener.mask("###-#######", mobile));
        binding.tvRef.setText(refCode);

        if ("10948".equals("111553")) {
            binding.imageViewBearOtp.setVisibility(View.GONE);
        } else {
            binding.imageViewBearOtp.setVisibility(View.VISIBLE);
        }

        binding.tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, so the timer is cancelled and
                // ClickNegative reaches the caller before ClickResendOTP or ValidateNoInternet.
                dialog.dismiss();
                binding.tvResendOtp.setEnabled(false);
                binding.tvResendOtp.setSelected(false);
                if (callback != null) {
                    if (!NetUtil.isNetworkAvailable(mActivity)) {
                        callback.ValidateNoInternet();
                    } else {
                        callback.ClickResendOTP();
                    }
                }
            }
        });

        binding.btnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                App.trackEvent("Register OTP", "Click submit register OTP");
                // The network is checked before the length, and no internet shows a local alert
                // instead of calling the callback. ClickPositive needs both six trimmed characters
                // and is_enabled. The dialog is not dismissed here, so the caller decides when to
                // close it.
                if (callback != null) {
                    if (!NetUtil.isNetworkAvailable(mActivity)) {
                        alert(mActivity.getString(R.string.alert_information), mActivity.getString(R.string.alert_internet), mActivity.getString(R.string.alert_text_close), null, null);
                    } else if (binding.pinViewOtp.getValue().trim().length() < 6) {
                        callback.ValidateOTPInput();
                    } else if (is_enabled) {
                        callback.ClickPositive(binding.pinViewOtp.getValue());
                    }
                }
            }
        });
    }

    protected void countDownTimer() {
        // Counts down 180000 ms, three minutes, in 1000 ms ticks.
        gCountDownTimer = new CountDownTimer(180000, 1000) {

            public void onTick(long millisUntilFinished) {
                timeout = false;
                ViewUtils.visible(binding.contentRemainingTime);
                ViewUtils.gone(binding.contentResend);
                if (Validate.notEmptyOrNull(binding.tvTimeCount)) {
                    // Whole minutes, then the leftover seconds: 125000 ms left gives 2 minutes and
                    // 125 - 120 = 5 seconds, shown as 02:05.
                    String hms = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    binding.tvTimeCount.setText(mActivity.getString(R.string.text_auth_otp_time_remaining));
                    binding.tvCountNumber.setText(hms);
                }
            }

            // At zero, the resend link is shown and enabled, both remaining-time texts are cleared
            // and any entered code is wiped from the pin view.
            public void onFinish() {
                timeout = true;
                ViewUtils.visible(binding.contentResend);
                if (Validate.notEmptyOrNull(binding.tvResendOtp)) {
                    binding.tvResendOtp.setEnabled(true);
                    binding.tvResendOtp.setSelected(true);
                }
                if (Validate.notEmptyOrNull(binding.tvTimeCount)) {
                    binding.tvTimeCount.setText("");
                }
                binding.pinViewOtp.clearValue();
                binding.tvCountNumber.setText("");
            }
        }.start();
    }

    /**
     * Does nothing until countDownTimer has run at least once.
     */
    protected void cancelTimer() {
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }

    /**
     * Holds the most recently started countdown; countDownTimer sets it, and cancelTimer stops it
     * from setupWidget and from the dismiss listener.
     */
    protected CountDownTimer gCountDownTimer;

    public interface AlertDialogCallback {
        void ClickPositive(String strOtpCode);

        void ClickNegative();

        void ValidateOTPInput();

        void ValidateNoInternet();

        void ClickOTPExpire();

        void ClickResendOTP();
    }
}
