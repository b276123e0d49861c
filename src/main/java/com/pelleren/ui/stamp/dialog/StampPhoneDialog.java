/*
 * Collects a mobile number in a non-cancelable dialog and asks StampOTPPresenter to send an OTP to
 * it. show() builds the window, binds the layout, creates the presenter with this object as its
 * view, and then setUIDialog wires the two buttons. The send button shows the progress spinner and
 * passes the typed number to presenter.requestOTP. The presenter answers through the
 * StampMVP.ViewOTP methods: validation alerts hide the spinner and toast a message, success passes
 * the number and OTP response to CallbackOtp and dismisses, and failure shows an error and passes
 * the details on.
 */
package com.pelleren.ui.stamp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pelleren.R;
import com.pelleren.databinding.CustomDialogStampPhoneOtpBinding;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.pelleren.ui.stamp.mvp.StampMVP;
import com.pelleren.ui.stamp.mvp.StampOTPPresenter;
import com.pelleren.utils.FontUtils;

import okhttp3.Headers;

public class StampPhoneDialog implements StampMVP.ViewOTP {

    private final String appId;
    private final String udid;
    private final String walletToken;
    private Activity mActivity;
    private String urlBuzz;

    private static String TAG = StampPhoneDialog.class.getName();
    private CustomDialogStampPhoneOtpBinding binding;
    private StampOTPPresenter presenter;
    private SendOtpBuzzebees otpBuzz;
    private UnderlineTextView tvResendOTP;
    private Dialog dialog;

    private ResOTPModel resOTPModel;
    private CallbackOtp callbackOtp;

    /**
     * Receives the outcome of the OTP request. onSuccessful carries the number the presenter
     * reported along with its response. onFailure carries the request tag, status code, headers
     * and raw body unchanged from showFailureOTP.
     */
    public interface CallbackOtp {
        void onSuccessful(String mobileNumber, ResOTPModel resOTPModel);
        void onFailure(String aTag, int code, Headers headers, String result);
    }

    /**
     * Only stores its arguments. Nothing is inflated or requested until show() is called, so
     * binding and presenter stay null until then.
     */
    public StampPhoneDialog(Activity activity,
                            String url,
                            String udid,
                            String appId,
                            String walletToken,
                            CallbackOtp callback) {
        this.mActivity = activity;
        this.urlBuzz = url;
        this.udid = udid;
        this.appId = appId;
        this.walletToken = walletToken;
        this.callbackOtp = callback;
    }

    public void show() {
        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_stamp_phone_otp, null, false);
        // binding is assigned before the presenter is created, so the views the callbacks touch
        // already exist once the presenter can report back.
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        // With cancel disabled, the dialog closes only through btnClose or successOTP.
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
        setUIDialog(dialog);
        dialog.show();
    }

    private void setUIDialog(final Dialog dialog) {

        FontUtils.setBold(binding.textViewHeader);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tears down the presenter and then the dialog. CallbackOtp is not called on this
                // path, so the caller is not told the dialog was closed.
                presenter.destroy();
                dialog.dismiss();
            }
        });

        binding.btnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner shown here is hidden again by whichever ViewOTP method the presenter
                // calls back: any of the three mobile alerts, successOTP or showFailureOTP.
                ViewUtils.visible(binding.pvCircle);
                presenter.requestOTP(urlBuzz, appId, udid, binding.edtMobileNumber.getText().toString());
            }
        });

    }

    @Override
    public void alertMobileEmpty() {
        ViewUtils.gone(binding.pvCircle);
        // Validation alerts leave the entered number in the field so the user can correct it and
        // send again.
        Logg.toast(mActivity, mActivity.getString(R.string.dialog_stamp_txt_alert_mobile_empty));
    }

    @Override
    public void alertFormatOTP() {

    }

    @Override
    public void alertFormatMobileNumber() {
        ViewUtils.gone(binding.pvCircle);
        Logg.toast(mActivity, mActivity.getString(R.string.dialog_stamp_txt_alert_mobile_digit));
    }

    @Override
    public void alertInvalidMobileNumber() {
        ViewUtils.gone(binding.pvCircle);
        Logg.toast(mActivity, mActivity.getString(R.string.dialog_stamp_txt_alert_mobile_zero_lead));
    }

    @Override
    public void successOTP(ResOTPModel resOTPModel, String mobileNumber) {
        ViewUtils.gone(binding.pvCircle);
        if (callbackOtp != null) {
            // The caller receives the response before this dialog is dismissed, so it can open its
            // next step while this one closes.
            callbackOtp.onSuccessful(mobileNumber, resOTPModel);
        }

        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void showFailureOTP(String tag, int code, Headers headers, String result) {
        ViewUtils.gone(binding.pvCircle);
        ViewUtils.visible(binding.tvError);
        if (binding.tvError!=null){
            // The text comes from ErrorAction.build using the response body and code. The number
            // field is then cleared and the dialog stays open for another try.
            binding.tvError.setText(ErrorAction.build(mActivity, result, code));
        }
        binding.edtMobileNumber.setText("");
        callbackOtp.onFailure(tag, code, headers, result);
    }

    @Override
    public void successConfirmOTP(ConfirmOTPModel confirmOTPModel) {

    }

    @Override
    public void showFailureConfirmOTP(String tag, int code, Headers headers, String result) {

    }
}
