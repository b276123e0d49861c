/*
 * Shows a centred dialog where the user enters an email to request a password reset. The class
 * acts as the view for a change-profile presenter, which reports the result through
 * responseForgotPwd. showDialog sizes the window, records analytics, creates the progress dialog
 * and presenter, then wires the buttons. A positive click validates the network and the email,
 * shows progress and sends the request; the response hides progress and either switches to a sent
 * state or opens an alert. Of the view methods, only responseForgotPwd and the two progress
 * methods have bodies.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogForgotPasswordBinding;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.DialogUtils;
import com.pelleren.libs.utils.ValidateUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DialogForgotPassword implements ChangeProfileMVP.View {

    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogForgotPasswordBinding binding;
    private AlertDialogCallback callback;
    private ChangeProfileMVP.Presenter changeProfilePresenter;

    /**
     * Holds the last address submitted through the positive button.
     */
    private String email = "";
    Dialog progress;

    public DialogForgotPassword(Activity mActivity) {
        this.mActivity = mActivity;
    }


    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_forgot_password, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        App.trackScreen("Forget Password");
        App.trackEvent("Forget Password", "View Forgot password");
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // In landscape the width is divided by 1.7. On a 1000-pixel-wide screen with a 0.9 width
        // factor, that gives 900 in portrait and (int) 529.4 = 529 in landscape.
        layoutParams.width = (int) (screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity) / (ScreenUtils.isPortrait(mActivity) ? 1d : 1.7d));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        // init must run before setupWidget's click handler can use the presenter and the progress
        // dialog.
        init();
        setupWidget();
        dialog.show();
    }

    private void init() {
        progress = new Dialog(mActivity);
        // This progress dialog, from DialogUtils, is the one showProgress and hideProgress share;
        // it exists only after showDialog.
        progress = DialogUtils.getDialogProgress(mActivity);

        changeProfilePresenter = new ChangeProfilePresenter(mActivity);
        // The presenter is bound to this view so it can call responseForgotPwd and the progress
        // methods.
        changeProfilePresenter.initView(this);
        changeProfilePresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    private void setupWidget() {
        binding.tvResend.setPaintFlags(binding.tvResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The checks run in order and the first failure opens an alert and stops. No network comes
        // first, then a blank or all-space entry gives the empty message, and a non-blank entry
        // such as "abc" that fails validation gives the invalid message.
        binding.btnPositive.setOnClickListener(view -> {
            if (!NetUtil.isNetworkAvailable(mActivity)) {
                alert(mActivity.getString(R.string.alert_information),
                        mActivity.getString(R.string.alert_internet),
                        null,
                        mActivity.getString(R.string.alert_text_close),
                        null);
            } else if (ValidateUtils.string(binding.edtEmail).trim().length() == 0) {
                alert(mActivity.getString(R.string.alert_information),
                        mActivity.getString(R.string.forgot_pwd_alert_email_empty),
                        null,
                        mActivity.getString(R.string.alert_text_close),
                        null);
            } else if (!ValidateUtils.validateEmail(Validate.string(binding.edtEmail))) {
                alert(mActivity.getString(R.string.alert_information),
                        mActivity.getString(R.string.forgot_pwd_alert_email_invalid),
                        null,
                        mActivity.getString(R.string.alert_text_close),
                        null);
            } else {
                // The caller's ClickPositive receives the email before the service request is
                // sent, while progress is already showing.
                showProgress();
                email = binding.edtEmail.getText().toString();
                callback.ClickPositive(email);
                changeProfilePresenter.callServiceForgotPwd("https://api.example/", email);
            }
        });

        binding.btnNegative.setOnClickListener(view -> dialog.dismiss());

        // performClick runs the positive listener even after success hides that button, so resend
        // validates and sends the request again.
        binding.tvResend.setOnClickListener(view -> binding.btnPositive.performClick());
    }

    public interface AlertDialogCallback {
        void ClickNegative();

        void ClickPositive(String email);
    }

    /**
     * Each alert is a new DialogApp shown over this dialog; every call here passes null for the
     * negative text and the callback.
     */
    private void alert(String header, String message, String textNegative, String textPositive, DialogApp.AlertDialogCallback callback) {
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(header, message, textNegative, textPositive, callback);
    }

    @Override
    public void successChangePassword(@Nullable ResponseModel response) {

    }

    @Override
    public void failureChangePassword(@Nullable ResponseModel response) {

    }

    @Override
    public void successChangeMobileNumber(@Nullable ResponseModel response, @NotNull ChangeMobileModel changeMobile) {

    }

    @Override
    public void failureChangeMobileNumber(@Nullable ResponseModel response) {

    }

    @Override
    public void responseForgotPwd(boolean success, @Nullable ResponseModel response) {
        // Progress is hidden first, whatever the outcome.
        hideProgress();
        // On success the dialog stays open: the confirmation shows, the send button and spacer are
        // hidden, the resend link stays, and the negative button becomes a close button.
        if (success) {
            ViewUtils.visible(binding.tvPasswordAlready);
            ViewUtils.gone(binding.btnPositive);
            ViewUtils.gone(binding.spacer);
            binding.btnNegative.setText(mActivity.getString(R.string.alert_text_close));
        } else {
            // The failure message is built by ErrorAction from the response's result.
            alert(mActivity.getString(R.string.alert_information),
                    ErrorAction.build(mActivity, response.getResult()),
                    null,
                    mActivity.getString(R.string.alert_text_close),
                    null);
        }
    }

    @Override
    public void successChangePasswordByForgotPassword(@Nullable ResponseModel response) {

    }

    @Override
    public void failureChangePasswordByForgotPassword(@Nullable ResponseModel response) {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        // dismiss removes the window, and the same progress dialog can be shown again for the next request.
        progress.dismiss();
    }
}
