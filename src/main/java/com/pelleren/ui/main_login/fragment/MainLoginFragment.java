/*
 * Runs the login form inside LoginActivity, which does the actual logins. createLayout casts the
 * host activity to LoginActivity and wires each control to a local check or to a LoginActivity
 * method. login checks the form before anything is sent. onActivityResult catches a finished email
 * registration and logs in with the answer. forgotPassword only puts an email back into the form.
 */
package com.pelleren.ui.main_login.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentMainLoginBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogForgotPassword;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.register.activity.RegisterActivity;

import javax.inject.Inject;

/**
 * The login form hosted by LoginActivity: email and password, Facebook login, forgotten password,
 * registration and skipping the login. The logins themselves run in LoginActivity.
 */
public class MainLoginFragment extends BaseFragment {

    /**
     * As in MainActivity, a registration answers result 1 with the "email" and "password" to log in
     * with.
     */
    private static final int REQUEST_REGISTER = 1;

    @Inject
    DialogApp dialogApp;

    private FragmentMainLoginBinding binding;
    private LoginActivity rootActivity;

    /**
     * The arguments Bundle is empty, so arg() has nothing to read.
     */
    public static MainLoginFragment newInstance() {
        MainLoginFragment fragment = new MainLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The host must be a LoginActivity; the cast fails in any other activity. Every button
        // below except login and forgot password goes through rootActivity.
        rootActivity = (LoginActivity) mActivity;

        binding.tvLogin.setOnClickListener(view -> login());
        binding.btnLoginFacebook.setOnClickListener(view -> rootActivity.loginFacebook());
        binding.tvForgotPassword.setOnClickListener(view -> forgotPassword());
        binding.tvSignup.setOnClickListener(view -> {
            App.trackEvent("Login Page", "Click Register");
            // The answer comes back in onActivityResult under REQUEST_REGISTER.
            startActivityForResult(RegisterActivity.createIntent(mActivity), REQUEST_REGISTER);
        });
        // The content area and the text both skip the login the same way.
        binding.contentSkipLogin.setOnClickListener(view -> rootActivity.skipLogin());
        binding.tvSkipLogin.setOnClickListener(view -> rootActivity.skipLogin());
    }

    /**
     * Checks run in order: empty email, email format, empty password. The first failure shows its
     * alert and stops the login.
     */
    private void login() {
        App.trackEvent("Login Page", "Click Login");
        String email = ViewUtils.string(binding.edtUsername).trim();
        String password = ViewUtils.string(binding.edtPassword);

        if (email.length() == 0) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_email, R.string.alert_text_close);
            return;
        }
        if (!ValidateUtils.validateEmail(email)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_email_validate, R.string.alert_text_close);
            return;
        }
        if (password.length() == 0) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.register_tg_alert_input_password, R.string.alert_text_close);
            return;
        }
        // The keyboard is hidden only once every check has passed, just before LoginActivity is
        // handed the trimmed email and the raw password.
        ViewUtils.hideKeyboard(mActivity);
        rootActivity.loginWithEmail(email, password);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A Facebook registration answers 919
        // (RESULT_REGISTER_FACEBOOK), so it is ignored here, and so is a cancelled screen with
        // null data.
        if (requestCode == REQUEST_REGISTER && resultCode == RegisterActivity.RESULT_REGISTER_EMAIL && data != null) {
            // The email goes into the field before the login starts, so it stays in the form if
            // that login fails.
            binding.edtUsername.setText(data.getStringExtra("email"));
            rootActivity.loginWithEmail(data.getStringExtra("email"), data.getStringExtra("password"));
        }
    }

    /**
     * The dialog sends the reset request itself; the email it was sent for is put in the form.
     */
    private void forgotPassword() {
        DialogForgotPassword dialog = new DialogForgotPassword(mActivity);
        dialog.setCallback(new DialogForgotPassword.AlertDialogCallback() {
            @Override
            public void ClickNegative() {

            }

            @Override
            public void ClickPositive(String email) {
                binding.edtUsername.setText(email);
            }
        });
        dialog.showDialog();
    }
}
