/*
 * Changes the mobile number through two presenters that call back into this view: MobilePresenter
 * loads the profile and OTPPresenter sends and checks OTPs. The fields carry state between taps.
 * profile holds the ID card and the current number. resOTPModel and otpMobileNumber are set by
 * successOTP and later used by confirmOTP. countDownTimer and timeout start when an OTP is sent
 * and change after 60 seconds. The flow is load profile, request OTP, type it, press Next, confirm
 * in the dialog, then successConfirmOTP closes the screen.
 */
package com.pelleren.ui.mobile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseAppProfileActivity;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentMobileBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DeviceHelper;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.mark.MaskEditTextChangedListener;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogConfirmChangeMobileApp;
import com.pelleren.ui.mobile.mvp.MobilePresenter;
import com.pelleren.ui.mobile.mvp.MobilePresenterImpl;
import com.pelleren.ui.mobile.mvp.MobileView;
import com.pelleren.utils.FlowLayoutUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Changes the member's mobile number, hosted by MobileActivity. The member proves who they are with
 * the ID card number of their profile, an OTP is sent to the new number, and once confirmed
 * (DialogConfirmChangeMobileApp) the OTP is checked and the number becomes the member's. Profile
 * screens hear of it through MainSubscription ("success_change_mobile").
 */
public class MobileFragment extends BaseFragment implements MobileView, OTPMVP.ViewOTP {

    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    DialogApp dialogApp;

    private FragmentMobileBinding binding;
    private MobilePresenter presenter;
    /**
     * Both presenters get this fragment as their view in createLayout and are destroyed in
     * onDestroyView.
     */
    private OTPMVP.OTPPresenter otpPresenter;
    /**
     * Stays null until successProfile. While it is null, requestOTP refuses every ID card and the
     * confirm dialog shows "" as the current number.
     */
    private ProfileModel profile;
    /**
     * The answer of the last OTP request and the number it went to; null until one is sent.
     */
    private ResOTPModel resOTPModel;
    private String otpMobileNumber;
    /**
     * Holds at most one running timer; startTimer cancels the old one before it creates a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Becomes true when the 60-second timer ends and false again when a new OTP is sent. While it
     * is true, next refuses to confirm.
     */
    private boolean timeout = false;

    public static MobileFragment newInstance() {
        MobileFragment fragment = new MobileFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile, container, false);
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
        App.trackScreen("Change Mobile Number");

        presenter = new MobilePresenterImpl(mActivity);
        presenter.initView(this);

        // deviceAppId is set once here, before any requestOTP call.
        otpPresenter = new OTPPresenter(mActivity);
        otpPresenter.initView(this);
        otpPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        flowLayoutUtils.init(binding.flowLayout, true);
        // After a failed profile load (flowLayoutUtils.empty), retry shows the progress state
        // again and reloads the profile.
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            presenter.callServiceProfile();
        });

        // "###-#######" shows 10 digits as 3 + dash + 7, e.g. 0812345678 as 081-2345678.
        binding.edtMobileNumber.addTextChangedListener(new MaskEditTextChangedListener("###-#######", binding.edtMobileNumber));
        // The OTP can be typed only once one was sent.
        ViewUtils.visible(binding.rlLockPin);
        // The reference text stays hidden until successOTP fills it.
        ViewUtils.gone(binding.tvRefCode);

        // All three request controls do the same thing. successOTP disables them and the timer's
        // onFinish enables them again.
        binding.llRequestOtp.setOnClickListener(view -> requestOTP());
        binding.imgRequest.setOnClickListener(view -> requestOTP());
        binding.tvSendOtp.setOnClickListener(view -> requestOTP());
        binding.tvNext.setOnClickListener(view -> next());

        // Shows progress until successProfile or failureProfile switches the flow layout.
        flowLayoutUtils.progress();
        presenter.callServiceProfile();
    }

    private String newMobileNumber() {
        // Strips the mask's dash, so "081-2345678" becomes "0812345678". It does no checks of its
        // own; the OTP presenter reports a bad number through alertFormatMobileNumber or
        // alertInvalidMobileNumber.
        return ViewUtils.string(binding.edtMobileNumber).replace("-", "").trim();
    }

    /**
     * The ID card number must be the profile's (13 digits); the presenter then checks the new
     * number and sends it an OTP.
     */
    private void requestOTP() {
        // Spaces and dashes are removed before counting, so "1-2345-67890-12-3" becomes 13
        // characters and passes the length check.
        String idCard = ViewUtils.string(binding.edtIdCard).replace(" ", "").replace("-", "");
        if (idCard.length() != 13) {
            alert(getString(R.string.change_mobile_invalid_id_card_13_digits));
            return;
        }
        // A number of the right length that differs from the profile's ID gets the second alert.
        // So does any number while the profile has not loaded.
        if (profile == null || !idCard.equals(ValidateUtils.value(profile.getNationalIdCard()))) {
            alert(getString(R.string.change_mobile_invalid_id_card));
            return;
        }
        ViewUtils.hideKeyboard(mActivity);
        otpPresenter.requestOTP("https://api.example/", Constant.getAppFacebookId(mActivity), new DeviceHelper(mActivity).getAndroidID(), newMobileNumber());
    }

    /**
     * Without an OTP yet, one is asked for. With one sent and still valid, the change is confirmed
     * and the OTP checked.
     */
    private void next() {
        // resOTPModel is also null when successOTP got a null model, so Next then asks for a new
        // OTP instead of confirming.
        if (resOTPModel == null) {
            requestOTP();
            return;
        }
        if (timeout) {
            alert(getString(R.string.change_mobile_number_alert_otp_expire));
            return;
        }
        // The OTP is read when Next is pressed, not when the dialog is confirmed. ClickPositive
        // ignores its own otpCode and ref arguments and sends this value.
        final String otp = binding.pinview.getValue();
        DialogConfirmChangeMobileApp dialog = new DialogConfirmChangeMobileApp(mActivity, otpMobileNumber,
                profile == null ? "" : ValidateUtils.value(profile.getContact_Number()));
        dialog.setCallback(new DialogConfirmChangeMobileApp.AlertDialogCallback() {
            @Override
            public void ClickRequestOTP(String newMobile) {

            }

            @Override
            public void ClickOTPExpire() {

            }

            @Override
            public void ClickPositive(String mobile, String newMobile, String otpCode, String ref) {
                // The number sent is otpMobileNumber, the one the OTP went to, not what the field
                // holds now. So edits made after the request do not change the confirmed number.
                otpPresenter.confirmOTP("https://api.example/", resOTPModel, otp, otpMobileNumber, UserPref.Get.tokenBuzz());
            }

            @Override
            public void ClickNegative() {

            }
        });
        dialog.showDialog();
    }

    @Override
    public void successProfile(ResponseModel response, @NotNull ProfileModel profileModel) {
        profile = profileModel;
        // Shows the form only now that the ID card can be compared.
        flowLayoutUtils.content();
    }

    @Override
    public void failureProfile(ResponseModel response) {
        flowLayoutUtils.empty();
    }

    @Override
    public void successVerifyAuthen(ResponseModel response) {

    }

    @Override
    public void failureVerifyAuthen(ResponseModel response) {

    }

    /**
     * The OTP went out: its reference is shown, the OTP can be typed, and another may be asked for
     * after 60 seconds, when this one runs out.
     */
    @Override
    public void successOTP(@NotNull ResponseModel response, @Nullable ResOTPModel resOTPModel, @NotNull String mobileNumber) {
        // The model and the number both come from the presenter's answer, so next and confirmOTP
        // use the number the OTP was actually sent to.
        this.resOTPModel = resOTPModel;
        this.otpMobileNumber = mobileNumber;
        // Clears any OTP typed for an earlier request.
        binding.pinview.clearValue();
        binding.tvRefCode.setText(getString(R.string.text_auth_otp_ref) + " " + (resOTPModel == null ? "" : ValidateUtils.value(resOTPModel.getRefcode())));
        ViewUtils.visible(binding.tvRefCode);
        ViewUtils.gone(binding.rlLockPin);
        // The request controls stay disabled until onFinish, so a second OTP can be asked for only
        // after this one has run out.
        binding.llRequestOtp.setEnabled(false);
        binding.tvSendOtp.setEnabled(false);
        binding.imgRequest.setEnabled(false);
        startTimer();
    }

    private void startTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
        timeout = false;
        // The timer runs 60 000 ms with a tick each 1000 ms. The label shows whole seconds by
        // integer division, so 59 500 ms shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // onTick writes to the binding, which is why onDestroyView cancels the timer.
                binding.tvSendOtp.setText(getString(R.string.text_auth_otp_time_remaining) + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timeout = true;
                binding.tvSendOtp.setText(getString(R.string.text_auth_otp_timeout));
                binding.llRequestOtp.setEnabled(true);
                binding.tvSendOtp.setEnabled(true);
                binding.imgRequest.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void showFailureOTP(@NotNull ResponseModel response) {
        alertResponse(response);
    }

    /**
     * The number is the member's now: the stored profile takes it, profile screens reload, and
     * the screen closes.
     */
    @Override
    public void successConfirmOTP(@NotNull ResponseModel response, @Nullable ConfirmOTPModel confirmOTPModel) {
        // Stops the timer so onFinish cannot touch the views after the activity finishes.
        if (countDownTimer != null) countDownTimer.cancel();
        ProfileModel stored = UserPref.Get.profile();
        // Only an existing stored profile is updated; without one, only the broadcast and the
        // finish happen.
        if (stored != null) {
            stored.setContact_Number(otpMobileNumber);
            UserPref.Put.profile(stored, false);
        }
        MainSubscription.getInstance().updateMonitorView("success_change_mobile");
        mActivity.finish();
    }

    @Override
    public void showFailureConfirmOTP(@NotNull ResponseModel response) {
        alertResponse(response);
    }

    @Override
    public void alertFormatOTP() {
        alert(getString(R.string.alert_otp_format));
    }

    @Override
    public void alertFormatMobileNumber() {
        alert(getString(R.string.register_tg_alert_invalid_phone_number));
    }

    @Override
    public void alertInvalidMobileNumber() {
        alert(getString(R.string.register_tg_alert_invalid_phone_number));
    }

    @Override
    public void alertInternet() {
        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
    }

    @Override
    public void showProgress() {
        ((BaseAppProfileActivity) mActivity).showProgress();
    }

    @Override
    public void hideProgress() {
        ((BaseAppProfileActivity) mActivity).hideProgress();
    }

    private void alertResponse(ResponseModel response) {
        // A server error with a result and a nonzero code gets the message that ErrorAction
        // builds. A null response, an empty result or code 0 gets the internet alert instead.
        if (ValidateUtils.notEmptyOrNull(response) && ValidateUtils.notEmptyOrNull(response.getResult()) && response.getCode() != 0) {
            alert(ErrorAction.build(mActivity, response.getResult(), response.getCode()));
        } else {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        }
    }

    private void alert(String message) {
        dialogApp.showAlertDialog(getString(R.string.alert_information), message, getString(R.string.alert_text_close));
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer first, since its callbacks write to views that are about to go. Then
        // both presenters are destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        presenter.destroy();
        otpPresenter.destroy();
        super.onDestroyView();
    }
}
