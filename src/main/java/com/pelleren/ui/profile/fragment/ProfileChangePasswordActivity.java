/*
 * Lets the signed-in user change their password: the screen checks three password fields in a
 * fixed order and, once all pass, sends the current and new password to the change-password
 * service. createLayout sets the language and then calls init, setUp and the address fetch in that
 * order. init creates the toolbar helper, the dialog and three presenters, each bound to this
 * activity as its view. The presenters report back through the View callbacks below; only the
 * address, change-password and error callbacks act, and every other callback is empty.
 */
package com.pelleren.ui.profile.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityProfileChangepasswordBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.config.ConfigMVP;
import com.pelleren.libs.kt_lang.config.ConfigPresenter;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.models.address.PostCodeModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.profile.mvp.ProfileView;
import com.pelleren.utils.ToolbarDetailUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;

/**
 * Implements four view interfaces so one screen can receive callbacks from the config, address and
 * change-profile presenters, though only some callbacks act.
 */
public class ProfileChangePasswordActivity extends BaseActivity implements ProfileView,
        ConfigMVP.View,
        ProfileAddressMVP.View,
        ChangeProfileMVP.View {

    private ShippingAddressModel shippingAddressModel;
    private ArrayList<MarketPlaceMenuModel> listInterest;
    private ArrayList<PostCodeModel> postCode;
    /**
     * Filled by dependency injection through inject(component), but init later assigns a new
     * DialogApp to this same field.
     */
    @Inject
    DialogApp dialogApp;
    Subscription mainSubscription;
    ConfigMVP.Presenter presenterConfig;
    private ProfileAddressMVP.Presenter presenterProfileAddress;
    private ChangeProfileMVP.Presenter changeProfilePresenter;
    private ToolbarDetailUtils toolbarDetailUtils;
    private ProfileAddressModel profileAddress;
    private ActivityProfileChangepasswordBinding binding;
    @Override
    public int getLayoutResource() {
        // Inflates the layout through data binding and keeps the binding for all later view
        // access; the inherited useBinding value is returned in place of a layout id.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_profile_changepassword);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * The bundle is empty, so the screen needs no launch arguments.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, ProfileChangePasswordActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {

        // Runs before init and setUp, which read string resources for the toolbar title and the
        // alert texts.
        LanguageUtils.setLanguage(mActivity,LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));
        // init must come before setUp and callServiceProfileAddress, because they use
        // toolbarDetailUtils, binding listeners and presenterProfileAddress, which are only
        // assigned in init.
        init();
        setUp();
        callServiceProfileAddress();

    }

    private void setUp() {
        toolbarDetailUtils.setTitle(getString(R.string.dialog_change_password_header));
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    // The checks form one else-if chain, so only the first failure shows an alert
                    // and later fields are not looked at; for example, an empty current password
                    // stops the chain before the new password is read. Each of the three fields
                    // goes through the same tests in the same order: empty, then
                    // validateTextThaiSymbol, then validateMoreLength with 5, and only the network
                    // check comes before them.
                    if (!NetUtil.isNetworkAvailable(mActivity))
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                    else if (Validate.emptyOrNull(binding.edtCurrentPassword.getText().toString()))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_input_current_password), getString(R.string.txt_close));
                    else if (Validate.validateTextThaiSymbol(binding.edtCurrentPassword.getText().toString()))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.login_tg_alert_text_and_number_only), getString(R.string.txt_close));
                    else if (!Validate.validateMoreLength(binding.edtCurrentPassword.getText().toString(), 5))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_password_length_6_8), getString(R.string.txt_close));
                    else if (Validate.emptyOrNull(binding.edtNewPassword.getText().toString()))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_input_new_password), getString(R.string.txt_close));
                    else if (Validate.validateTextThaiSymbol(binding.edtNewPassword.getText().toString()))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.login_tg_alert_text_and_number_only), getString(R.string.txt_close));
                    else if (!Validate.validateMoreLength(binding.edtNewPassword.getText().toString(), 5))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_password_length_6_8), getString(R.string.txt_close));
                    else if (Validate.emptyOrNull(binding.edtConfirmPassword.getText().toString()))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_input_confirm_password), getString(R.string.txt_close));
                    else if (Validate.validateTextThaiSymbol(binding.edtConfirmPassword.getText().toString()))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.login_tg_alert_text_and_number_only), getString(R.string.txt_close));
                    else if (!Validate.validateMoreLength(binding.edtConfirmPassword.getText().toString(), 5))
                        dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_password_length_6_8), getString(R.string.txt_close));
                    else if (!binding.edtNewPassword.getText().toString().equals(binding.edtConfirmPassword.getText().toString())) {
                        // String.equals is exact and case-sensitive, so "abc123" and "ABC123" fail
                        // here; unlike the other alerts, this one passes a null header.
                        dialogApp.showAlertDialog(null, getString(R.string.forgot_pwd_error_password_not_match), getString(R.string.alert_text_close));
                    } else {

                        // Reached only when the network is available and every field check has
                        // passed; the confirm field is not sent, since it has already been checked
                        // against the new password.
                        callserviceChangePassword();

                    }
                }
            }
        });



    }

    /**
     * Each presenter gets initView(this) and then deviceAppId in the same order, so this activity
     * receives its callbacks.
     */
    public void init() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
        // Replaces whatever dialogApp held before, so every later alert on this screen goes
        // through this instance.
        dialogApp = new DialogApp(mActivity);
        presenterProfileAddress = new ProfileAddressPresenterImpl(mActivity);
        presenterProfileAddress.initView(this);
        presenterProfileAddress.deviceAppId(Constant.getAppFacebookId(mActivity));
        presenterConfig = new ConfigPresenter(mActivity);
        presenterConfig.initView(this);
        presenterConfig.deviceAppId(Constant.getAppFacebookId(mActivity));

        changeProfilePresenter = new ChangeProfilePresenter(mActivity);
        changeProfilePresenter.initView(this);
        changeProfilePresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
    }
    private void callServiceProfileAddress() {
        // Fetches the user's addresses with the stored token; successAddress is empty, so only a
        // failure has a visible effect, through failureAddress.
        presenterProfileAddress.callServiceAddress("https://api.service.example/", UserPref.Get.tokenBuzz(), null);
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {

    }

    @Override
    public void successVerifyAuthen(ResponseModel response) {

    }

    @Override
    public void failureVerifyAuthen(ResponseModel response) {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void inject(ActivityComponent component) {
        // The component fills this activity's @Inject fields, here dialogApp.
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public void result(boolean bool, @Nullable ResponseModel response) {

    }

    private ProfileModel profile;

    public ProfileModel getProfile() {
        return profile;
    }

    @Override
    public void successAddress(@Nullable ResponseModel response, @NotNull ArrayList<ProfileAddressModel> listProfileAddress) {

    }

    @Override
    public void failureAddress(@Nullable ResponseModel response) {
        // Turns the response's result into a message with ErrorAction.build and shows it with no
        // header.
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult()), getString(R.string.alert_text_close));
    }

    @Override
    public void successPutAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failurePutAddress(@Nullable ResponseModel response) {

    }

    @Override
    public void successDeleteAddress(@Nullable ResponseModel response) {

    }

    @Override
    public void failureDeleteAddress(@Nullable ResponseModel response) {

    }

    @Override
    public void successAddressExtra(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failureAddressExtra(@Nullable ResponseModel response) {

    }

    @Override
    public void successSetDefaultAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failureSetDefaultAddress(@Nullable ResponseModel response) {

    }

    /**
     * Uses its own DialogApp built with two false flags instead of the shared field, so this
     * dialog does not share that instance.
     */
    protected void alert(String header, String message, String texBtnNegative, String textBtnPositive, DialogApp.AlertDialogCallback callback) {
        final DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(header, message, texBtnNegative, textBtnPositive, callback);
    }

    private void callserviceChangePassword(){
        // The progress indicator stays up until the presenter calls successChangePassword or
        // failureChangePassword, which both hide it.
        showProgress();
        // Reads both fields again at call time, so the values sent are the ones that just passed
        // validation.
        changeProfilePresenter.callServiceModuleChangePassword("https://api.service.example/", UserPref.Get.tokenBuzz(),binding.edtCurrentPassword.getText().toString(),binding.edtNewPassword.getText().toString());

    }

    @Override
    public void successChangePassword(@Nullable ResponseModel response) {
        hideProgress();
        // The negative button text is null; both click paths finish the activity, so the screen
        // closes however the dialog is dismissed.
        dialogApp.showAlertDialog(null,getString(R.string.topup_tg_txt_success),null,getString(R.string.alert_text_close),   new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                finish();
            }
            @Override
            public void ClickPositive() {
                finish();
            }
            // Required by the callback interface; orientation changes need no action here.
            @Override
            public void ScreenOrientation() {
            }
        });
    }

    @Override
    public void failureChangePassword(@Nullable ResponseModel response) {
        hideProgress();
        // Unlike failureAddress, this passes the response code as well as the result to
        // ErrorAction.build, and the screen stays open so the user can try again.
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(),response.getCode()), null, getString(R.string.alert_text_close));
    }

    @Override
    public void successChangeMobileNumber(@Nullable ResponseModel response, @NotNull ChangeMobileModel changeMobile) {

    }

    @Override
    public void failureChangeMobileNumber(@Nullable ResponseModel response) {

    }

    @Override
    public void responseForgotPwd(boolean result, @Nullable ResponseModel response) {

    }

    @Override
    public void successChangePasswordByForgotPassword(@Nullable ResponseModel response) {

    }

    @Override
    public void failureChangePasswordByForgotPassword(@Nullable ResponseModel response) {

    }

}
