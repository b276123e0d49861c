/*
 * Shows and edits the signed-in user's profile, shipping and billing addresses, interests and
 * Facebook link. createLayout builds five presenters in init, adds input masks in setup, requests
 * saved addresses and subscribes to app-wide events. restoreInstanceState either rebuilds from
 * Gson strings in the bundle or fetches the profile and interest config. Server callbacks
 * (successProfile, both result overloads, successAddress, successZipCode) fill the form through
 * initProfile and the address renderers. Shared fields such as profile, birthDate, imageProfile
 * and updateProfile carry state between them. onClick, reached through the generated binder,
 * validates and submits updates, opens the date picker, address dialogs, other screens, and
 * Facebook login, whose result arrives via onActivityResult.
 */
package com.pelleren.ui.profile.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.PicassoCircleTransform;
import com.pelleren.databinding.FragmentProfileBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.config.ConfigMVP;
import com.pelleren.libs.kt_lang.config.ConfigPresenter;
import com.pelleren.libs.kt_lang.config.TGFLoginMVP;
import com.pelleren.libs.kt_lang.config.TGFLoginPresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.shipping.AddressPresenter;
import com.pelleren.libs.models.address.PostCodeModel;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.models.shipping_address.ShippingFilter;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.mark.MaskEditTextChangedListener;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogProfileAddressApp;
import com.pelleren.ui.mobile.activity.MobileActivity;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.profile.mvp.ProfilePresenter;
import com.pelleren.ui.profile.mvp.ProfilePresenterImpl;
import com.pelleren.ui.profile.mvp.ProfileView;
import com.pelleren.ui.register.adapter.InterestListAdapter;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.Pref;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileFragment extends BaseFragment implements ProfileView, ConfigMVP.View, AddressMVP.View, ProfileAddressMVP.View, TGFLoginMVP.View {
    /**
     * Read permissions asked for by loginFacebookPermission. The Graph request afterwards asks for
     * more fields, but only id, first_name and last_name are read from its reply.
     */
    public static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email");
    /**
     * Set by casting mActivity in init. The host activity must be a ProfileActivity.
     */
    private ProfileActivity rootActivity;
    /**
     * Last profile received from the server or restored from the bundle. It stays null until one
     * of those happens, and getProfile can return that null.
     */
    private ProfileModel profile;
    /**
     * Birth date in milliseconds. It is filled from the server's seconds in initProfile or by the
     * date picker, and sent back divided by 1000. Example: server value "631152000" becomes
     * 631152000000 here and is sent as 631152000. It stays 0 if neither source ever sets it.
     */
    private long birthDate = 0;
    /**
     * File path of a newly chosen picture, set by setImageProfile and passed to
     * callServiceProfileUpdate. It is reset to null on every successful profile load, so a later
     * save does not upload the same file again.
     */
    private String imageProfile;
    /**
     * Created in onSetInterest. restoreInstanceState, result and initProfile all call into it, so
     * it must exist before any of them runs.
     */
    private InterestListAdapter adapter;
    private ArrayList<MarketPlaceMenuModel> listInterest;
    /**
     * Default shipping address picked in successAddress. It is serialized with Gson when the
     * shipping edit dialog opens, and is null until the address list has loaded.
     */
    private ProfileAddressModel profileAddress;
    /**
     * Default tax address picked in successAddress. It is serialized for the billing edit dialog.
     */
    private ProfileAddressModel addressBilling;
    /**
     * Marks that the next profile response answers a save or a mobile-number change. When set,
     * successProfile stores the profile in prefs and shows a success alert, then clears it.
     * failureProfile clears it silently.
     */
    private boolean updateProfile;
    private ShippingAddressModel shippingAddressModel;
    private ArrayList<PostCodeModel> postCode;
    /**
     * Billing address parts copied from the profile in initProfile. Missing codes become 0 and
     * missing names become empty strings.
     */
    private int subdistrict_code = 0;
    private String subdistrict_name = "";
    private int district_code = 0;
    private String district_name = "";
    private int province_code = 0;
    private String province_name = "";
    private String txtAddress = "";
    private String txtZipcode = "";

    /**
     * The bundle is left empty, and arg() reads nothing from it.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment loginFragment = new ProfileFragment();
        Bundle args = new Bundle();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        // Fills the @Inject fields dialogApp and flowLayoutUtils. This has to happen before
        // createLayout uses them.
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    /**
     * Injected alert helper. Several address-dialog callbacks replace it with a new DialogApp, so
     * later alerts use whichever instance was assigned last.
     */
    @Inject
    DialogApp dialogApp;

    /**
     * Switches the flow layout between progress, content and empty states as requests start,
     * succeed or fail.
     */
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    ProfilePresenter profilePresenter;

    Subscription mainSubscription;

    ConfigMVP.Presenter presenterConfig;

    TGFLoginMVP.Presenter linkFacebookPresenter;

    private AddressMVP.Presenter presenterAddress;
    private ProfileAddressMVP.Presenter presenterProfileAddress;

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    /**
     * Set in getLayoutBinding. Every binding.* access in the other methods depends on that having
     * run.
     */
    FragmentProfileBinding binding;
    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned root
        // to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle bundle) {
        // Three JSON strings are saved under the keys that restoreInstanceState reads back. A null
        // profile or list is written as the string "null".
        bundle.putString("profile", new Gson().toJson(profile));
        bundle.putString("imageProfile", imageProfile);
        bundle.putString("listInterest", new Gson().toJson(listInterest));
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means a first start. In that case the data is fetched instead of restored.
        if (savedInstanceState != null){
            try {
                Type type = new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
                }.getType();
                // The interest list and the profile share one try block. A parse failure in the
                // list also skips restoring the profile, which then falls to the empty-state
                // branch below.
                listInterest = new Gson().fromJson(savedInstanceState.getString("listInterest"), type);
                for (int i = 0; i < ValidateUtils.sizeOf(listInterest); i++) {
                    // Every restored interest is reset to unselected. initProfile's setDataProfile
                    // later marks only the ones named in the profile.
                    listInterest.get(i).setSelected("false");
                }
                adapter.setData(listInterest);

                profile = new Gson().fromJson(savedInstanceState.getString("profile"), ProfileModel.class);
            }catch (Exception e){
                Logg.e("ProfileModel Exception:= " + e);
            }

            if (ValidateUtils.notEmptyOrNull(profile)){
                flowLayoutUtils.content();
                // A save that was pending when the state was saved is finished here by storing the
                // profile and alerting. The early return also skips initProfile and the picture
                // restore below.
                if (updateProfile){
                    UserPref.Put.profile(profile, false);
                    updateProfile = false;
                    dialogApp.showAlertDialog(null, getString(R.string.alert_update_profile_success), null, getString(R.string.alert_text_close),null);
                    return;
                }
                initProfile(profile);
            }
            else {
                if (updateProfile){
                    updateProfile = false;
                }
                flowLayoutUtils.empty();
            }

            // This runs after initProfile has started the server picture load. Picasso replaces an
            // earlier request on the same ImageView, so the locally chosen file is the image that
            // stays.
            if (ValidateUtils.notEmptyOrNull(savedInstanceState.getString("imageProfile"))){
                imageProfile = savedInstanceState.getString("imageProfile");
                setImageProfile(imageProfile);
            }
        }else {
            // Starts the profile request, answered in successProfile or failureProfile.
            callService();
            // Requests the config entry "gift_interest". Its reply is parsed as the interest list
            // in result(boolean, ResponseModel).
            presenterConfig.callConfig("https://cdn.example/", "gift_interest");
        }


    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Analytics for opening the page, sent on every layout creation.
        App.trackScreen("Profile");
        App.trackEvent("Profile", "View Profile page");

        // Applies the language saved in the stored profile's locale before any text is set.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity,UserPref.Get.profile().getLocale()));
        // Compares the app's Facebook id with the facebook_app_id resource. Both branches hide
        // edtAddress, textViewAddressShipping and contentBeacon. The only difference is that a
        // match shows the two address headers.
        if (Constant.getAppFacebookId(mActivity).equals(getString(R.string.facebook_app_id))){
            ViewUtils.visible(binding.headerAddress);
            ViewUtils.visible(binding.headerAddressShipping);
            ViewUtils.gone(binding.edtAddress);
            ViewUtils.gone(binding.textViewAddressShipping);
            ViewUtils.gone(binding.contentBeacon);
        }
        else {
            ViewUtils.gone(binding.headerAddress);
            ViewUtils.gone(binding.headerAddressShipping);
            ViewUtils.gone(binding.edtAddress);
            ViewUtils.gone(binding.textViewAddressShipping);
            ViewUtils.gone(binding.contentBeacon);
        }

        // init must come first, because callServiceProfileAddress uses presenterProfileAddress.
        // onSetInterest must come before any interest or profile callback uses adapter.
        init();
        setup();

        callServiceProfileAddress();

        onSetInterest();
        // Listens for app-wide monitor events on the main thread. A "success_change_mobile" string
        // sets updateProfile and refetches, so the reply is saved and alerted.
        // "success_update_shipping" refetches the address list. Non-String objects are ignored,
        // including the ProfileModel that successProfile itself posts.
        mainSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                       object ->  {
                                    if (object instanceof String) {
                                        if (object.equals("success_change_mobile")) {
                                            updateProfile = true;
                                            callService();
                                        }else if (object.equals("success_update_shipping")){
                                            callServiceProfileAddress();
                                        }
                                    }
                                }
                );


    }

    public void init() {
        // The cast fails with ClassCastException if this fragment sits in any other activity.
        rootActivity = (ProfileActivity) mActivity;

        // Each presenter gets initView(this) and the device app id. This fragment implements all
        // five view interfaces, so every presenter's callbacks land in the methods below.
        profilePresenter = new ProfilePresenterImpl(mActivity);
        profilePresenter.initView(this);
        profilePresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        linkFacebookPresenter = new TGFLoginPresenter(mActivity);
        linkFacebookPresenter.initView(this);
        linkFacebookPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        presenterProfileAddress = new ProfileAddressPresenterImpl(mActivity);
        presenterProfileAddress.initView(this);
        presenterProfileAddress.deviceAppId(Constant.getAppFacebookId(mActivity));

        // Shows progress until successProfile switches to content, or failureProfile or
        // alertInternet switches to empty.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();

        presenterConfig = new ConfigPresenter(mActivity);
        presenterConfig.initView(this);
        presenterConfig.deviceAppId(Constant.getAppFacebookId(mActivity));

        presenterAddress = new AddressPresenter(mActivity);
        presenterAddress.initView(this);
        presenterAddress.deviceAppId(Constant.getAppFacebookId(mActivity));
    }

    public void setup() {
        // Applies the language again, this time from getLanguage(mActivity) with no profile
        // locale. It runs after the call in createLayout.
        LanguageUtils.setLanguage(mActivity,LanguageUtils.getLanguage(mActivity));
        // Sets the Facebook button's state before any link attempt.
        checkLinkFBUser();

        // The mask holds 3 digits, a dash and 7 digits, 11 characters in all. Example: typing
        // 0812345678 shows "081-2345678". When the length reaches 11 the keyboard is hidden.
        MaskEditTextChangedListener maskPhoneNumber = new MaskEditTextChangedListener("###-#######", binding.edtMobileNumber);
        maskPhoneNumber.setOnTextWatcher(new MaskEditTextChangedListener.CallbackTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.edtMobileNumber.getText().length() >= 11) {
                    ViewUtils.hideKeyboard(mActivity, binding.edtMobileNumber);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The ID mask holds 13 digits split by four spaces, 17 characters in all. Example: "1 2345
        // 67890 12 3". The keyboard hides at exactly 17.
        MaskEditTextChangedListener maskIdCard = new MaskEditTextChangedListener("# #### ##### ## #", binding.edtIdCard);
        maskIdCard.setOnTextWatcher(new MaskEditTextChangedListener.CallbackTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.edtIdCard.getText().length() == 17) {
                    ViewUtils.hideKeyboard(mActivity, binding.edtIdCard);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The masks only take effect once attached as text watchers. Text that initProfile sets
        // later passes through them too.
        binding.edtIdCard.addTextChangedListener(maskIdCard);
        binding.edtMobileNumber.addTextChangedListener(maskPhoneNumber);

    }

    private void checkLinkFBUser(){
        // An empty Facebook id in the stored login means the account is not linked, so the button
        // stays tappable. Otherwise the button shows the connected state and is disabled.
        // result(boolean, ResponseModel, String) calls this again after a successful link.
        if (ValidateUtils.emptyOrNull(UserPref.Get.login().getAccount().getFacebookId())) {
            binding.btnSyFacebook.setEnabled(true);
            binding.btnSyFacebook.setBackground(getResources().getDrawable(R.drawable.roundless_white_blue));
            binding.imgFb.setImageResource(R.drawable.ic_facebook);
            binding.tvConnectFb.setText(getString(R.string.profile_txt_connect_facebook));
        }
        else {
            binding.btnSyFacebook.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
            binding.tvConnectFb.setText(getString(R.string.profile_txt_connected_facebook));
            binding.imgFb.setImageResource(R.drawable.ic_fb_connected);
            binding.btnSyFacebook.setEnabled(false);
        }
    }

    private void callServiceProfileAddress() {
        // Fetches the saved address list with the stored token. The reply goes to successAddress
        // or failureAddress.
        presenterProfileAddress.callServiceAddress("https://api.example/", UserPref.Get.tokenBuzz(), null);
    }

    private void onSetInterest() {
        adapter = new InterestListAdapter();

        // Interests are laid out in two columns. Nested scrolling is turned off so the grid
        // scrolls with the page instead of inside it.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void callService(){
        // Answered in successProfile or failureProfile.
        profilePresenter.callServiceProfile();
        profilePresenter.callServiceProfile();
    }

    @Override
    public void successProfile(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
        // The server now holds the picture, so the pending local path is dropped. initProfile
        // reloads the picture from the server URL.
        imageProfile = null;
        this.profile = profile;

        flowLayoutUtils.content();
        // On the save path, the fresh profile goes to prefs and to MainSubscription subscribers.
        // It is a ProfileModel, so this fragment's own subscriber ignores it.
        if (updateProfile){
            UserPref.Put.profile(profile, false);
            updateProfile = false;
            dialogApp.showAlertDialog(null, getString(R.string.alert_update_profile_success), null, getString(R.string.alert_text_close),null);
            MainSubscription.getInstance().updateMonitorView(profile);
        }

        // The form is refilled on every successful load, not only after a save.
        initProfile(this.profile);
    }

    @Override
    public void failureProfile(@NotNull ResponseModel response) {
        // The flag is reset so a later, unrelated profile reply does not show the success alert.
        if (updateProfile){
            updateProfile = false;
        }
        flowLayoutUtils.empty();
    }

    @Override
    public void successVerifyAuthen(ResponseModel response) {
        // A verified mobile number locks the field and greys its container.
        binding.edtMobileNumber.setEnabled(false);
        binding.contentMobileNumber.setBackgroundResource(R.drawable.roundless_gray_cccccc);

    }

    @Override
    public void failureVerifyAuthen(ResponseModel response) {
        if (ValidateUtils.notEmptyOrNull(response) && ValidateUtils.notEmptyOrNull(response.getResult())) {
            // The field is unlocked only for HTTP 409 with error id "1201". That also needs a
            // non-empty response and result. Any other failure leaves the field as it was.
            if (response.getCode() == 409 && response.getError().getError().getId().equals("1201")) {
                binding.edtMobileNumber.setEnabled(true);
                binding.contentMobileNumber.setBackgroundResource(R.drawable.roundless_white_cccccc);
            }
        }

    }

    @Override
    public void alertInternet() {
        // No connection leaves the empty state showing in place of the form.
        flowLayoutUtils.empty();
    }

    @Override
    public void showProgress() {
        // The update button is hidden only while a save is in flight and the activity is still
        // alive. hideProgress shows it again under the same conditions.
        if (!mActivity.isFinishing() && updateProfile)
            ViewUtils.gone(binding.btnUpdate);
    }

    @Override
    public void hideProgress() {
        // The activity's progress, started in callEditProfile, is always hidden here, whatever
        // updateProfile is.
        rootActivity.hideProgress();
        if (!mActivity.isFinishing() && updateProfile)
            ViewUtils.visible(binding.btnUpdate);
    }

    @Override
    public void result(boolean success, @org.jetbrains.annotations.Nullable ResponseModel response) {
        // Handles the interest list reply. It parses only when success is true and a result is
        // present. Otherwise the list is left unchanged.
        hideProgress();
        if (success && ValidateUtils.notEmptyOrNull(response) && ValidateUtils.notEmptyOrNull(response.getResult())) {
            try {
                Type type = new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
                }.getType();
                // The result is a JSON array of MarketPlaceMenuModel. Each item is reset to
                // unselected before the adapter gets it.
                listInterest = new Gson().fromJson(response.getResult(), type);

                for (int i = 0; i < ValidateUtils.sizeOf(listInterest); i++) {
                    listInterest.get(i).setSelected("false");
                }
                adapter.setData(listInterest);
                // The header is marked open and its arrow turned to 180, the same state a tap on
                // content_header_interest gives.
                binding.contentHeaderInterest.setSelected(true);
                binding.imageViewInterestCategory.animate().rotation(180).start();

            }catch (Exception e){
                Logg.e("MarketPlaceMenuModel Exception:= " + e);
            }
        }
    }

    private void initProfile(ProfileModel profile) {
        if (profile != null) {
            // Same URL every time for the same token. That is why the picture load below skips the
            // memory cache.
            String imageUrl = UrlStampWalletBzbs.bzbs.getImageProfile("https://api.example/", ValidateUtils.value(UserPref.Get.tokenBuzz()));
            // The points row is shown only for a stored balance above 0, but its text is set in
            // either case. Dots in the formatted number become commas. For example, a formatter
            // output of "1.250" displays as "1,250".
            if (Validate.notEmptyOrNull(UserPref.Get.point()) && UserPref.Get.point().getPoints() > 0)
                ViewUtils.visible(binding.tvPoint);
            else ViewUtils.gone(binding.tvPoint);
            binding.tvPoint.setText(getString(R.string.text_my_points)+ " " + FormatterUtils.formatter.format(UserPref.Get.point().getPoints()).replace(".",",") + " " + getString(R.string.profile_points));

            binding.tvDeviceModel.setText(getString(R.string.profile_device) + DeviceUtils.getModel());
            binding.tvFullName.setText(ValidateUtils.value(profile.getName()));

            binding.edtFirstName.setText(ValidateUtils.value(profile.getFirstName()));
            binding.edtLastName.setText(ValidateUtils.value(profile.getLastName()));

            // A stored ID is shown with the same 13-digit mask used for typing.
            if (ValidateUtils.notEmptyOrNull(profile.getNationalIdCard())) {
                String idCard = MaskEditTextChangedListener.mask("# #### ##### ## #", ValidateUtils.value(profile.getNationalIdCard()));
                binding.edtIdCard.setText(idCard);
            }

            // Once the profile has an ID it can no longer be edited here. The last name's compound
            // drawables are cleared in that case too.
            if (ValidateUtils.notEmptyOrNull(ValidateUtils.value(profile.getNationalIdCard())))
                binding.edtIdCard.setEnabled(false);

            if(ValidateUtils.notEmptyOrNull(profile.getNationalIdCard())) {
                binding.edtLastName.setCompoundDrawables(null, null, null, null);
            }

            if(ValidateUtils.notNullOrEmpty(profile.getContact_Number())) {
                String mobileNumber = MaskEditTextChangedListener.mask("###-#######", ValidateUtils.value(profile.getContact_Number()));
                binding.edtMobileNumber.setText(mobileNumber);
            }

            binding.edtEmail.setText(ValidateUtils.value(profile.getEmail()));
            // Email is locked once the profile has one.
            if (Validate.notEmptyOrNull(profile.getEmail())) binding.edtEmail.setEnabled(false);

            binding.switchNotification.setChecked(profile.isNotificationEnable());

            if (ValidateUtils.notEmptyOrNull(profile.getBirthDate())) {
                // Values of 3 characters or fewer are skipped, leaving birthDate as it was. Longer
                // values are taken as Unix seconds. Example: "946684800" becomes 946684800000 ms
                // and is shown as "dd MMMM yyyy", in Thai when the app language is Thai.
                if (ValidateUtils.value(profile.getBirthDate()).length() > 3) {
                    birthDate = Long.parseLong(ValidateUtils.value(profile.getBirthDate(), 0)) * 1000;
                    binding.tvBirthDate.setText(DateUtils.getDate(birthDate, 7, "dd MMMM yyyy", LanguageUtils.isThai(mActivity)));
                }
            }

            if (ValidateUtils.notEmptyOrNull(profile.getGender())) {
                // The match is case-insensitive. Any non-empty value other than "male" checks the
                // female button.
                if (profile.getGender().toLowerCase().equals("male")) {
                    binding.radioGroupGender.check(R.id.rb_male);
                } else {
                    binding.radioGroupGender.check(R.id.rb_female);
                }
            }
            if (ValidateUtils.notEmptyOrNull(profile.getInterests())) {
                // Interests are split on commas with surrounding spaces trimmed. Example: "food ,
                // travel,music" becomes [food, travel, music], which the adapter marks as
                // selected.
                List<String> items = Arrays.asList(profile.getInterests().split("\\s*,\\s*"));
                adapter.setDataProfile(items);
            }

            // The address stays the same for a new picture, so it is not taken from the memory cache.
            Picasso.with(mActivity)
                    .load(imageUrl)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(new PicassoCircleTransform())
                    .into(binding.imgProfile);

            txtAddress = ValidateUtils.value(profile.getAddress());
            // Missing codes default to "0" before parsing to int.
            subdistrict_code = Integer.valueOf(Validate.value(profile.getSubDistrictCode(), "0"));
            subdistrict_name =  Validate.value(profile.getSubDistrictName());
            district_code =  Integer.valueOf(Validate.value(profile.getDistrictCode(), "0"));
            district_name =  Validate.value(profile.getDistrictName());
            province_code =  Integer.valueOf(Validate.value(profile.getProvinceCode(),"0"));
            province_name =  Validate.value(profile.getProvinceName());
            txtZipcode = ValidateUtils.value(profile.getZipcode());

            // Shows the street, a blank line, then sub-district, district, province and zipcode
            // separated by spaces.
            binding.edtAddress.setText(txtAddress +"\n\n"+
                    subdistrict_name + " " + district_name + " " + province_name + " " + txtZipcode);

            // Refreshes the toolbar's points display from the activity.
            rootActivity.getToolbarDetailUtils().setPoints();

            // A shipping zipcode starts a lookup. Its reply reaches successZipCode, which builds
            // the shipping text through setupSpinnerData.
            if (ValidateUtils.notEmptyOrNull(profile.getShippingZipcode())){
                presenterAddress.callServiceZipCode("https://api.example/", UserPref.Get.tokenBuzz(), profile.getShippingZipcode());
            }
        }
    }

    public ProfileModel getProfile() {
        return profile;
    }

    /**
     * Stores the path so callEditProfile uploads it, and previews the file at once with the circle
     * transform.
     */
    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
        Picasso.with(mActivity)
                .load(new File(imageProfile))
                .transform(new PicassoCircleTransform())
                .into(binding.imgProfile);

    }

    @Override
    public void onDestroyView() {
        // Ends the profile presenter and the monitor subscription opened in createLayout, before
        // the base class tears the view down.
        profilePresenter.destroy();
        mainSubscription.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Finds the profile's shipping province, district and sub-district in the zipcode-filtered
     * model by their codes. It picks the English or Thai name for each and builds a labelled
     * multi-line text. It does nothing while the model is null or the activity is finishing. Any
     * exception is logged and the text is left unchanged.
     */
    private void setupSpinnerData() {
        try {
            if ((mActivity != null)  && !mActivity.isFinishing()  && (shippingAddressModel != null)) {
                ShippingAddressModel.Province itemProvince = shippingAddressModel.getProvince().get(ShippingFilter.filterProvinceIndex(shippingAddressModel.getProvince(), ValidateUtils.value(profile.getShippingProvinceCode())));
                String province;
                if (LanguageUtils.isEnglish(mActivity)) {
                    province = itemProvince.getProvinceEn();
                } else {
                    province = itemProvince.getProvinceTh();
                }

                ShippingAddressModel.District itemDistrict = shippingAddressModel.getDistrict().get(ShippingFilter.filterDistinctIndex(shippingAddressModel.getDistrict(), ValidateUtils.value(profile.getShippingDistrictCode())));
                String district;
                if (LanguageUtils.isEnglish(mActivity)) {
                    district = itemDistrict.getDistrictEn();
                } else {
                    district = itemDistrict.getDistrictTh();
                }
                ShippingAddressModel.SubDistrict itemSubDistrict = shippingAddressModel.getSubDistrict().get(ShippingFilter.filterSubDistrinctIndex(shippingAddressModel.getSubDistrict(), ValidateUtils.value(profile.getShippingSubDistrictCode())));
                String subDistrict;
                if (LanguageUtils.isEnglish(mActivity)) {
                    subDistrict = itemSubDistrict.getSubDistrictEn();
                } else {
                    subDistrict = itemSubDistrict.getSubDistrictTh();
                }

                String shippingAddress = "";
                // Layout: the name line, then the road, a blank line, then sub-district, district
                // and province lines, ending with the zipcode.
                shippingAddress += ValidateUtils.value(profile.getShippingFirstName()) + " " + ValidateUtils.value(profile.getShippingLastName()) + "\n";
                shippingAddress += getString(R.string.profile_hint_address_road) + " : " + ValidateUtils.value(profile.getShippingAddress()) + "\n\n";
                shippingAddress += getString(R.string.profile_hint_sub_district) + " : " + ValidateUtils.value(subDistrict) + "\n";
                shippingAddress += getString(R.string.profile_hint_district) + " : " + ValidateUtils.value(district) + "\n";
                shippingAddress += getString(R.string.profile_hint_province) + " : " + ValidateUtils.value(province) + "\n";
                shippingAddress += getString(R.string.profile_hint_zipcode) + " : " + ValidateUtils.value(profile.getShippingZipcode());

                binding.textViewAddressShipping.setText(shippingAddress);
            }
        }catch (Exception e){
            Logg.w("Exception:= " + e);
        }
    }

    private void setShippingDefault(ProfileAddressModel profileAddress) {
        // The shipping card shows the name, an address block of street on one line then "district,
        // sub-district," and "province, zipcode", and the phone with its label. setbillingDefault
        // below fills the billing card in the same layout.
        binding.tvFullnameShipping.setText(ValidateUtils.value(profileAddress.getFirstName() + " " + ValidateUtils.value(profileAddress.getLastName())));
        binding.tvAddressShipping.setText(ValidateUtils.value(profileAddress.getAddress()) + "\n" +
                ValidateUtils.value(profileAddress.getDistrictName() + ", " + ValidateUtils.value(profileAddress.getSubDistrictName()) + ",\n"
                        + ValidateUtils.value(profileAddress.getProvinceName()) + ", " + ValidateUtils.value(profileAddress.getZipcode())));
        binding.tvTelShipping.setText(getString(R.string.market_place_detail_info_tel) + " " + ValidateUtils.value(profileAddress.getContactNumber()));
    }
    private void setbillingDefault(ProfileAddressModel profileAddress) {
        binding.tvFullnameBilling.setText(ValidateUtils.value(profileAddress.getFirstName() + " " + ValidateUtils.value(profileAddress.getLastName())));
        binding.tvAddressBilling.setText(ValidateUtils.value(profileAddress.getAddress()) + "\n" +
                ValidateUtils.value(profileAddress.getDistrictName() + ", " + ValidateUtils.value(profileAddress.getSubDistrictName()) + ",\n"
                        + ValidateUtils.value(profileAddress.getProvinceName()) + ", " + ValidateUtils.value(profileAddress.getZipcode())));
        binding.tvTelBilling.setText(getString(R.string.market_place_detail_info_tel) + " " + ValidateUtils.value(profileAddress.getContactNumber()));
    }

    @Override
    public void successZipCode(@NotNull ResponseModel response, @NotNull ArrayList<PostCodeModel> postCode) {
        // Keeps the raw postcode list and reduces it to the province, district and sub-district
        // model that setupSpinnerData searches.
        this.postCode = postCode;
        shippingAddressModel = ShippingFilter.filterAddressZipcode(postCode);
        setupSpinnerData();
    }

    @Override
    public void failureZipCode(@NotNull ResponseModel response) {

    }

    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {

    }

    @Override
    public void successAddress(@org.jetbrains.annotations.Nullable ResponseModel response, @NotNull ArrayList<ProfileAddressModel> listProfileAddress) {
        // Counts the addresses flagged as default and as default tax. When several share a flag,
        // the last one is kept in the field and drawn last.
        int default_address = 0,default_tax = 0;

        for (int i=0;i<listProfileAddress.size();i++){
            if (listProfileAddress.get(i).isDefault()){
                profileAddress = listProfileAddress.get(i);
                setShippingDefault(profileAddress);
                default_address++;
            }
            if (listProfileAddress.get(i).isDefaultTax()){
                addressBilling = listProfileAddress.get(i);
                setbillingDefault(listProfileAddress.get(i));
                default_tax++;
            }
        }

        // A card is shown only when exactly one address has its flag. Example: two defaults render
        // twice, the count is 2, and the shipping card is hidden. With no defaults the card is
        // hidden and the field keeps its old value.
        if(default_address == 1){
            ViewUtils.visible(binding.contentShipping);
        }else {
            ViewUtils.gone(binding.contentShipping);
        }

        if(default_tax == 1){
            ViewUtils.visible(binding.contentBilling);
        }else {
            ViewUtils.gone(binding.contentBilling);
        }

        // The edit links are underlined after every load.
        ViewUtils.setUnderLine(binding.textViewEditShippingAddress);
        ViewUtils.setUnderLine(binding.textViewEditAddress);
    }

    @Override
    public void failureAddress(@org.jetbrains.annotations.Nullable ResponseModel response) {
        // A failure with no response shows nothing.
        if (response!=null) dialogApp.showAlertDialog(null, ErrorAction.build(mActivity,response.getResult()),null, getString(R.string.alert_text_close));
    }

    @Override
    public void successPutAddress(@org.jetbrains.annotations.Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failurePutAddress(@org.jetbrains.annotations.Nullable ResponseModel response) {

    }

    @Override
    public void successDeleteAddress(@org.jetbrains.annotations.Nullable ResponseModel response) {

    }

    @Override
    public void failureDeleteAddress(@org.jetbrains.annotations.Nullable ResponseModel response) {

    }

    @Override
    public void successAddressExtra(@org.jetbrains.annotations.Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failureAddressExtra(@org.jetbrains.annotations.Nullable ResponseModel response) {

    }

    @Override
    public void successSetDefaultAddress(@org.jetbrains.annotations.Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {

    }

    @Override
    public void failureSetDefaultAddress(@org.jetbrains.annotations.Nullable ResponseModel response) {

    }

    /**
     * Builds a new DialogApp on each call, leaving the injected dialogApp field untouched.
     */
    protected void alert(String header,
                         String message,
                         String textNagative,
                         String textPositive,
                         DialogApp.AlertDialogCallback callback) {
        DialogApp dialogApp = new DialogApp(mActivity, false,false);
        dialogApp.showAlertDialog(header, message, textNagative, textPositive, callback);
    }

    @SuppressWarnings("ResourceType")
    @OnClick({R.id.edt_mobile_number, R.id.content_mobile_number, R.id.image_view_lock_mobile
                , R.id.img_profile, R.id.img_capture
                , R.id.btn_sy_facebook
                , R.id.content_change_password
                , R.id.tv_birth_date
                , R.id.text_view_edit_shipping_address
                , R.id.text_view_address_shipping
                , R.id.text_view_edit_address
                , R.id.edt_address
                , R.id.btn_manage_address
                , R.id.content_header_interest
                , R.id.tv_point_statement
                , R.id.btn_update
    })
    public void onClick(View view) {
        // Reached through the binder's debounced listeners. The case list must match the ids wired
        // there.
        switch (view.getId()) {
            case R.id.edt_mobile_number:
            case R.id.content_mobile_number:
            case R.id.image_view_lock_mobile:
                // Changing the mobile number needs a connection and a national ID on the stored
                // profile. Without an ID the user is asked to add it first.
                if (!NetUtil.isNetworkAvailable(mActivity)){
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                }else {
                    if (ValidateUtils.emptyOrNull(UserPref.Get.profile().getNationalIdCard())) {
                        alert(getString(R.string.alert_information), getString(R.string.change_mobile_update_idcard), null, getString(R.string.alert_text_close), null);
                    }
                    else {
                        mActivity.startActivity(MobileActivity.createIntent(mActivity));
                    }
                }

                break;
            case R.id.img_profile:
            case R.id.img_capture:
                // Editing the picture is handed to the activity, but only while online.
                if (!NetUtil.isNetworkAvailable(mActivity)){
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                }else {
                    rootActivity.editProfile();
                }
                break;

            case R.id.btn_sy_facebook:
                App.trackEvent("Profile", "Click Connect with Facebook");
                // Starts the Facebook login and link flow. The button is disabled once an account
                // is linked.
                loginFacebookPermission();

                break;
            case R.id.content_change_password:
                if (!NetUtil.isNetworkAvailable(mActivity)){
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                }else {
                    mActivity.startActivity(ProfileChangePasswordActivity.createIntent(mActivity));
                }
                break;

            case R.id.tv_birth_date:
                int year = DateUtils.getCurrentYear();

                // The picker opens on the current birthDate. Months are zero-based, so one is
                // subtracted. Example: 15 March 1990 yields "03", so monthNow is 2. A birthDate of
                // 0 opens on the date that 0 ms formats to.
                int dayNow = Integer.parseInt(DateUtils.getDate(birthDate, 0, "dd", false));
                int monthNow = Integer.parseInt(DateUtils.getDate(birthDate, 0, "MM", false)) - 1;
                int yearNow = Integer.parseInt(DateUtils.getDate(birthDate, 0, "yyyy", false));

                Logg.i("onClick() called with: day = [" + dayNow + "], month = [" + monthNow + "], year = [" + yearNow + "]");

                // The picker allows dates from 1 January, 100 years before the current year, up to
                // today, with dayNow, monthNow and yearNow selected.
                Dialog.Builder builder = new DatePickerDialog.Builder(R.style.DialogCalendarTheme, 1, 0, DateUtils.getCurrentYear() - 100, DateUtils.getDay(), DateUtils.getMonth(), DateUtils.getCurrentYear(), dayNow, monthNow, yearNow) {
                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
                        // The picked date is kept in milliseconds and is only sent when the user
                        // taps update. The label here is always formatted with false, the non-Thai
                        // setting.
                        birthDate = dialog.getDate();
                        binding.tvBirthDate.setText(DateUtils.getDate(dialog.getDate(), 7, "dd MMMM yyyy", false));
                        super.onPositiveActionClicked(fragment);
                    }

                    @Override
                    public void onNegativeActionClicked(DialogFragment fragment) {
                        super.onNegativeActionClicked(fragment);
                    }
                };

                builder.positiveAction(getString(R.string.alert_text_ok))
                        .negativeAction(getString(R.string.alert_text_cancel));

                DialogFragment fragment = DialogFragment.newInstance(builder);
                fragment.show(getFragmentManager(), null);


                break;
            case R.id.text_view_edit_shipping_address:
            case R.id.text_view_address_shipping:
                // Type 22 opens the dialog for editing the given address JSON. With no loaded
                // address this is Gson's "null".
                openProfileAddress(22, new Gson().toJson(profileAddress));

                break;
            case R.id.text_view_edit_address:
            case R.id.edt_address:
                // The billing links edit the default tax address the same way.
                openProfileAddress(22, new Gson().toJson(addressBilling));

                break;
            case R.id.btn_manage_address:
                App.trackEvent("Profile", "Click Manage my address");

                if (!NetUtil.isNetworkAvailable(mActivity)){
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                }else {
                    // Managing all addresses needs a connection and opens a separate screen.
                    mActivity.startActivity(AddressActivity.createIntent(mActivity));
                }
                break;
            case R.id.content_header_interest:
                // Each tap flips the header's selected state and shows or hides the list to match.
                // The arrow turns to 180 when open and to 360 when closed, which looks the same as
                // its starting position.
                binding.contentHeaderInterest.setSelected(!binding.contentHeaderInterest.isSelected());
                binding.recyclerView.setVisibility(binding.contentHeaderInterest.isSelected() ? View.VISIBLE : View.GONE);

                binding.imageViewInterestCategory.animate().rotation(binding.contentHeaderInterest.isSelected() ? 180 : 360).start();

                break;
            case R.id.tv_point_statement:
                // locale is a Windows LCID: 1054 Thai, 1033 English
                startActivity(WebViewActivity.createIntent(mActivity,
                        "https://www.example/Views/Point/Expire.aspx?token={token}&locale=".replace("{token}", UserPref.Get.tokenBuzz())
                                + (LanguageUtils.isThai(mActivity) ? "1054" : "1033"),
                        getString(R.string.purchase_point_statement)));

                break;
            case R.id.btn_update:
                // Analytics for the save tap, sent before any validation.
                App.trackEvent("Profile", "Click Save");

                if (!NetUtil.isNetworkAvailable(mActivity)){
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                }else {
                    HttpParams params = new HttpParams();

                    // Mask characters are removed before validating and sending. Example:
                    // "081-2345678" becomes "0812345678", and "1 2345 67890 12 3" becomes
                    // "1234567890123".
                    String mobileNumber = ViewUtils.string(binding.edtMobileNumber).replace("-", "");
                    String id_card = ViewUtils.string(binding.edtIdCard).replace(" ", "");

                    // Checks run in order and the first failure stops the save: first name, last
                    // name, empty email, email format, then the ID card.
                    if (ViewUtils.length(binding.edtFirstName) == 0) {
                        alert(getString(R.string.alert_information), getString(R.string.profile_alert_first_name), getString(R.string.alert_text_close),null,null);
                        return;
                    }

                    if (ViewUtils.length(binding.edtLastName) == 0) {
                        alert(getString(R.string.alert_information), getString(R.string.profile_alert_last_name), null,getString(R.string.alert_text_close),null);
                        return;
                    }

                    if (Validate.string(binding.edtEmail).trim().length() == 0) {
                        alert(getString(R.string.alert_information), getString(R.string.alert_input_email), null, getString(R.string.alert_text_close),null);
                        return;
                    }

                    if (!Validate.validateEmail(Validate.string(binding.edtEmail))) {
                        alert(getString(R.string.alert_information), getString(R.string.alert_input_email_validate), null, getString(R.string.alert_text_close),null);
                        return;
                    }

                    // The ID card is optional. When one is given it must have exactly 13 digits
                    // and then pass checkIdentityCard.
                    if (Validate.value(id_card).trim().length() != 0) {
                        if (id_card.length() != 13) {
                            dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.change_mobile_invalid_id_card_13_digits), null, getString(R.string.txt_close));
                            return;
                        }
                        if (!Validate.checkIdentityCard(id_card)) {
                            alert(getString(R.string.alert_information), getString(R.string.change_mobile_invalid_id_card), getString(R.string.alert_text_close), null,null);
                            return;
                        }
                    }

                    params.addPart("firstname", ViewUtils.string(binding.edtFirstName));
                    params.addPart("lastname", ViewUtils.string(binding.edtLastName));
                    params.addPart("email", ViewUtils.string(binding.edtEmail));
                    // Sent even when empty. The mobile number is stripped above but not included
                    // in the params.
                    params.addPart("idcard", id_card);

                    if (ValidateUtils.notEmptyOrNull(ValidateUtils.value(profile.getNationalIdCard())))
                        binding.edtIdCard.setEnabled(false);

                    final int checkedRadioButtonId = binding.radioGroupGender.getCheckedRadioButtonId();
                    // Gender is sent only when one of the two buttons is checked.
                    switch (checkedRadioButtonId){
                        case R.id.rb_male:
                            params.addPart("gender", "male");
                            break;
                        case R.id.rb_female:
                            params.addPart("gender", "female");
                            break;
                    }
                    // birthDate goes back to seconds, which matches the parsing in initProfile. It
                    // is 0 if no date was ever set.
                    params.addPart("birthdate", birthDate / 1000);
                    // Interests are taken from the adapter's current selections.
                    params.addPart("Interests", adapter.getDataValue());

                    callEditProfile(params);
                }

                break;

        }
    }

    private void loginFacebookPermission() {
        // Any stored Facebook token is cleared before the new login starts.
        UserPref.Put.tokenFacebook("");

        showProgress();
        // Logging out first makes the login start from a fresh session. The result comes back
        // through onActivityResult into ShareUtils.callbackManager, which is replaced by a new
        // manager right after.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, PERMISSIONS);
        ShareUtils.callbackManager = CallbackManager.Factory.create();

        // The Facebook callback is registered only after READ_PHONE_STATE is granted. If it is
        // denied, the login finishes with no callback attached.
        new RxPermissionUtils.Builder()
                .with(mActivity)
                .denyPermission(R.string.txt_permission_deny)
                .permissions(android.Manifest.permission.READ_PHONE_STATE)
                .callback(new AddOnPermissions() {
                    @Override
                    public void isGranted(boolean granted) {
                        super.isGranted(granted);
                        if (granted){
                            try {
                                Pref.put.imei(DeviceUtils.getImei(mActivity));

                                LoginManager.getInstance().registerCallback(ShareUtils.callbackManager,
                                        new FacebookCallback<LoginResult>() {
                                            @Override
                                            public void onSuccess(final LoginResult loginResult) {
                                                // Fetches the user's Graph profile with the new
                                                // access token. Its reply is handled on the lambda
                                                // below.
                                                GraphRequest request = GraphRequest.newMeRequest(
                                                        loginResult.getAccessToken(),
                                                        (object, response) ->  {
                                                                try {
                                                                    if (response.getError() == null) {
                                                                        if (object.has("id")) {
                                                                            try {
                                                                                HttpParams params = new HttpParams();
                                                                                // The Facebook id is stored first, whatever happens
                                                                                // with the names.
                                                                                UserPref.Put.facebookId(object.getString("id"));
                                                                                // Names are taken from Facebook only where the
                                                                                // stored profile has none. The update is sent only
                                                                                // from the last-name branch, carrying the first name
                                                                                // as well if it was filled.
                                                                                if (ValidateUtils.emptyOrNull(ValidateUtils.value(UserPref.Get.profile().getName()))) {
                                                                                    if (object.has("first_name")){
                                                                                        binding.edtFirstName.setText(object.getString("first_name"));
                                                                                        params.addPart("firstname", ViewUtils.string(binding.edtFirstName));
                                                                                    }
                                                                                }
                                                                                if (ValidateUtils.emptyOrNull(ValidateUtils.value(UserPref.Get.profile().getLastName()))) {
                                                                                    if (object.has("last_name")){
                                                                                        binding.edtLastName.setText(object.getString("last_name"));
                                                                                        params.addPart("lastname", ViewUtils.string(binding.edtLastName));

                                                                                        callEditProfile(params);
                                                                                    }
                                                                                }

                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                            }

                                                                        }

                                                                        // With a current access token, the token is stored
                                                                        // and the link request is made after DelayUtils'
                                                                        // delay of 1.0. Its reply arrives in result(boolean,
                                                                        // ResponseModel, String).
                                                                        if (!ValidateUtils.emptyOrNull(AccessToken.getCurrentAccessToken())
                                                                                && !ValidateUtils.emptyOrNull(AccessToken.getCurrentAccessToken().getToken())
                                                                                ) {
                                                                            showProgress();
                                                                            UserPref.Put.tokenFacebook(AccessToken.getCurrentAccessToken().getToken());

                                                                            DelayUtils.handler(() -> {
                                                                                linkFacebookPresenter.callLinkFacebook(mActivity, "https://api.example/", getString(R.string.facebook_app_id), Constant.getPrefix(mActivity),DeviceUtils.getMacAddress(mActivity), ValidateUtils.value(AccessToken.getCurrentAccessToken().getToken()), null, null);
                                                                            }, 1.0);

                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                    Logg.w("Exception:= " + e);
                                                                }
                                                        });
                                                Bundle parameters = new Bundle();
                                                // Fields requested from the Graph "me" endpoint.
                                                parameters.putString("fields", "id,name,first_name,last_name,email,gender,birthday");
                                                request.setParameters(parameters);
                                                request.executeAsync();
                                            }

                                            @Override
                                            public void onCancel() {
                                            }

                                            @Override
                                            public void onError(FacebookException e) {
                                                Logg.i(e.getMessage());
                                            }
                                        });
                            }catch (Exception e){
                                Logg.w("Exception:= " + e);
                            }
                        }

                    }
                })
                .build();

    }

    /**
     * Type 11 builds the dialog for a new address, and 22 builds it for editing the given JSON.
     * Any other type returns without showing anything. Every callback in the dialog goes to this
     * fragment.
     */
    private void openProfileAddress(int type, String jsonItem) {
        DialogProfileAddressApp dialogProfileAddressApp;
        switch (type) {
            case 11:
                dialogProfileAddressApp = new DialogProfileAddressApp(mActivity, false, false, type, false);

                break;
            case 22:
                dialogProfileAddressApp = new DialogProfileAddressApp(mActivity, false, false, type, jsonItem);

                break;
            default:
                return;
        }

        dialogProfileAddressApp.showAlertDialogShippingAddress(new DialogProfileAddressApp.ProfileAddressDialogCallback() {
            @Override
            public void RequireFirstName() {
                // Most validation callbacks replace the dialogApp field with a new DialogApp
                // before alerting. InvalidFirstName uses whatever instance the field holds.
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_first_name, R.string.alert_text_close);
            }

            @Override
            public void RequireLastName() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_last_name, R.string.alert_text_close);
            }

            @Override
            public void InvalidFirstName() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_first_name, R.string.alert_text_close);
            }

            @Override
            public void InvalidLastName() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_invalid_last_name, R.string.alert_text_close);
            }

            @Override
            public void RequireZipCode() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode, R.string.alert_text_close);
            }

            @Override
            public void InvalidZipCode() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_5_digit, R.string.alert_text_close);
            }

            @Override
            public void RequirePhoneNumber() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_input_phone_number), getString(R.string.txt_close));

            }

            @Override
            public void InvalidPhoneNumber() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.register_tg_alert_invalid_phone_number), getString(R.string.txt_close));
            }

            @Override
            public void Invalid10DigitsPhoneNumber() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.profile_alert_contact_number_10_digit), getString(R.string.txt_close));
            }

            @Override
            public void RequireProvince() {
                dialogApp = new DialogApp(mActivity,false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_province, R.string.alert_text_close);
            }

            @Override
            public void RequireShippingAddress() {
                dialogApp = new DialogApp(mActivity,false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_address_shipping, R.string.alert_text_close);

            }

            @Override
            public void RequireInternet() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }

            @Override
            public void ClickPositive(String firstName, String lastName, String address, ShippingAddressModel.SubDistrict itemSubDistrict, ShippingAddressModel.District itemDistrict, ShippingAddressModel.Province itemProvince, String zipcode, ProfileModel profile) {

            }

            @Override
            public void ClickNegative() {

            }

            @Override
            public void SaveAddress() {
                // After the dialog saves, the address list is fetched again so both cards redraw.
                presenterProfileAddress.callServiceAddress("https://api.example/", UserPref.Get.tokenBuzz(), null);
            }
        });
    }

    /**
     * Shows the activity's progress and sets updateProfile so successProfile saves and alerts. It
     * then sends the fields under "data" along with any picked picture path.
     */
    final void callEditProfile(HttpParams params) {
        rootActivity.showProgress();
        updateProfile = true;
        profilePresenter.callServiceProfileUpdate(params, "data", imageProfile);
    }

    @Override
    public void result(boolean success, @org.jetbrains.annotations.Nullable ResponseModel response, @org.jetbrains.annotations.Nullable String throwable) {
        // On a successful link, the returned login replaces the stored device, token and login
        // data. The Facebook button is then redrawn as connected.
        if (success){
            LoginFacebookModel login = LoginFacebookModel.parseLoginModel(response.getResult());
            UserPref.Put.device(mActivity);
            UserPref.Put.tokenBuzz(login.getToken());
            UserPref.Put.login(login);

            checkLinkFBUser();
            dialogApp.showAlertDialog(null, getString(R.string.text_success), null, getString(R.string.alert_text_close),null);
        }else {
            // A failure with a response shows its error, built with the HTTP code. A failure with
            // no response shows nothing.
            if (response != null) dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), null, getString(R.string.alert_text_close),null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the Facebook login result to the CallbackManager created in
        // loginFacebookPermission, so the registered FacebookCallback fires.
        ShareUtils.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
