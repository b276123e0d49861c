/*
 * Shows a dialog where the user enters and confirms a new password after a forgot-password
 * request, using the email and reference code given to the constructor. showDialog builds and
 * sizes the dialog, then init creates the progress dialog and the presenter, then setupWidget
 * wires the buttons, so showDialog must run before anything that uses binding, progress or the
 * presenter. Valid input is sent through the presenter, which reports back through the
 * ChangeProfileMVP.View methods this class implements. On success the same email and password log
 * the user in, store the session in UserPref and restart into MainActivity. On failure the dialog
 * closes and an error alert appears.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogResetPasswordBinding;
import com.pelleren.libs.kt_lang.auth.AuthCallback;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.utils.DialogUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DialogResetPassword implements ChangeProfileMVP.View {

    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogResetPasswordBinding binding;
    /**
     * One progress dialog is shared by the presenter's showProgress/hideProgress calls and by
     * loginWithEmail, so a single spinner covers the password change and the login that follows
     * it.
     */
    private Dialog progress;

    /**
     * email and refCode are sent with the new password, and email is reused for the automatic
     * login after the change succeeds.
     */
    private String email = "", refCode = "";
    /**
     * Set this through setCallback before the user can press the positive button, because the
     * click handler calls ClickPositive on it directly.
     */
    private AlertDialogCallback callback;

    private ChangeProfileMVP.Presenter changeProfilePresenter;

    public DialogResetPassword(Activity mActivity, String email, String refCode) {
        this.mActivity = mActivity;
        this.email = email;
        this.refCode = refCode;
    }

    public void showDialog() {

        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //hide title dialog

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.custom_dialog_reset_password, null, false);
        binding = DataBindingUtil.bind(view);
        dialog.setContentView(binding.getRoot());

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        App.trackScreen("Change Mobile Number");

        // size dialog
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        double screenWidth = ScreenUtils.getScreenWidth(mActivity) *
                ScreenUtils.getSpaceWidthDialog(mActivity);
        // The height uses the full screen height, while in landscape the width is divided by 1.7,
        // so the dialog is narrower there than in portrait.
        params.width = (int) (screenWidth / (ScreenUtils.isPortrait(mActivity) ? 1.0 : 1.7));
        params.height = (int) (ScreenUtils.getScreenHeight(mActivity) *
                ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(params);

        // Both calls need binding, which exists only after the view is bound above, and they run
        // before show so the buttons are wired when the dialog appears.
        init();
        setupWidget();

        dialog.show();
    }

    private void init() {

        progress = new Dialog(mActivity);
        // showProgress, hideProgress and loginWithEmail all use the dialog returned by
        // DialogUtils.
        progress = DialogUtils.getDialogProgress(mActivity);

        changeProfilePresenter = new ChangeProfilePresenter(mActivity);
        // Registering this object as the view makes the presenter's results arrive in the
        // overridden callbacks below.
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

        /* -------------- Set Filter -------------- */
        binding.edtPassword.setFilters(new InputFilter[]{FormatterUtils.filterEnglishAndDigit});
        binding.edtPasswordConfirm.setFilters(new InputFilter[]{FormatterUtils.filterEnglishAndDigit});

        /* -------------- Filter Length -------------- */
        int maxLength = 8;
        // setFilters replaces the whole array, so this array repeats the English-and-digit filter
        // and adds an 8-character cap; a ninth typed character is dropped.
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        filterArray[1] = FormatterUtils.filterEnglishAndDigit;
        binding.edtPassword.setFilters(filterArray);
        binding.edtPasswordConfirm.setFilters(filterArray);

        binding.btnPositive.setOnClickListener(v -> {

            // Click Positive Service.
            callback.ClickPositive();

            // ClickPositive has already fired whatever the input is, but the progress dialog and
            // the request happen only when validation passes.
            if (validateData()) {
                showProgress();
                String baseUrl = "https://api-service.example/";
                changeProfilePresenter.callServiceChangePasswordByForgotPassword(baseUrl, email,
                        binding.edtPassword.getText().toString(), refCode);
            }
        });

        binding.btnNegative.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void alert(String header, String message, String buttonNegative, String Positive, DialogApp.AlertDialogCallback callback) {
        new DialogApp(mActivity, false, false).showAlertDialog(header, message, buttonNegative, Positive, callback);
    }

    /**
     * The checks run in order, and the first one that fails shows its own alert and skips the
     * rest; for example, an empty password shows the input-password alert and the confirmation
     * field is never checked.
     */
    private boolean validateData() {
        boolean valid = true;

        if (Validate.emptyOrNull(binding.edtPassword.getText().toString())) {
            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.register_tg_alert_input_password),
                    null, mActivity.getString(R.string.txt_close), null);
            valid = false;
        } else if (!Validate.validateMoreLength(binding.edtPassword.getText().toString(), 5)) {
            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.register_tg_alert_password_length),
                    null, mActivity.getString(R.string.txt_close), null);
            valid = false;
        } else if (!Validate.validateLessLength(binding.edtPassword.getText().toString(), 9)) {
            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.register_tg_alert_password_more_length),
                    null, mActivity.getString(R.string.txt_close), null);
            valid = false;
        } else if (Validate.emptyOrNull(binding.edtPasswordConfirm.getText().toString())) {
            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.register_tg_alert_input_confirm_password),
                    null, mActivity.getString(R.string.txt_close), null);
            valid = false;
        } else if (!binding.edtPassword.getText().toString().equals(binding.edtPasswordConfirm.getText().toString())) {
            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.register_tg_alert_password_not_match),
                    null, mActivity.getString(R.string.txt_close), null);
            valid = false;
        }

        return valid;
    }

    @Override
    public void successChangePassword(@Nullable ResponseModel response) {

    }

    @Override
    public void failureChangePassword(@Nullable ResponseModel response) {

    }

    @Override
    public void successChangeMobileNumber(@Nullable ResponseModel response, @NotNull ChangeMobileModel changeMobileModel) {

    }

    @Override
    public void failureChangeMobileNumber(@Nullable ResponseModel response) {

    }

    @Override
    public void responseForgotPwd(boolean b, @Nullable ResponseModel response) {

    }

    @Override
    public void successChangePasswordByForgotPassword(@Nullable ResponseModel response) {
        // The password is read again from the field, so the login uses the text as it is when the
        // presenter reports success.
        loginWithEmail(email, binding.edtPassword.getText().toString());
    }

    @Override
    public void failureChangePasswordByForgotPassword(@Nullable ResponseModel response) {
        // The dialog is dismissed first, so the error alert appears over the activity; the message
        // comes from ErrorAction, built from the result in the response.
        dialog.dismiss();
        alert(mActivity.getString(R.string.app_name), ErrorAction.build(mActivity, response.getResult()),
                null, mActivity.getString(R.string.alert_text_close), null);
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
        // dismiss removes the window, and showProgress can show the same instance again.
        progress.dismiss();
    }

    /**
     * ClickPositive fires on every positive press, before validation, whatever the input.
     */
    public interface AlertDialogCallback {
        void ClickNegative();

        void ClickPositive();
    }

    /* Login */
    public void loginWithEmail(String email, String password) {
        // Offline, only the connection alert appears, with no progress dialog and no login
        // request.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.alert_internet), null,
                    mActivity.getString(R.string.txt_close), null);
        } else {
            // On success the progress dialog is not hidden, because that path finishes the
            // activity; only the failure callback hides it.
            progress.show();
            AuthUtils.authLoginWithOutImei(
                    mActivity,
                    "https://api-service.example/",
                    mActivity.getString(R.string.facebook_app_id),
                    "YOUR_APP_ID",
                    null,
                    null,
                    email,
                    password,
                    FirebaseInstanceId.getInstance().getToken(),
                    null,
                    new AuthCallback() {
                        @Override
                        public void success(ResponseModel response, LoginFacebookModel login) {
                            // The session is saved before setIntentMain runs, so the locale lookup
                            // there and the new MainActivity both see the stored login.
                            initialLogin(login, LoginType.Username);
                            setIntentMain();
                        }

                        @Override
                        public void failure(ResponseModel response) {
                            hideProgress();
                            // After a failed login the password has already been changed, so the
                            // user is left on the current screen with only an alert.
                            alert(mActivity.getString(R.string.app_name), mActivity.getString(R.string.login_tg_alert_login_fail), null,
                                    mActivity.getString(R.string.txt_close), null);
                        }
                    });
        }
    }

    /**
     * Stores the login type, the device, the token from the login model and the model itself.
     */
    private void initialLogin(LoginFacebookModel login, LoginType loginType) {
        UserPref.Put.loginType(loginType);
        UserPref.Put.device(mActivity);
        UserPref.Put.tokenBuzz(login.getToken());
        UserPref.Put.login(login);
    }

    private void setIntentMain() {
        // The stored locale is applied before the intent is built, so MainActivity starts in that
        // language.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        Intent intent = MainActivity.createIntent(mActivity, null);
        // NEW_TASK with CLEAR_TASK removes the existing back stack, and finish closes this
        // activity, so Back cannot return to the reset flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

}
