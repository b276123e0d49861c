/*
 * Shows a modal form for a shipping address, fills province, district and sub-district spinners
 * from a zip-code lookup, checks the input, and then either hands the address to a callback or
 * first posts it to the server. The six-argument show method that takes the isReDeem flag builds
 * two presenters and the form, and wires every listener. Entering five zip characters starts a
 * lookup whose reply, in successZipCode, builds shippingAddressModel and refills the spinners. The
 * positive button reads that model by spinner index, and a server save finishes in
 * successShippingAddress. loadingType is set just before each request so that showProgress and
 * hideProgress pick either the inline spinner or the progress dialog.
 */
package com.pelleren.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomDialogShippingAddressBinding;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.shipping.AddressPresenter;
import com.pelleren.libs.models.address.PostCodeModel;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.models.shipping_address.ShippingFilter;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ProgressDialogCustomUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.utils.FontUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DialogShippingAddressApp implements AddressMVP.View, ProfileAddressMVP.View {
    /**
     * When the type given to the constructor equals this value, the header reads as "add" and the
     * confirm and default-address sections are hidden.
     */
    public static final int TYPE_ADD = 11;
    private Activity mActivity;
    private ProfileModel profile;
    /**
     * Progress dialog used for lookups; it is separate from layoutDialog, which holds the form
     * itself.
     */
    private Dialog dialog;
    private ShippingAddressDialogCallback callback;
    private AddressMVP.Presenter addressPresenter;
    private ProfileAddressMVP.Presenter profilePresenter;
    /**
     * Set just before each presenter call so that showProgress and hideProgress know which
     * indicator to use; both put it back to None afterwards.
     */
    private LoadingType loadingType = LoadingType.None;
    /**
     * Passed to setCancelable when the form is built, so changing it after the form is shown has
     * no effect on that form.
     */
    private boolean flag;
    /**
     * Passed to setCanceledOnTouchOutside when the form is built; it defaults to false with the
     * one-argument constructor.
     */
    private boolean cancel;
    private Dialog layoutDialog;
    /**
     * Null until a zip lookup returns a match. Its province, district and sub-district lists are
     * indexed by each spinner's selected index, so the spinner items must be built from these same
     * lists in the same order.
     */
    private ShippingAddressModel shippingAddressModel;
    /**
     * Raw lookup result, kept so that sub-districts can be filtered again each time the district
     * changes.
     */
    private ArrayList<PostCodeModel> postCode;
    /**
     * Guard that allows one lookup while the zip field holds five or more characters; it is
     * cleared only when the text drops below five.
     */
    private boolean searchZipcode;
    private boolean isUpdateProfile = false;
    private boolean isDelivery = false;
    private CustomDialogShippingAddressBinding binding;
    /**
     * Set after a full spinner refill so that the next district selection event is ignored and
     * does not replace the sub-district list that was just set.
     */
    private boolean initialSpinner;
    /**
     * Zero unless the four-argument constructor is used, so the TYPE_ADD layout applies only
     * through that constructor.
     */
    private int type;
    private ProfileAddressModel profileAddressModel;

    /**
     * The progress dialog is created up front so that showProgress can show it at any time; flag
     * and cancel stay false, so the form ignores back presses and outside touches.
     */
    public DialogShippingAddressApp(Activity activity) {
        mActivity = activity;
        dialog = ProgressDialogCustomUtils.getDialogProgress(mActivity);
    }

    public DialogShippingAddressApp(Activity activity, boolean flag, boolean cancel) {
        mActivity = activity;
        this.flag = flag;
        this.cancel = cancel;
        dialog = ProgressDialogCustomUtils.getDialogProgress(mActivity);
    }

    public DialogShippingAddressApp(Activity activity, boolean flag, boolean cancel, int type) {
        mActivity = activity;
        this.flag = flag;
        this.cancel = cancel;
        this.type = type;
        dialog = ProgressDialogCustomUtils.getDialogProgress(mActivity);
    }

    /**
     * Must be non-null before the form is shown, because setShippingDefault reads its fields while
     * the form is built.
     */
    public void setDefaultAddress(ProfileAddressModel profileAddressModel) {
        this.profileAddressModel = profileAddressModel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Does nothing while the activity is finishing; otherwise it opens the form with
     * profile-update mode and the redeem fields both off.
     */
    public void showAlertDialogShippingAddress(String textButtonNegative, String textButtonPositive, ProfileModel profile, final ShippingAddressDialogCallback callback) {
        if (!mActivity.isFinishing()) {
            showAlertDialogShippingAddress(textButtonNegative, textButtonPositive, profile, false, false, callback);
        }
    }

    /**
     * Uses the profile stored in UserPref and null button texts, so both buttons and the spacer
     * are hidden; btnSave still reaches the positive handler through performClick.
     */
    public void showAlertDialogShippingAddress(final ShippingAddressDialogCallback callback) {
        if (!mActivity.isFinishing()) {
            showAlertDialogShippingAddress(null, null, UserPref.Get.profile(), false, false, callback);
        }
    }

    public void showAlertDialogShippingAddress(String textButtonNegative, String textButtonPositive, ProfileModel profile,
                                               ProfileAddressModel profileAddressModel, boolean isProfileUpdate, final ShippingAddressDialogCallback callback) {
        isUpdateProfile = isProfileUpdate;
        this.profile = profile;
        this.callback = callback;
        this.profileAddressModel = profileAddressModel;
    }

    /**
     * Each presenter is bound to this object as its view and given the device app id before it is
     * used. The form is then inflated, configured according to the flags and type, filled and
     * shown.
     */
    public void showAlertDialogShippingAddress(String textButtonNegative, String textButtonPositive, ProfileModel profile,
                                               boolean isProfileUpdate, boolean isReDeem, final ShippingAddressDialogCallback callback) {
        isUpdateProfile = isProfileUpdate;
        isDelivery = isReDeem;
        this.profile = profile;
        this.callback = callback;
        addressPresenter = new AddressPresenter(mActivity);
        addressPresenter.initView(this);
        addressPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        profilePresenter = new ProfileAddressPresenterImpl(mActivity);
        profilePresenter.initView(this);
        profilePresenter.deviceAppId(Constant.getAppFacebookId(mActivity));


        // FEATURE_NO_TITLE has to be requested before setContentView, because Android rejects
        // window features once content has been set.
        layoutDialog = new Dialog(mActivity, R.style.CustomDialog);
        layoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_shipping_address, null, false);
        binding = DataBindingUtil.bind(view);
        layoutDialog.setContentView(binding.getRoot());
        layoutDialog.setCanceledOnTouchOutside(cancel);
        layoutDialog.setCancelable(flag);
        FontUtils.setBold(binding.textViewHeader);

        if (type == TYPE_ADD) {
            binding.textViewHeader.setText(R.string.address_add_shipping_address);
            ViewUtils.gone(binding.contentConfirm);
            ViewUtils.gone(binding.LayoutDefaultAddress);
        }


        // Each hint label is visible only while its field holds text.
        onSetWidgetEditTextOnChange(binding.edtFirstName, binding.textViewHintFirstName);
        onSetWidgetEditTextOnChange(binding.edtLastName, binding.textViewHintLastName);
        onSetWidgetEditTextOnChange(binding.edtAddressRoad, binding.textViewHintAddress);
        onSetWidgetEditTextOnChange(binding.edtZipCode, binding.textViewHintZipcode);

        if (isProfileUpdate) {

            ViewUtils.gone(binding.LayoutDefaultAddress);
        }


        // In redeem mode the IMEI field and the IMEI and phone hints become visible.
        if (isReDeem) {

            ViewUtils.visible(binding.imei);
            ViewUtils.visible(binding.textViewHintImei);
            ViewUtils.visible(binding.textViewHintPhoneNumber);
        }


        // Filled whether or not the field is visible; the value is empty when phone-state
        // permission has not been granted.
        binding.edtImei.setText(getImeiId(mActivity));


        binding.edtFirstName.setOnClickListener(view1 -> ViewUtils.showKeyboard(mActivity, view1));
        binding.edtLastName.setOnClickListener(view1 -> ViewUtils.showKeyboard(mActivity, view1));
        binding.edtAddressRoad.setOnClickListener(view1 -> ViewUtils.showKeyboard(mActivity, view1));
        binding.edtZipCode.setOnClickListener(view1 -> ViewUtils.showKeyboard(mActivity, view1));

        // Turning off long press removes the text selection and paste menu on these fields.
        binding.edtFirstName.setLongClickable(false);
        binding.edtLastName.setLongClickable(false);
        binding.edtAddressRoad.setLongClickable(false);
        binding.edtZipCode.setLongClickable(false);

        // Example: typing "1011" leaves it in the reset branch. The fifth digit, as in "10110",
        // starts one lookup; a sixth digit starts none, because searchZipcode is already true.
        // Deleting back to four characters clears the model, disables the spinners and restores
        // the placeholders.
        binding.edtZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.edtZipCode.getText().toString().trim().length() >= 5) {
                    if (!searchZipcode) {
                        ViewUtils.hideKeyboard(mActivity, binding.edtZipCode);
                        searchZipcode = true;
                        // Set before the call so that showProgress takes its progress-dialog
                        // branch.
                        loadingType = LoadingType.Zipcode;
                        // The length check uses the trimmed text, but the untrimmed text is what
                        // gets sent.
                        addressPresenter.callServiceZipCode("https://api.example/", UserPref.Get.tokenBuzz(),
                                binding.edtZipCode.getText().toString());
                    }
                } else {
                    loadingType = LoadingType.None;
                    searchZipcode = false;
                    shippingAddressModel = null;
                    binding.spnProvince.setEnabled(false);
                    binding.spnDistrict.setEnabled(false);
                    binding.spnSubDistrict.setEnabled(false);
                    setupSpinnerData(ShippingFilter.UpdateType.None);
                }


            }
        });


        // The Done key on the zip field only hides the keyboard; it does not submit the form.
        ViewUtils.editorActionListener(binding.edtZipCode, EditorInfo.IME_ACTION_DONE, (action) -> ViewUtils.hideKeyboard(mActivity, binding.edtZipCode));

        // The spacer sits between the buttons, so it is hidden when either of them is missing.
        if (textButtonNegative == null || textButtonPositive == null) {
            ViewUtils.gone(binding.spacer);
        }
        if (textButtonNegative == null) ViewUtils.gone(binding.btnNegative);
        if (textButtonPositive == null) ViewUtils.gone(binding.btnPositive);

        binding.btnNegative.setText(ValidateUtils.value(textButtonNegative));
        binding.btnPositive.setText(ValidateUtils.value(textButtonPositive));


        // Negative and close behave alike: both dismiss the form and report ClickNegative.
        binding.btnNegative.setOnClickListener(view1 -> {
            layoutDialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }

        });


        binding.btnClose.setOnClickListener(v -> {
            layoutDialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }


        });


        // Save goes through the positive handler, so it runs exactly the same checks and save
        // path.
        binding.btnSave.setOnClickListener(v ->
                binding.btnPositive.performClick());

        // Leaves this form for the full address screen: it dismisses the form, reports
        // ClickNegative, and starts AddressActivity with isRedeem set to true.
        binding.btnChooseAddress.setOnClickListener(v -> {
            layoutDialog.dismiss();

            if (callback != null) {
                callback.ClickNegative();
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("isRedeem", true);
            mActivity.startActivity(AddressActivity.createIntent(mActivity, bundle));
        });


        // The checks stop at the first failure and report one callback per click, in this order:
        // first name, last name, road, zip presence, zip length, a resolved lookup, then the
        // network. Field errors produce no visible result when no callback is set.
        binding.btnPositive.setOnClickListener(view12 -> {


            if (binding.edtFirstName.getText().toString().length() <= 0) {
                if (callback != null) callback.RequireFirstName();
            } else if (!ValidateUtils.validateTextNonSymbolNumber(binding.edtFirstName.getText().toString())) {
                if (callback != null) callback.InvalidFirstName();
            } else if (binding.edtLastName.getText().toString().length() <= 0) {
                if (callback != null) callback.RequireLastName();
            } else if (!ValidateUtils.validateTextNonSymbolNumber(binding.edtLastName.getText().toString())) {
                if (callback != null) callback.InvalidLastName();
            } else if (binding.edtAddressRoad.getText().toString().length() <= 0) {
                if (callback != null) callback.RequireShippingAddress();
            } else if (Validate.emptyOrNull(binding.edtZipCode.getText())) {
                if (callback != null) callback.RequireZipCode();
            } else if (Validate.lenght(binding.edtZipCode) < 5) {
                if (callback != null) callback.InvalidZipCode();
            } else if (shippingAddressModel == null) {
                new DialogApp(mActivity, false, false)
                        .showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_not_have, R.string.alert_text_close);
            } else if (NetUtil.isNotNetworkAvailable(mActivity) && callback != null) {
                callback.RequireInternet();
            } else {

                // The values are written into the profile object passed to show before the
                // local-versus-server choice, so that object changes even if the server save later
                // fails.
                profile.setShippingFirstName(binding.edtFirstName.getText().toString());
                profile.setShippingLastName(binding.edtLastName.getText().toString());
                profile.setShippingAddress(binding.edtAddressRoad.getText().toString());
                profile.setShippingZipcode(binding.edtZipCode.getText().toString());

                profile.setContact_Number(binding.edtPhoneNumber.getText().toString());
                // Codes are taken from the model lists at each spinner's selected index; the
                // sub-district list is the one filtered for the chosen district.
                profile.setShippingProvinceCode(shippingAddressModel.getProvince()
                        .get(binding.spnProvince.getSelectedIndex()).getProvinceCode());
                profile.setShippingDistrictCode(shippingAddressModel.getDistrict()
                        .get(binding.spnDistrict.getSelectedIndex()).getDistrictCode());
                profile.setShippingSubDistrictCode(shippingAddressModel.getSubDistrict()
                        .get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictCode());
                // English names are used when the app language is English; the Thai branch and the
                // fallback both use the Thai names.
                profile.setShippingProvinceName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getProvince()
                        .get(binding.spnProvince.getSelectedIndex()).getProvinceEn() :
                        LanguageUtils.isThai(mActivity) ? shippingAddressModel.getProvince()
                                .get(binding.spnProvince.getSelectedIndex()).getProvinceTh() :
                                shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceTh());
                profile.setShippingDistrictName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getDistrict()
                        .get(binding.spnDistrict.getSelectedIndex()).getDistrictEn() :
                        LanguageUtils.isThai(mActivity) ? shippingAddressModel.getDistrict()
                                .get(binding.spnDistrict.getSelectedIndex()).getDistrictTh() :
                                shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictTh());
                profile.setShippingSubDistrictName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getSubDistrict()
                        .get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictEn() :
                        LanguageUtils.isThai(mActivity) ? shippingAddressModel.getSubDistrict()
                                .get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictTh() :
                                shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictTh());
                // Outside profile-update mode with the term box unchecked, the result goes
                // straight to the callback with no request. Example: with isProfileUpdate false
                // and the box checked, the else branch posts to the server.
                if (!isProfileUpdate && !binding.cbTerm.isChecked()) {

                    layoutDialog.dismiss();
                    if (callback != null) {
                        callback.ClickPositive(binding.edtFirstName.getText().toString(),
                                binding.edtLastName.getText().toString(),
                                binding.edtAddressRoad.getText().toString(),
                                shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()),
                                shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()),
                                shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()),
                                binding.edtZipCode.getText().toString(),
                                profile,
                                binding.edtImei.getText().toString(),
                                binding.edtPhoneNumber.getText().toString()

                        );
                    }
                } else {

                    // Multipart fields are built from the profile values set just above, so their
                    // names and the codes stay in step.
                    HttpParams httpParams = new HttpParams();
                    httpParams.addPart("shippingfirstname", profile.getShippingFirstName());
                    httpParams.addPart("shippinglastname", profile.getShippingLastName());
                    httpParams.addPart("shipping_address", profile.getShippingAddress());
                    httpParams.addPart("shipping_zipcode", profile.getShippingZipcode());
                    httpParams.addPart("shipping_province_code", profile.getShippingProvinceCode());
                    httpParams.addPart("shipping_province_name", profile.getShippingProvinceName());
                    httpParams.addPart("shipping_district_code", profile.getShippingDistrictCode());
                    httpParams.addPart("shipping_district_name", profile.getShippingDistrictName());
                    httpParams.addPart("shipping_subdistrict_code", profile.getShippingSubDistrictCode());
                    httpParams.addPart("shipping_subdistrict_name", profile.getShippingSubDistrictName());
                    httpParams.addPart("contact_number", profile.getContact_Number());
                    // With UpdateShipping set, showProgress swaps the confirm buttons for the
                    // inline spinner instead of opening the dialog.
                    loadingType = LoadingType.UpdateShipping;
                    addressPresenter.callServiceUpdateShippingAddress("https://api.example/", UserPref.Get.tokenBuzz(),
                            httpParams);
                }
            }
        });

        // For a new instance no lookup has run yet, so the model is null and the spinners show
        // placeholders and stay disabled.
        setupSpinnerData(ShippingFilter.UpdateType.None);
        setupWidget();
        // The text watchers are already attached, so filling the fields here also shows their hint
        // labels; a prefilled zip of five or more characters starts a lookup at once.
        setShippingDefault(profileAddressModel);

        // Size the dialog relative to the screen
        WindowManager.LayoutParams layoutParams = layoutDialog.getWindow().getAttributes();
        // Example: for a screen width of 1080 and a width factor of 0.9, the form is 972 pixels
        // wide in portrait and about 571 in landscape, after dividing by 1.7.
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1d : 1.7d));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        layoutDialog.getWindow().setAttributes(layoutParams);

        layoutDialog.show();

    }

    /**
     * Reports the progress dialog's state, not the address form's.
     */
    public boolean isShow() {
        return dialog.isShowing();
    }


    /**
     * Shows the label while the field has at least one character and hides it when the field is
     * empty; a null label is skipped.
     */
    private void onSetWidgetEditTextOnChange(EditText editText, TextView textViewLabel) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    if (textViewLabel != null) {
                        ViewUtils.visible(textViewLabel);
                    }
                } else if (textViewLabel != null) {
                    ViewUtils.gone(textViewLabel);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fills the name, road, zip and phone fields from the default address; ValidateUtils.value is
     * applied to each field before it is set.
     */
    private void setShippingDefault(ProfileAddressModel profileAddress) {

        binding.edtFirstName.setText(ValidateUtils.value(profileAddress.getFirstName()));
        binding.edtLastName.setText(ValidateUtils.value(profileAddress.getLastName()));
        binding.edtAddressRoad.setText(ValidateUtils.value(profileAddress.getAddress()));

        binding.edtZipCode.setText(ValidateUtils.value(profileAddress.getZipcode()));
        binding.edtPhoneNumber.setText(ValidateUtils.value(profileAddress.getContactNumber()));


    }

    /**
     * Only district selection is handled; a change of province does not refilter the other
     * spinners.
     */
    private void setupWidget() {

        binding.spnDistrict.setOnItemSelectedListener(((view, position, id, item) -> {
            filterSubDistrict(position);
        }));

        ViewUtils.hideKeyboardWhenTouchOutSide(mActivity, binding.contentScroll);


    }

    /**
     * The index is the selected district's position. The stored post codes are filtered to that
     * district, the model's sub-district list is replaced, and only the sub-district spinner is
     * refilled, so positive-button lookups use the filtered list.
     */
    private void filterSubDistrict(final int index) {
        if (shippingAddressModel != null && shippingAddressModel.getDistrict() != null) {
            // The first selection event after the spinners are filled is skipped
            if (initialSpinner) {
                initialSpinner = false;
            } else {
                ArrayList<ShippingAddressModel.SubDistrict> filterSubDistrict = ShippingFilter.filterSubDistinctByDistrict
                        (this.postCode, shippingAddressModel.getDistrict().get(index));
                shippingAddressModel.setSubDistrict(filterSubDistrict);
                setupSpinnerData(ShippingFilter.UpdateType.SubDistrict);
            }
        }
    }

    /**
     * Three modes: with no model, it shows disabled placeholders; SubDistrict refills only that
     * spinner; any other type refills all three, preselects the profile's saved codes and enables
     * the spinners.
     */
    private void setupSpinnerData(ShippingFilter.UpdateType updateType) {
        ViewUtils.gone(binding.textViewHintProvince);
        ViewUtils.gone(binding.textViewHintDistrict);
        ViewUtils.gone(binding.textViewHintSubDistrict);
        // Backgrounds, arrows and hint labels are cleared on every call, whichever branch follows.
        binding.spnProvince.setBackground(0);
        binding.spnDistrict.setBackground(0);
        binding.spnSubDistrict.setBackground(0);
        binding.spnProvince.setArrowDrawable(R.drawable.bg_transparent);
        binding.spnDistrict.setArrowDrawable(R.drawable.bg_transparent);
        binding.spnSubDistrict.setArrowDrawable(R.drawable.bg_transparent);
        if (shippingAddressModel == null) {
            binding.spnProvince.setItems(Collections.singletonList(mActivity.getString(R.string.text_enter_province)));
            binding.spnDistrict.setItems(Collections.singletonList(mActivity.getString(R.string.text_enter_district)));
            binding.spnSubDistrict.setItems(Collections.singletonList(mActivity.getString(R.string.text_enter_sub_district)));
            binding.spnProvince.setEnabled(false);
            binding.spnDistrict.setEnabled(false);
            binding.spnSubDistrict.setEnabled(false);
        } else if (updateType == ShippingFilter.UpdateType.SubDistrict) {
            binding.spnSubDistrict.setItems(ShippingFilter.filterSubDistrict(shippingAddressModel.getSubDistrict(),
                    LanguageUtils.isEnglish(mActivity)));
        } else {
            binding.spnProvince.setItems(ShippingFilter.filterProvince(shippingAddressModel.getProvince(),
                    LanguageUtils.isEnglish(mActivity)));
            binding.spnDistrict.setItems(ShippingFilter.filterDistinct(shippingAddressModel.getDistrict(),
                    LanguageUtils.isEnglish(mActivity)));
            binding.spnSubDistrict.setItems(ShippingFilter.filterSubDistrict(shippingAddressModel.getSubDistrict(),
                    LanguageUtils.isEnglish(mActivity)));
            // Preselects the entries whose codes match those already saved on the profile, so an
            // earlier choice reappears after the lookup.
            binding.spnProvince.setSelectedIndex(ShippingFilter.filterProvinceIndex(shippingAddressModel.getProvince(),
                    ValidateUtils.value(profile.getShippingProvinceCode())));
            binding.spnDistrict.setSelectedIndex(ShippingFilter.filterDistinctIndex(shippingAddressModel.getDistrict(),
                    ValidateUtils.value(profile.getShippingDistrictCode())));
            binding.spnSubDistrict.setSelectedIndex(ShippingFilter.filterSubDistrinctIndex(shippingAddressModel.getSubDistrict(),
                    ValidateUtils.value(profile.getShippingSubDistrictCode())));
            binding.spnProvince.setEnabled(true);
            binding.spnDistrict.setEnabled(true);
            binding.spnSubDistrict.setEnabled(true);
            // The refill above can fire a district selection; this flag makes filterSubDistrict
            // skip that first event.
            initialSpinner = true;
        }

    }

    /**
     * The zip hint is reset to grey with its normal text first, then turned red with a leading
     * asterisk if nothing matches the code.
     */
    @Override
    public void successZipCode(@NotNull ResponseModel response, @NotNull ArrayList<PostCodeModel> postCodes) {
        this.postCode = postCodes;
        shippingAddressModel = ShippingFilter.filterAddressZipcode(postCodes);
        binding.textViewHintZipcode.setTextColor(Color.parseColor("#c1c1c1"));
        binding.textViewHintZipcode.setText(mActivity.getString(R.string.profile_hint_zipcode));

        // With no match, the alert explains why, and the spinners below fall back to disabled
        // placeholders.
        if (shippingAddressModel == null) {
            new DialogApp(mActivity, false, false)
                    .showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_not_have, R.string.alert_text_close);

            binding.textViewHintZipcode.setTextColor(Color.parseColor("#ff0000"));
            binding.textViewHintZipcode.setText("*" + mActivity.getString(R.string.profile_hint_zipcode));
        }

        setupSpinnerData(ShippingFilter.UpdateType.None);
    }

    /**
     * searchZipcode stays true, so no retry happens until the zip text drops below five characters
     * and grows back.
     */
    @Override
    public void failureZipCode(@NotNull ResponseModel response) {
        loadingType = LoadingType.None;
    }

    /**
     * The locally edited profile field is what gets stored, while the callback receives the
     * server's profile, because the parameter hides the field inside this method.
     */
    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

        UserPref.Put.profile(this.profile, false);

        layoutDialog.dismiss();
        if (callback != null) {
            callback.ClickPositive(binding.edtFirstName.getText().toString(),
                    binding.edtLastName.getText().toString(),
                    binding.edtAddressRoad.getText().toString(),
                    shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()),
                    shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()),
                    shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()),
                    binding.edtZipCode.getText().toString(),
                    profile,
                    binding.edtImei.getText().toString(),
                    binding.edtPhoneNumber.getText().toString()


            );
        }
    }

    /**
     * The form stays open with the entered values, so the user can press save again.
     */
    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
        loadingType = LoadingType.None;
    }


    /**
     * Closes whichever indicator loadingType points to.
     */
    @Override
    public void alertInternet() {
        hideProgress();
    }

    /**
     * A shipping update shows the inline spinner; every other request opens the progress dialog
     * and resets loadingType to None, so the matching hideProgress then dismisses that dialog.
     */
    @Override
    public void showProgress() {

        if (mActivity != null && !mActivity.isFinishing()) {
            if (loadingType == LoadingType.UpdateShipping) {
                ViewUtils.gone(binding.contentConfirm);
                ViewUtils.visible(binding.progressPvCircularColors);
                binding.progressPvCircularColors.start();
            } else {
                dialog.show();
                loadingType = LoadingType.None;
            }
        }
    }

    /**
     * Reverses showProgress by the same test and always ends with loadingType at None.
     */
    @Override
    public void hideProgress() {
        if (loadingType == LoadingType.UpdateShipping) {
            ViewUtils.visible(binding.contentConfirm);
            ViewUtils.gone(binding.progressPvCircularColors);
            binding.progressPvCircularColors.stop();
        } else {
            dialog.dismiss();
        }
        loadingType = LoadingType.None;

    }

    /**
     * The profile presenter is set up in the show method, but this dialog takes no action on any
     * of its address results.
     */
    @Override
    public void successAddress(@Nullable ResponseModel response, @NotNull ArrayList<ProfileAddressModel> addressModels) {

    }

    @Override
    public void failureAddress(@Nullable ResponseModel response) {

    }

    @Override
    public void successPutAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel addressModel) {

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
    public void successAddressExtra(@Nullable ResponseModel response, @NotNull ProfileAddressModel addressModel) {

    }

    @Override
    public void failureAddressExtra(@Nullable ResponseModel response) {

    }

    @Override
    public void successSetDefaultAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel addressModel) {

    }

    @Override
    public void failureSetDefaultAddress(@Nullable ResponseModel response) {

    }

    public interface ShippingAddressDialogCallback {
        void RequireFirstName();

        void RequireLastName();

        void RequirePhoneNumber();

        void Invalid10DigitsPhoneNumber();

        void RequireShippingAddress();

        void RequireProvince();

        void RequireZipCode();

        void InvalidZipCode();

        void InvalidLastName();

        void InvalidFirstName();

        void RequireInternet();

        void ClickNegative();

        /**
         * Sent either straight after the checks or after a successful server save; the location
         * objects are the model entries at the current spinner selections.
         */
        void ClickPositive(String firstName, String lastName, String address, ShippingAddressModel.SubDistrict subDistrict,
                           ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipcode, ProfileModel profile, String imei, String phoneNumber);

    }

    /**
     * Which progress indicator the next showProgress and hideProgress should use.
     */
    enum LoadingType {Zipcode, UpdateShipping, None,}


    /**
     * Returns an empty string without phone-state permission. Otherwise it returns the device id,
     * or Build.SERIAL when that id is null or empty, and "imei not found" if any step throws.
     */
    public static String getImeiId(Context context) {

        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                imei = "";
            } else {
                imei = telephonyManager.getDeviceId();
                Log.e("imei", "=" + imei);
                if (imei == null || imei.isEmpty())
                    imei = Build.SERIAL;
            }

        } catch (Exception e) {
            e.printStackTrace();
            imei = "imei not found";
        }

        return imei;

    }

}
