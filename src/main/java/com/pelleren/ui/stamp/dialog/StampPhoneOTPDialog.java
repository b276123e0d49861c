/*
 * Lets the user type the OTP sent to an already known mobile number and confirms it through
 * StampOTPPresenter, with a 60-second wait before another OTP may be requested. show() builds the
 * non-cancelable window, creates the presenter with this object as its view, and shows the
 * optional EventDialog. setUIDialog then finds the views, prints the formatted number and
 * reference code, and starts the countdown. Activating sends the entered pin with the current
 * ResOTPModel to presenter.confirmOTP; success stores the returned tokens in UserPref, dismisses
 * and calls EventDialog.submit(). Resending calls presenter.requestOTP, and successOTP replaces
 * the stored response and restarts the countdown.
 */
package com.pelleren.ui.stamp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.PinView;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.ConfirmOtpBuzzebees;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.pelleren.ui.stamp.mvp.StampMVP;
import com.pelleren.ui.stamp.mvp.StampOTPPresenter;
import com.pelleren.utils.FontUtils;
import com.rey.material.widget.ProgressView;

import okhttp3.Headers;

public class StampPhoneOTPDialog implements StampMVP.ViewOTP {

    private final String appId;
    private final String udid;
    private final String tokenBuzz;
    private Activity mActivity;
    private String urlBuzz;

    private static String TAG = StampPhoneOTPDialog.class.getName();

    private StampOTPPresenter presenter;
    private SendOtpBuzzebees otpBuzzebees;
    private UnderlineTextView tvResendOTP;
    private PinView pinViewOtp;
    private Button btnClose;
    private Button btnActive;
    private TextView tvRefCode;
    private ProgressView pvCircle;
    private TextView tvError;
    private TextView tvTimeCount;
    private ConfirmOtpBuzzebees confirmOtpBuzzebees;

    private ResOTPModel resOTPModel;
    private String mobileNumber;
    private EventDialog eventDialog;
    private Dialog dialog;

    /**
     * Only stores its arguments. mobileNumber must hold at least ten characters and resOTPModel
     * must be non-null, because setUIDialog slices the number and reads the reference code during
     * show(). eventDialog may be null.
     */
    public StampPhoneOTPDialog(Activity mActivity, String urlBuzzebees, String udid, String appId, String tokenBuzz, String mobileNumber, ResOTPModel resOTPModel, EventDialog eventDialog) {
        this.mActivity = mActivity;
        this.urlBuzz = urlBuzzebees;
        this.udid = udid;
        this.appId = appId;
        this.tokenBuzz = tokenBuzz;
        this.mobileNumber = mobileNumber;
        this.resOTPModel = resOTPModel;
        this.eventDialog = eventDialog;
    }

    public void show() {
        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_libs_stamp_otp);
        dialog.setCancelable(false);

        presenter = new StampOTPPresenter(mActivity);
        presenter.initView(this);
        // Small screens use the full display width, all others 90%
        if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Window window = dialog.getWindow();
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth() * 1, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The EventDialog is shown before this dialog opens. It is later closed by btnClose or
        // submitted by successConfirmOTP.
        if (eventDialog != null) eventDialog.show();
        setUIDialog(dialog);
        dialog.show();
    }

    private void setUIDialog(final Dialog dialog) {
        // Views are looked up on the dialog after setContentView. The fields set here are the ones
        // the callbacks and the timer touch later, so they stay null until show() has run.
        TextView textViewHeader = ButterKnife.findById(dialog, R.id.text_view_header);
        tvResendOTP = ButterKnife.findById(dialog, R.id.tv_resend_otp);
        TextView tvPhoneNumber = ButterKnife.findById(dialog, R.id.tv_phone_number);
        tvRefCode = ButterKnife.findById(dialog, R.id.tv_ref_code);
        pinViewOtp = ButterKnife.findById(dialog, R.id.pin_view_otp);
        btnClose = ButterKnife.findById(dialog, R.id.btn_close);
        btnActive = ButterKnife.findById(dialog, R.id.btn_active);
        pvCircle = ButterKnife.findById(dialog, R.id.pv_circle);
        tvError = ButterKnife.findById(dialog, R.id.tv_error);
        tvTimeCount = ButterKnife.findById(dialog, R.id.tv_time_count);

        FontUtils.setBold(textViewHeader);
        FontUtils.setBold(pinViewOtp);
        FontUtils.setBold(tvPhoneNumber);

        pinViewOtp.setAnimationEnable(true);
        pinViewOtp.setFocusable(true);
        pinViewOtp.setFocusableInTouchMode(true);

        // Splits the first ten characters as 3-3-4, so "0123456789" becomes "012-345-6789".
        // Characters after the tenth are dropped, and a shorter number throws
        // StringIndexOutOfBoundsException.
        String txtMobile = mobileNumber.substring(0, 3) + "-"
                + mobileNumber.substring(3, 6)
                + "-" + mobileNumber.substring(6, 10);

        tvPhoneNumber.setText(txtMobile);
        tvRefCode.setText(mActivity.getString(R.string.text_auth_otp_ref) + ValidateUtils.value(resOTPModel.getRefcode()));

        // On the first show gCountDownTimer is still null, so cancelTimer does nothing. Cancelling
        // before every start keeps a single timer driving tvTimeCount and tvResendOTP.
        cancelTimer();
        countDownTimer();

        tvResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend stays disabled until a countdown finishes. successOTP restarts that
                // countdown after a new OTP arrives; showFailureOTP unlocks it again.
                tvResendOTP.setEnabled(false);
                tvResendOTP.setSelected(false);
                // Clears the pin so a code typed for the old OTP is not sent against the new
                // reference.
                pinViewOtp.setText("");
                presenter.requestOTP(urlBuzz, appId, udid, mobileNumber);
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled first so onTick and onFinish stop writing to the views of
                // a dismissed dialog. Closing calls eventDialog.close(), never submit().
                cancelTimer();
                dialog.dismiss();
                presenter.destroy();
                if (eventDialog != null) eventDialog.close();
            }
        });

        btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is hidden again by successConfirmOTP, showFailureConfirmOTP or
                // alertFormatOTP. Any earlier error text is cleared before each attempt.
                ViewUtils.visible(pvCircle);
                ViewUtils.gone(tvError);
                // resOTPModel is the latest response, replaced by successOTP after a resend. The
                // token is read from UserPref at click time rather than kept in this dialog.
                presenter.confirmOTP(urlBuzz, resOTPModel,
                        Validate.value(pinViewOtp.getText().toString()),
                        mobileNumber, UserPref.Get.tokenBuzz()
                );
            }
        });

    }

    @Override
    public void successConfirmOTP(ConfirmOTPModel confirmOTPModel) {
        if (confirmOTPModel != null) {
            // A null model skips storing, but the dialog still closes and submit still runs.
            UserPref.Put.tokenWallet(confirmOTPModel.getEwallet_token());
            UserPref.Put.tokenBuzz(confirmOTPModel.getToken());
            UserPref.Get.login().setUserLevel(confirmOTPModel.getUserLevel());
        }

        ViewUtils.gone(pvCircle);
        // The countdown is stopped so it does not keep updating views after the dialog closes.
        cancelTimer();
        dialog.dismiss();
        // eventDialog may be null here, as in show() and btnClose.
        if (eventDialog != null) eventDialog.submit();
    }

    @Override
    public void alertFormatOTP() {
        ViewUtils.gone(pvCircle);
        Logg.toast(mActivity, mActivity.getString(R.string.alert_otp_format));
    }

    @Override
    public void showFailureConfirmOTP(String tag, int code, Headers headers, String result) {
        // Every confirm failure shows the same invalid-OTP message, whatever the code or body. The
        // pin and timer are kept, so the user can retry within the dialog.
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        String error = mActivity.getString(R.string.stamp_alert_invalid_otp);
        tvError.setText(error);
    }

    @Override
    public void showFailureOTP(String tag, int code, Headers headers, String result) {
        // Reached when a resend fails. ErrorAction.build turns the response body and code into the
        // shown text.
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        if (tvError!=null){
            tvError.setText(ErrorAction.build(mActivity, result, code));
        }
        // No new countdown starts after a failed resend, so resend is unlocked again here.
        tvResendOTP.setEnabled(true);
        tvResendOTP.setSelected(true);

    }

    @Override
    public void alertMobileEmpty() {
        // These mobile alerts can follow a resend, because requestOTP is called with the stored
        // number. They are shown inline in tvError rather than as a toast.
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        String error = mActivity.getString(R.string.dialog_stamp_txt_alert_mobile_empty);
        tvError.setText(error);
    }

    @Override
    public void alertFormatMobileNumber() {
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        String error = mActivity.getString(R.string.dialog_stamp_txt_alert_mobile_digit);
        tvError.setText(error);
    }

    @Override
    public void alertInvalidMobileNumber() {
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        String error = mActivity.getString(R.string.dialog_stamp_txt_alert_mobile_zero_lead);
        tvError.setText(error);
    }

    @Override
    public void successOTP(ResOTPModel resOTPModel, String mobileNumber) {
        // Storing the new response matters because btnActive passes resOTPModel to confirmOTP, so
        // the next code typed is checked against the newest request.
        this.resOTPModel = resOTPModel;
        this.mobileNumber = mobileNumber;
        tvRefCode.setText("Ref Code : " + ValidateUtils.value(resOTPModel.getRefcode()));
        cancelTimer();
        countDownTimer();
    }

    protected void countDownTimer() {
        // Runs for 60 000 ms with a tick every 1 000 ms. The label shows whole seconds through
        // integer division, so 45 500 ms left shows 45.
        gCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (Validate.notEmptyOrNull(tvTimeCount)) {
                    tvTimeCount.setText("Please wait : " + millisUntilFinished / 1000 + " Second");
                }
            }

            @Override
            public void onFinish() {
                // When the wait ends, resend is enabled and selected again. Besides
                // showFailureOTP, this is the only place that unlocks it.
                if (Validate.notEmptyOrNull(tvResendOTP)) {
                    tvResendOTP.setEnabled(true);
                    tvResendOTP.setSelected(true);
                }

                if (Validate.notEmptyOrNull(tvTimeCount)) {
                    tvTimeCount.setText("Time out!");
                }
            }
        }.start();
    }

    /**
     * Holds the most recent timer. It is null until the first countDownTimer call and is replaced
     * on each restart; cancelling never sets it back to null.
     */
    protected CountDownTimer gCountDownTimer;

    /**
     * Cancelling a timer that has already finished or been cancelled has no effect, so this is
     * called on every close and before every restart.
     */
    protected void cancelTimer() {
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }
}
