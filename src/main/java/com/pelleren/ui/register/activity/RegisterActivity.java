/*
 * Registers a user with email, phone number and either a password or a Facebook token. extra
 * copies the intent extras into fields, and createLayout uses them to prefill the email and hide
 * the password inputs for Facebook. register checks the form and calls callServiceRegister, which
 * posts the form and shows a success dialog. Closing that dialog through ClickPositive runs
 * finishRegister, which sets the result for the caller and finishes.
 */
package com.pelleren.ui.register.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityRegisterBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v3.http.okhttp.HttpRequest;
import com.pelleren.libs.v3.http.okhttp.ResponseListener;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;

import javax.inject.Inject;

/**
 * Registration form: email, password, phone number and the terms. Opened after a Facebook login
 * answered 409, it comes prefilled from the Facebook profile and registers with the Facebook token
 * instead of a password.
 * Answers: a Facebook registration finishes with result 919 and "registerWithFacebook", so the
 * caller logs in with Facebook again; an email registration finishes with result 1 and the
 * "email" and "password" to log in with.
 */
public class RegisterActivity extends BaseActivity {

    public static final int RESULT_REGISTER_FACEBOOK = 919;
    public static final int RESULT_REGISTER_EMAIL = 1;

    /**
     * The same key marks a Facebook registration both in the incoming extras and in the result
     * extras that finishRegister sends back.
     */
    private static final String KEY_REGISTER_WITH_FACEBOOK = "registerWithFacebook";
    private static final String KEY_FACEBOOK_TOKEN = "facebookToken";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_EMAIL = "email";

    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    DialogApp dialogApp;
    @Inject
    Dialog progress;

    private ActivityRegisterBinding binding;
    /**
     * These fields keep their defaults (false and null) when the activity was opened with the
     * plain createIntent, because the Bundle is then empty.
     */
    private boolean registerWithFacebook;
    private String facebookToken;
    private String firstName;
    private String lastName;
    private String email;

    /**
     * Opens the form for an email registration with no prefilled data.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The form prefilled from a Facebook profile; the registration sends the Facebook token.
     */
    public static Intent createIntent(Context mContext, boolean registerWithFacebook, String facebookToken, String firstName, String lastName, String email) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_REGISTER_WITH_FACEBOOK, registerWithFacebook);
        bundle.putString(KEY_FACEBOOK_TOKEN, facebookToken);
        bundle.putString(KEY_FIRST_NAME, firstName);
        bundle.putString(KEY_LAST_NAME, lastName);
        bundle.putString(KEY_EMAIL, email);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing flag counts as an email registration.
            registerWithFacebook = bundle.getBoolean(KEY_REGISTER_WITH_FACEBOOK, false);
            facebookToken = bundle.getString(KEY_FACEBOOK_TOKEN);
            firstName = bundle.getString(KEY_FIRST_NAME);
            lastName = bundle.getString(KEY_LAST_NAME);
            email = bundle.getString(KEY_EMAIL);
        }
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen("Register");

        // Prefills the email for a Facebook registration; an email registration has no email
        // extra.
        binding.edtEmail.setText(ValidateUtils.value(email));
        // A Facebook registration logs in with the Facebook token, so it takes no password.
        if (registerWithFacebook) {
            ViewUtils.gone(binding.edtPassword);
            ViewUtils.gone(binding.edtPasswordConfirm);
        }

        // Registration is possible only once the terms are accepted.
        binding.tvSignup.setEnabled(binding.checkboxTerm.isChecked());
        // The button follows the checkbox from here on, so unticking it disables registration
        // again.
        binding.checkboxTerm.setOnCheckedChangeListener((buttonView, isChecked) -> binding.tvSignup.setEnabled(isChecked));

        binding.imgBack.setOnClickListener(view -> onBackPressed());
        // Opens the Thai terms page when the app language is Thai and the English page otherwise.
        binding.tvTerms.setOnClickListener(view -> startActivity(WebViewActivity.createIntent(mActivity,
                LanguageUtils.isThai(mActivity) ? "https://misc.vendor.example/client/termsandconditions_th.html" : "https://misc.vendor.example/client/termsandconditions_en.html",
                getString(R.string.header_term_and_condition))));
        binding.tvSignup.setOnClickListener(view -> register());
    }

    /**
     * Checks run in order: connectivity, email, password (not for Facebook), phone number. The
     * first failure shows its alert and nothing is sent.
     */
    private void register() {
        // The email is trimmed and the phone number loses its dashes and surrounding spaces, while
        // the passwords are taken exactly as typed. So "081-2345678" is sent as "0812345678".
        String email = ViewUtils.string(binding.edtEmail).trim();
        String password = ViewUtils.string(binding.edtPassword);
        String passwordConfirm = ViewUtils.string(binding.edtPasswordConfirm);
        String phoneNumber = ViewUtils.string(binding.edtPhoneNumber).replace("-", "").trim();

        // The first branch that matches ends the checks; callServiceRegister runs only if none
        // matches.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        } else if (email.length() == 0) {
            alert(getString(R.string.alert_input_email));
        } else if (!ValidateUtils.validateEmail(email)) {
            alert(getString(R.string.alert_input_email_validate));
        } else if (!registerWithFacebook && password.length() == 0) {
            alert(getString(R.string.register_tg_alert_input_password));
        } else if (!registerWithFacebook && Validate.validateTextThaiSymbol(password)) {
            alert(getString(R.string.login_tg_alert_text_and_number_only));
        } else if (!registerWithFacebook && !Validate.validateMoreLength(password, 5)) {
            alert(getString(R.string.register_tg_alert_password_length_6_8));
        } else if (!registerWithFacebook && passwordConfirm.length() == 0) {
            alert(getString(R.string.register_tg_alert_input_confirm_password));
        } else if (!registerWithFacebook && !password.equals(passwordConfirm)) {
            alert(getString(R.string.register_tg_alert_password_not_match));
        } else if (phoneNumber.length() == 0) {
            alert(getString(R.string.register_tg_alert_input_phone_number));
        } else if (!ValidateUtils.validatePhone(phoneNumber)) {
            alert(getString(R.string.register_tg_alert_invalid_phone_number));
        } else {
            callServiceRegister(email, password, phoneNumber);
        }
    }

    private void callServiceRegister(final String email, final String password, String phoneNumber) {
        // The email is sent as both username and email. The first and last name come from the
        // Facebook extras, so an email registration sends whatever ValidateUtils.value gives for
        // null.
        HttpParams params = new HttpParams()
                .addPart("app_id", Constant.getAppFacebookId(mActivity))
                .addPart("username", email)
                .addPart("email", email)
                .addPart("contact_number", phoneNumber)
                .addPart("firstname", ValidateUtils.value(firstName))
                .addPart("lastname", ValidateUtils.value(lastName));
        // A Facebook registration sends the token and no password; an email registration sends the
        // password.
        if (registerWithFacebook) {
            params.addPart("access_token", ValidateUtils.value(facebookToken));
        } else {
            params.addPart("password", password);
        }

        // The progress dialog is dismissed first in both callbacks, even when the activity is
        // finishing.
        progress.show();
        new HttpRequest.Builder(mActivity, "https://api.example/api/auth/register", new ResponseListener() {
            @Override
            public void successfully(ResponseModel response) {
                progress.dismiss();
                // No dialog is shown once the activity is finishing.
                if (isFinishing()) return;
                dialogApp.showAlertDialog(null, getString(R.string.alert_register_success_sub_title), null, getString(R.string.alert_text_close),
                        new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickPositive() {
                                // The result is set only when the success dialog is closed through
                                // ClickPositive; ClickNegative does nothing.
                                finishRegister(email, password);
                            }

                            @Override
                            public void ClickNegative() {

                            }

                            @Override
                            public void ScreenOrientation() {

                            }
                        });
            }

            @Override
            public void failure(ResponseModel response) {
                progress.dismiss();
                if (isFinishing()) return;
                // Same choice as elsewhere: a result with a nonzero code gets the message that
                // ErrorAction builds, and anything else gets the internet alert.
                if (ValidateUtils.notEmptyOrNull(response) && ValidateUtils.notEmptyOrNull(response.getResult()) && response.getCode() != 0) {
                    alert(ErrorAction.build(mActivity, response.getResult(), response.getCode()));
                } else {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                }
            }
        }).method(HttpRequest.HttpMethod.POST)
                .params(params)
                .build();
    }

    private void finishRegister(String email, String password) {
        Intent data = new Intent();
        // Answers result 919 with only the flag for Facebook, so the caller logs in with Facebook
        // again. Otherwise it answers result 1 with the email and password the caller logs in
        // with.
        if (registerWithFacebook) {
            data.putExtra(KEY_REGISTER_WITH_FACEBOOK, true);
            setResult(RESULT_REGISTER_FACEBOOK, data);
        } else {
            data.putExtra("email", email);
            data.putExtra("password", password);
            setResult(RESULT_REGISTER_EMAIL, data);
        }
        finish();
    }

    private void alert(String message) {
        dialogApp.showAlertDialog(getString(R.string.alert_information), message, getString(R.string.txt_close));
    }
}
