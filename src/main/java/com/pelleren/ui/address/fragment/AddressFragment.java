/*
 * Shows the signed-in user's saved addresses and lets them add, edit, delete, or switch the
 * default and tax-default flags of one. On creation it asks the profile-address presenter for the
 * list, and the presenter answers through the View callbacks below. Every successful put, delete,
 * or set-default call triggers a delayed reload through callProfileAddress, so the list is rebuilt
 * from the server's response rather than patched locally. The fragment also listens on the shared
 * MainSubscription monitor stream: it finishes its activity when a ProfileAddressModel is posted
 * there, and it posts its own string events after a list refresh or a redeem-mode default change.
 * The stream subscription lives from createLayout to onDestroy.
 */
package com.pelleren.ui.address.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentAddressBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.config.ConfigMVP;
import com.pelleren.libs.kt_lang.config.ConfigPresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.ui.address.adapter.AddressListAdapter;
import com.pelleren.ui.address.mvp.AddressView;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogProfileAddressApp;
import com.pelleren.utils.DialogUtils;
import com.pelleren.utils.FlowLayoutUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for three presenters: address results come through AddressView and
 * ProfileAddressMVP.View, and config results through ConfigMVP.View.
 */
public class AddressFragment extends BaseFragment implements AddressView, ConfigMVP.View, ProfileAddressMVP.View {

    /**
     * Injected in inject, but several validation callbacks in openProfileAddress replace it with a
     * new DialogApp, so later failure alerts use whichever instance was assigned last.
     */
    @Inject
    DialogApp dialogApp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    /**
     * Created in init alongside profileAddressPresenter; nothing else in this class calls it after
     * setup.
     */
    ConfigMVP.Presenter presenterConfig;
    /**
     * Subscription to the MainSubscription monitor stream, opened in createLayout and released in
     * onDestroy.
     */
    private Subscription mainSubscription;
    private FragmentAddressBinding binding;
    private AddressActivity rootActivity;
    private Dialog dialogProgress;
    private ProfileModel profile;
    private String imageProfile;
    private boolean updateProfile;
    private AddressListAdapter addressListAdapter;
    /**
     * Recomputed on every openProfileAddress call as "the list is empty", so the first address a
     * user adds is offered as the default.
     */
    private boolean isDefault;
    private AddressMVP.Presenter presenterAddress;
    private ProfileAddressMVP.Presenter profileAddressPresenter;
    /**
     * Read from the "isRedeem" argument in arg; together with isDefaultChange, it decides whether
     * a successful put closes the screen.
     */
    private Boolean isRedeem = false;
    /**
     * Set true by a default toggle and false by a tax-default toggle; successPutAddress reads it
     * to choose between finishing and reloading.
     */
    private Boolean isDefaultChange = false;

    /**
     * Supplies an empty argument bundle, so arg reads isRedeem as false, the Bundle.getBoolean
     * default.
     */
    public static AddressFragment newInstance() {
        AddressFragment fragment = new AddressFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AddressFragment newInstance(Bundle bundle) {
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // Both factory methods set an arguments bundle, so getArguments is non-null when the
        // fragment is built through them.
        isRedeem = getArguments().getBoolean("isRedeem");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because init, onSetAddress and successAddress reach the flow layout,
        // recycler and empty-state views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {
        // The profile is stored as a JSON string; a null profile serialises as the text "null".
        // restoreInstanceState does not read these keys back.
        state.putString("profile", new Gson().toJson(profile));
        state.putString("imageProfile", imageProfile);
    }

    @Override
    public void restoreInstanceState(Bundle state) {
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        App.trackScreen("Profile");
        // The analytics event is posted through DelayUtils instead of being sent inline with the
        // screen hit.
        DelayUtils.handler(() -> {
            App.trackEvent("Profile", "View Profile page");
        },1);
        // Applies the language derived from the locale in the stored profile before any strings
        // are loaded for the dialogs.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));

        // init must run first because it creates profileAddressPresenter, which callProfileAddress
        // uses. successAddress and the item callbacks depend on the adapter that onSetAddress
        // creates.
        init();

        showProgress();
        callProfileAddress();

        onSetAddress();

        // Work is subscribed on the IO scheduler but observed on the main thread, so finish is
        // called on the UI thread. Only ProfileAddressModel events close the screen; the string
        // events this fragment posts are ignored here.
        mainSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof ProfileAddressModel) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.finish();
                        }
                    }
                });
    }

    public void init() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // AddressActivity.
        rootActivity = (AddressActivity) mActivity;
        dialogProgress = DialogUtils.getDialogProgress(mActivity);
        profileAddressPresenter = new ProfileAddressPresenterImpl(mActivity);
        profileAddressPresenter.initView(this);
        profileAddressPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        // The flow layout starts in its progress state and later switches to content
        // (successProfile, successAddress) or empty (failureProfile, alertInternet).
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        presenterConfig = new ConfigPresenter(mActivity);
        presenterConfig.initView(this);
        presenterConfig.deviceAppId(Constant.getAppFacebookId(mActivity));
    }

    /**
     * Wires the recycler to a fresh adapter and routes its item actions to delete, edit, or
     * flag-toggle requests. Each request's success callback reloads the list.
     */
    private void onSetAddress() {
        addressListAdapter = new AddressListAdapter(mActivity);
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerAddress.setAdapter(addressListAdapter);
        addressListAdapter.setOnClickItemListener(new AddressListAdapter.OnClickItemListener() {
            @Override
            public void onDeleteItem(String key) {
                // A new DialogApp is built here, so the confirmation does not touch the injected
                // dialogApp field.
                DialogApp dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(mActivity.getString(R.string.alert_information),
                        mActivity.getString(R.string.address_delete_address),
                        getString(R.string.alert_text_cancel),
                        mActivity.getString(R.string.alert_text_confirm), new DialogApp.AlertDialogCallback() {
                            @Override
                            public void ClickNegative() {

                            }

                            @Override
                            public void ClickPositive() {
                                showProgress();
                                // Deletes by the item's key; successDeleteAddress then reloads the
                                // list after a short delay.
                                profileAddressPresenter.callServiceDeleteAddress("https://api-service.example/", UserPref.Get.tokenBuzz(), key);
                            }

                            @Override
                            public void ScreenOrientation() {

                            }
                        });
            }

            @Override
            public void onEditItem(String jsonItem) {
                // Type 22 opens the address dialog in edit mode, prefilled from the item's JSON.
                openProfileAddress(22, jsonItem);
            }

            @Override
            public void onChangeDefault(int position) {
                showProgress();
                // This mutates the adapter's own list entry in place. For example, an item with
                // isDefault false becomes true and is sent as isdefault=true. The reload after the
                // put replaces the list with the server's version.
                ProfileAddressModel item = addressListAdapter.getArrayList().get(position);
                item.setDefault(!addressListAdapter.getArrayList().get(position).isDefault());
                updateAddress(item);
                // The flag is assigned after the put is issued; successPutAddress reads it when
                // the response arrives.
                isDefaultChange = true;
            }

            @Override
            public void onChangeDefaultTax(int position) {
                showProgress();
                ProfileAddressModel item = addressListAdapter.getArrayList().get(position);
                item.setDefaultTax(!addressListAdapter.getArrayList().get(position).isDefaultTax());
                // Cleared before the put, so a tax-default toggle never takes the finish-on-redeem
                // branch in successPutAddress.
                isDefaultChange = false;
                updateAddress(item);
            }
        });
    }

    /**
     * The parameter isDefault shadows the field of the same name. When it is true, the request
     * sends the inverse of the model's default flag and its tax flag unchanged; when it is false,
     * the default flag is sent unchanged and the tax flag inverted. For example, a model with
     * isDefault true and isDefaultTax false, with isDefault=true passed, sends isdefault=false and
     * isdefaulttax=false.
     */
    private void updateAddress(ProfileAddressModel profileAddressModel, boolean isDefault) {
        HttpParams params = new HttpParams();
        params.addPart("firstname", ValidateUtils.value(profileAddressModel.getFirstName()));
        params.addPart("lastname", ValidateUtils.value(profileAddressModel.getLastName()));
        params.addPart("address", ValidateUtils.value(profileAddressModel.getAddress()));
        params.addPart("contact_number", ValidateUtils.value(profileAddressModel.getContactNumber()));
        params.addPart("zipcode", ValidateUtils.value(profileAddressModel.getZipcode()));
        params.addPart("province_code", ValidateUtils.value(profileAddressModel.getProvinceCode()));
        params.addPart("province_name", ValidateUtils.value(profileAddressModel.getProvinceName()));
        params.addPart("district_code", ValidateUtils.value(profileAddressModel.getDistrictCode()));
        params.addPart("district_name", ValidateUtils.value(profileAddressModel.getDistrictName()));
        params.addPart("subdistrict_code", ValidateUtils.value(profileAddressModel.getSubDistrictCode()));
        params.addPart("subdistrict_name", ValidateUtils.value(profileAddressModel.getSubDistrictName()));
        if (isDefault) {
            // The expression is equivalent to !profileAddressModel.isDefault().
            params.addPart("isdefault", profileAddressModel.isDefault() ? false : true);
            params.addPart("isdefaulttax", profileAddressModel.isDefaultTax());
        } else {
            params.addPart("isdefault", profileAddressModel.isDefault());
            params.addPart("isdefaulttax", profileAddressModel.isDefaultTax() ? false : true);
        }
        params.addPart("key", ValidateUtils.value(profileAddressModel.getRowKey()));
        profileAddressPresenter.callServicePutAddress("https://api-service.example/", UserPref.Get.tokenBuzz(), params);
    }

    /**
     * Sends the whole address with both flags exactly as they stand on the model, so callers must
     * already have set the flags they want. onChangeDefault, onChangeDefaultTax and successAddress
     * all flip the flags on the model before calling this.
     */
    private void updateAddress(ProfileAddressModel profileAddressModel) {
        HttpParams params = new HttpParams();
        params.addPart("firstname", ValidateUtils.value(profileAddressModel.getFirstName()));
        params.addPart("lastname", ValidateUtils.value(profileAddressModel.getLastName()));
        params.addPart("address", ValidateUtils.value(profileAddressModel.getAddress()));
        params.addPart("contact_number", ValidateUtils.value(profileAddressModel.getContactNumber()));
        params.addPart("zipcode", ValidateUtils.value(profileAddressModel.getZipcode()));
        params.addPart("province_code", ValidateUtils.value(profileAddressModel.getProvinceCode()));
        params.addPart("province_name", ValidateUtils.value(profileAddressModel.getProvinceName()));
        params.addPart("district_code", ValidateUtils.value(profileAddressModel.getDistrictCode()));
        params.addPart("district_name", ValidateUtils.value(profileAddressModel.getDistrictName()));
        params.addPart("subdistrict_code", ValidateUtils.value(profileAddressModel.getSubDistrictCode()));
        params.addPart("subdistrict_name", ValidateUtils.value(profileAddressModel.getSubDistrictName()));
        params.addPart("isdefault", profileAddressModel.isDefault());
        params.addPart("isdefaulttax", profileAddressModel.isDefaultTax());
        // The row key identifies which stored address the put replaces.
        params.addPart("key", ValidateUtils.value(profileAddressModel.getRowKey()));
        profileAddressPresenter.callServicePutAddress("https://api-service.example/", UserPref.Get.tokenBuzz(), params);
    }

    private void callProfileAddress() {
        // The presenter answers through successAddress or failureAddress. Every reload path in
        // this class goes through this method.
        profileAddressPresenter.callServiceAddress("https://api-service.example/", UserPref.Get.tokenBuzz(), null);
    }

    @Override
    public void successProfile(@NotNull ResponseModel responseModel, @NotNull ProfileModel profileModel) {
        // Any pending image choice is dropped once a fresh profile arrives.
        imageProfile = null;
        profile = profileModel;
        flowLayoutUtils.content();
        // Only when updateProfile is set does the profile get persisted to UserPref and a success
        // alert shown; the flag is reset so one response produces one alert.
        if (updateProfile) {
            UserPref.Put.profile(profileModel, false);
            updateProfile = false;
            dialogApp.showAlertDialog(null, getString(R.string.alert_update_profile_success), null, getString(R.string.alert_text_close), null);
        }
        initProfile(profileModel);
    }

    @Override
    public void failureProfile(@NotNull ResponseModel responseModel) {
        // Resets the update flag so a later successful profile load is not treated as the result
        // of an update.
        if (updateProfile) {
            updateProfile = false;
        }
        flowLayoutUtils.empty();
    }

    @Override
    public void successVerifyAuthen(ResponseModel responseModel) {

    }

    @Override
    public void failureVerifyAuthen(ResponseModel responseModel) {

    }

    @Override
    public void alertInternet() {
        // A network problem reported by a presenter shows the flow layout's empty state.
        flowLayoutUtils.empty();
    }

    @Override
    public void showProgress() {
        // Neither shows nor dismisses dialogProgress. It only queries isFinishing on the host
        // inside a catch that discards any exception.
        try {
            if (mActivity != null) {
                mActivity.isFinishing();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void hideProgress() {
        // Like showProgress, it only queries isFinishing and does not dismiss dialogProgress.
        try {
            if (mActivity != null) {
                mActivity.isFinishing();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void result(boolean success, @Nullable ResponseModel responseModel) {

    }

    private void initProfile(ProfileModel profileModel) {
    }

    public ProfileModel getProfile() {
        return profile;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each call creates its own DialogApp, leaving the injected dialogApp field untouched.
     */
    protected void alert(String title, String detail, String negative, String positive, DialogApp.AlertDialogCallback callBack) {
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(title, detail, negative, positive, callBack);
    }

    @OnClick(R.id.btn_add_address)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_address:
                // Without a network, the add dialog is never opened and only an alert is shown.
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {
                    // Type 11 opens the dialog in add mode with no prefilled item.
                    openProfileAddress(11, "");
                }
                break;
        }
    }

    private void openProfileAddress(int type, String jsonItem) {
        // Evaluated before choosing the mode. With zero items, a newly added address is offered as
        // the default; in edit mode (22) the value is computed but not passed.
        isDefault = addressListAdapter.getItemCount() == 0;
        DialogProfileAddressApp dialogProfileAddressApp;
        switch (type) {
            case 11:
                dialogProfileAddressApp = new DialogProfileAddressApp(mActivity, false, false, type, isDefault);
                break;
            case 22:
                dialogProfileAddressApp = new DialogProfileAddressApp(mActivity, false, false, type, jsonItem);
                break;
            // Any type other than 11 or 22 returns without showing a dialog.
            default:
                return;
        }
        dialogProfileAddressApp.showAlertDialogShippingAddress(new DialogProfileAddressApp.ProfileAddressDialogCallback() {
            @Override
            public void ClickPositive(String shippingName, String shippingLastname, String shippingAddress,
                                      ShippingAddressModel.SubDistrict subDistricts, ShippingAddressModel.District districts,
                                      ShippingAddressModel.Province provinces, String postalCode, ProfileModel profile) {
            }

            @Override
            public void ClickNegative() {
            }

            // Each validation callback below shows one alert for the field the dialog rejected.
            // Most of them replace the dialogApp field with a fresh instance first.
            @Override
            public void RequireFirstName() {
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
                // Unlike its neighbours, this reuses the current dialogApp field instead of
                // creating a new one.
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
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_province, R.string.alert_text_close);
            }

            @Override
            public void RequireShippingAddress() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_input_address_shipping, R.string.alert_text_close);
            }

            @Override
            public void RequireInternet() {
                dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            }

            @Override
            public void SaveAddress() {
                // After the dialog saves an address, the list is reloaded from the server rather
                // than updated locally.
                callProfileAddress();
            }
        });
    }

    @Override
    public void successAddress(@Nullable ResponseModel responseModel, @NotNull ArrayList<ProfileAddressModel> profileAddressModels) {
        hideProgress();
        // A single address that is not both default and tax default is promoted to both, and a put
        // is sent instead of showing the list. For example, one address with isDefault true and
        // isDefaultTax false gets both set true; successPutAddress then reloads, and the second
        // response takes the else branch.
        if (Validate.sizeOf(profileAddressModels) == 1 && !(profileAddressModels.get(0).isDefault() && profileAddressModels.get(0).isDefaultTax())) {
            profileAddressModels.get(0).setDefault(true);
            profileAddressModels.get(0).setDefaultTax(true);
            updateAddress(profileAddressModels.get(0));
        } else {
            addressListAdapter.setArrayList(profileAddressModels);
            // Zero addresses shows the no-content view and hides the recycler; any other count
            // does the reverse.
            binding.llNoContent.setVisibility(profileAddressModels.size() == 0 ? View.VISIBLE : View.GONE);
            binding.recyclerAddress.setVisibility(profileAddressModels.size() != 0 ? View.VISIBLE : View.GONE);
            flowLayoutUtils.content();
            // After the list is shown, the "success_update_shipping" event is posted through
            // DelayUtils so that monitor-stream listeners can refresh.
            DelayUtils.handler(AddressFragment::notifyShippingUpdated, 0.2);
        }
    }

    /**
     * Static so it can be passed as a method reference without holding this fragment.
     */
    static void notifyShippingUpdated() {
        MainSubscription.getInstance().updateMonitorView("success_update_shipping");
    }

    @Override
    public void failureAddress(@Nullable ResponseModel responseModel) {
        hideProgress();
        // The alert text comes from ErrorAction, built from the response's result.
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, responseModel.getResult()), getString(R.string.alert_text_close));
    }

    @Override
    public void successPutAddress(@Nullable ResponseModel responseModel, @NotNull ProfileAddressModel profileAddressModel) {
        // Only a default-flag toggle made in redeem mode posts "success_default" and closes the
        // screen. Every other successful put, including the single-address auto-promotion, reloads
        // the list.
        if (isDefaultChange && isRedeem) {
            MainSubscription.getInstance().updateMonitorView("success_default");
            mActivity.finish();
        } else {
            DelayUtils.handler(this::reloadAddressesAfterPut, 0.2);
        }
    }

    /**
     * Delayed target for successPutAddress; it reloads the list through the same path as the
     * initial load.
     */
    final void reloadAddressesAfterPut() {
        callProfileAddress();
    }

    @Override
    public void failurePutAddress(@Nullable ResponseModel responseModel) {

    }

    /**
     * Delayed target for successDeleteAddress, which removes the deleted row by reloading the
     * list.
     */
    final void reloadAddressesAfterDelete() {
        callProfileAddress();
    }

    @Override
    public void successDeleteAddress(@Nullable ResponseModel responseModel) {
        // Reloads through DelayUtils instead of calling callProfileAddress directly.
        DelayUtils.handler(this::reloadAddressesAfterDelete, 0.2);
    }

    @Override
    public void failureDeleteAddress(@Nullable ResponseModel responseModel) {
        hideProgress();
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, responseModel.getResult()), getString(R.string.alert_text_close));
    }

    @Override
    public void successAddressExtra(@Nullable ResponseModel responseModel, @NotNull ProfileAddressModel profileAddressModel) {

    }

    @Override
    public void failureAddressExtra(@Nullable ResponseModel responseModel) {

    }

    /**
     * Delayed target for successSetDefaultAddress; it rebuilds the list with the new default
     * flags.
     */
    final void reloadAddressesAfterDefault() {
        callProfileAddress();
    }

    @Override
    public void successSetDefaultAddress(@Nullable ResponseModel responseModel, @NotNull ProfileAddressModel profileAddressModel) {
        DelayUtils.handler(this::reloadAddressesAfterDefault, 0.2);
    }

    @Override
    public void failureSetDefaultAddress(@Nullable ResponseModel responseModel) {
        hideProgress();
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, responseModel.getResult()), getString(R.string.alert_text_close));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the monitor-stream handler from finishing the activity after this
        // fragment is gone.
        if (mainSubscription != null) {
            mainSubscription.unsubscribe();
        }
    }
}
