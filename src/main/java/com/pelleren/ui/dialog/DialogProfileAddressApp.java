/*
 * Shows a modal form for adding or editing a profile address, checks the input, and sends it
 * through a profile-address presenter. When the zipcode reaches five characters, an address
 * presenter is asked for postcode data. successZipCode turns that data into a
 * ShippingAddressModel, which fills three linked spinners: choosing a province re-filters
 * districts, and choosing a district re-filters sub-districts. The class is the view for both
 * presenters, so their results come back here, and loadingType records which request is running so
 * the progress methods know whether to hide the confirm area. A constructor sets mode and flags,
 * showAlertDialogShippingAddress builds and shows the form, and outcomes go to
 * ProfileAddressDialogCallback.
 */
package com.pelleren.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.pelleren.databinding.CustomDialogProfileAddressBinding;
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
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.mark.MaskEditTextChangedListener;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.widget.spinner.MaterialSpinner;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.utils.DialogUtils;
import com.pelleren.utils.FontUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DialogProfileAddressApp implements AddressMVP.View, ProfileAddressMVP.View {

    /**
     * Mode values compared against type. The first two constructors leave type at 0, which matches
     * neither branch, so the form keeps its layout defaults and a passing save sends no request.
     */
    public static final int TYPE_ADD = 11;
    public static final int TYPE_EDIT = 22;
    /**
     * Progress dialog driven by showProgress and hideProgress, separate from layoutDialog, which
     * holds the form itself.
     */
    private Dialog dialog;
    private Dialog layoutDialog;
    private CustomDialogProfileAddressBinding binding;
    private Activity mActivity;
    /**
     * Applied to layoutDialog as cancelable and canceled-on-touch-outside only while the form is
     * built, so the setters below must be called before showAlertDialogShippingAddress.
     */
    private boolean flag, cancel;
    private int type;
    private ProfileModel profile;
    /**
     * Address being edited, parsed from JSON by the edit constructor. It is assigned nowhere else,
     * and TYPE_EDIT reads it without a null check.
     */
    private ProfileAddressModel profileList;

    private AddressMVP.Presenter addressPresenter;
    private ProfileAddressMVP.Presenter profileAddressPresenter;
    private ProfileAddressDialogCallback callback;
    /**
     * Null until a zipcode lookup returns usable data, and cleared when the zipcode drops below
     * five characters. Its province, district and sub-district lists are read at the spinners'
     * selected indexes, so they must stay aligned with the spinner items.
     */
    private ShippingAddressModel shippingAddressModel;
    /**
     * Raw lookup result, kept so district and sub-district lists can be re-filtered from it
     * whenever a spinner selection changes.
     */
    private ArrayList<PostCodeModel> postCode;
    /**
     * True once a lookup has started for the current zipcode, blocking repeat lookups while the
     * length stays at five or more; in edit mode it also marks that the zipcode was changed.
     */
    private boolean searchZipcode;
    private String mobile;
    private boolean initialSpinner;
    /**
     * Decides whether progress display hides the confirm area; reset to None when a request ends
     * or fails.
     */
    private LoadingType loadingType = LoadingType.None;
    /**
     * Sent as both isdefault and isdefaulttax when a new address is added.
     */
    private boolean isDefault = false;
    private boolean isUpdateProfile = false;


    public DialogProfileAddressApp(final Activity mActivity) {
        mobile = "";
        this.mActivity = mActivity;
        dialog = DialogUtils.getDialogProgress(mActivity);
    }

    public DialogProfileAddressApp(final Activity mActivity, final boolean flag, final boolean cancel) {
        mobile = "";
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
        dialog = DialogUtils.getDialogProgress(mActivity);
    }

    /**
     * Edit-mode constructor; jsonModel is parsed into profileList here, before the form reads its
     * fields.
     */
    public DialogProfileAddressApp(final Activity mActivity, final boolean flag, final boolean cancel, final int type, final String jsonModel) {
        mobile = "";
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
        this.type = type;
        this.profileList = new Gson().fromJson(jsonModel, ProfileAddressModel.class);
        dialog = DialogUtils.getDialogProgress(mActivity);
    }

    /**
     * Add-mode constructor that also fixes whether the new address becomes the default.
     */
    public DialogProfileAddressApp(final Activity mActivity, final boolean flag, final boolean cancel, final int type, final boolean isDefault) {
        mobile = "";
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
        this.type = type;
        this.isDefault = isDefault;
        dialog = DialogUtils.getDialogProgress(mActivity);
    }

    /**
     * Only read when the form is built.
     */
    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * The full overload runs first because it replaces profile with a fresh ProfileModel;
     * assigning model afterwards keeps it, and a null model leaves the blank one. Its codes then
     * choose the preselected spinner entries after the next zipcode lookup.
     */
    public void showAlertDialogShippingAddress(String textNegative, String textPositive, ProfileModel model, final ProfileAddressDialogCallback callback) {
        showAlertDialogShippingAddress(textNegative, textPositive, false, callback);
        if (model != null) this.profile = model;
    }

    /**
     * With no button texts both buttons and the spacer are hidden, leaving btnSave and btnClose as
     * the only actions.
     */
    public void showAlertDialogShippingAddress(final ProfileAddressDialogCallback callback) {
        showAlertDialogShippingAddress(null, null, false, callback);
    }

    public void showAlertDialogShippingAddress(String textNegative, String textPositive, boolean isUpdateProfile, final ProfileAddressDialogCallback callback) {
        this.isUpdateProfile = isUpdateProfile;
        this.callback = callback;
        // Blank profile; setupSpinnerData matches its province, district and sub-district codes to
        // pick preselected entries.
        this.profile = new ProfileModel();

        // Both presenters are created and bound to this view before any listener below can call
        // them.
        addressPresenter = new AddressPresenter(mActivity);
        addressPresenter.initView(this);
        addressPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        profileAddressPresenter = new ProfileAddressPresenterImpl(mActivity);
        profileAddressPresenter.initView(this);
        profileAddressPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        layoutDialog = new Dialog(mActivity, R.style.CustomDialog);
        layoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_profile_address, null, false);
        binding = DataBindingUtil.bind(view);
        layoutDialog.setContentView(binding.getRoot());
        layoutDialog.setCanceledOnTouchOutside(cancel);
        layoutDialog.setCancelable(flag);

        FontUtils.setBold(binding.textViewHeader);

        // Add mode hides the confirm area and province hints and gives each spinner a single
        // prompt entry until a lookup fills them.
        if (type == TYPE_ADD) {
            binding.textViewHeader.setText(R.string.address_new_address);
            ViewUtils.gone(binding.contentConfirm);

            ViewUtils.gone(binding.textViewHintProvince);
            ViewUtils.gone(binding.textViewHintDistrict);
            ViewUtils.gone(binding.textViewHintSubDistrict);

            binding.spnProvince.setItems(Collections.singletonList(mActivity.getString(R.string.text_enter_province)));
            binding.spnDistrict.setItems(Collections.singletonList(mActivity.getString(R.string.text_enter_district)));
            binding.spnSubDistrict.setItems(Collections.singletonList(mActivity.getString(R.string.text_enter_sub_district)));

        } else if (type == TYPE_EDIT) {
            // Edit mode fills the fields from profileList and shows the stored names as single
            // spinner entries; setupSpinnerData disables the spinners until a new lookup succeeds.
            binding.textViewHeader.setText(R.string.address_edit_address);
            binding.edtFirstName.setText(ValidateUtils.value(profileList.getFirstName()));
            binding.edtLastName.setText(ValidateUtils.value(profileList.getLastName()));
            binding.edtAddressRoad.setText(ValidateUtils.value(profileList.getAddress()));
            binding.edtZipCode.setText(ValidateUtils.value(profileList.getZipcode()));
            binding.edtPhoneNumber.setText(ValidateUtils.value(profileList.getContactNumber()));

            binding.spnProvince.setItems(Collections.singletonList(profileList.getProvinceName()));
            binding.spnDistrict.setItems(Collections.singletonList(profileList.getDistrictName()));
            binding.spnSubDistrict.setItems(Collections.singletonList(profileList.getSubDistrictName()));
        }

        // Each floating hint label shows while its field has text and hides when it is empty.
        onSetWidgetEditTextOnChange(binding.edtFirstName, binding.textViewHintFirstName);
        onSetWidgetEditTextOnChange(binding.edtLastName, binding.textViewHintLastName);
        onSetWidgetEditTextOnChange(binding.edtAddressRoad, binding.textViewHintAddress);
        onSetWidgetEditTextOnChange(binding.edtZipCode, binding.textViewHintZipcode);

        binding.edtFirstName.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
        binding.edtLastName.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
        binding.edtAddressRoad.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
        binding.edtZipCode.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));

        // Long-press is turned off on these four fields.
        binding.edtFirstName.setLongClickable(false);
        binding.edtLastName.setLongClickable(false);
        binding.edtAddressRoad.setLongClickable(false);
        binding.edtZipCode.setLongClickable(false);

        binding.edtZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A complete 5-digit zipcode triggers a single lookup until the text is shortened again
                if (binding.edtZipCode.getText().toString().trim().length() >= 5) {
                    // For example, typing "10200" starts one lookup; further edits that keep five
                    // or more characters start none, and shortening to "1020" resets the flag so
                    // retyping starts a fresh lookup.
                    if (!searchZipcode) {
                        ViewUtils.hideKeyboard(mActivity, binding.edtZipCode);
                        searchZipcode = true;
                        // Zipcode is not UpdateShipping, so showProgress takes the plain path and
                        // keeps the confirm area.
                        loadingType = LoadingType.Zipcode;
                        addressPresenter.callServiceZipCode("https://api.example/", UserPref.Get.tokenBuzz(), binding.edtZipCode.getText().toString());
                    }
                } else {
                    // Dropping below five characters discards the lookup data and disables the
                    // spinners, so province data from an earlier zipcode cannot be sent with a
                    // different one.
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

        ViewUtils.editorActionListener(binding.edtZipCode, EditorInfo.IME_ACTION_DONE, action -> {
            ViewUtils.hideKeyboard(mActivity, binding.edtZipCode);
        });

        // The spacer sits between the two buttons and is hidden when either one is missing.
        if (textNegative == null || textPositive == null)
            ViewUtils.gone(binding.spacer);
        if (textNegative == null) ViewUtils.gone(binding.btnNegative);
        if (textPositive == null) ViewUtils.gone(binding.btnPositive);

        // A null text becomes the value ValidateUtils.value returns, so setText is never handed
        // null; the hidden button keeps it.
        binding.btnNegative.setText(ValidateUtils.value(textNegative));
        binding.btnPositive.setText(ValidateUtils.value(textPositive));

        // Negative and close both dismiss the form and report ClickNegative; nothing is saved.
        binding.btnNegative.setOnClickListener(v -> {
            layoutDialog.dismiss();
            if (callback != null) callback.ClickNegative();
        });

        binding.btnClose.setOnClickListener(v -> {
            layoutDialog.dismiss();
            if (callback != null) callback.ClickNegative();
        });

        // Delegates to btnPositive's listener, so saving runs the same checks and request whether
        // or not btnPositive is visible.
        binding.btnSave.setOnClickListener(v -> {
            binding.btnPositive.performClick();
        });

        // Checks run in order and stop at the first failure, reporting it through one callback
        // method; with a null callback a failing check does nothing visible. Dashes from the phone
        // mask are stripped first, so "081-2345678" is checked as "0812345678".
        binding.btnPositive.setOnClickListener(v -> {
            if (binding.edtFirstName.getText().toString().length() <= 0) {
                if (callback != null) callback.RequireFirstName();
            } else if (!ValidateUtils.validateTextNonSymbolNumber(binding.edtFirstName.getText().toString())) {
                if (callback != null) callback.InvalidFirstName();
            } else if (binding.edtLastName.getText().toString().length() <= 0) {
                if (callback != null) callback.RequireLastName();
            } else if (!ValidateUtils.validateTextNonSymbolNumber(binding.edtLastName.getText().toString())) {
                if (callback != null) callback.InvalidLastName();
            } else if (Validate.emptyOrNull(binding.edtPhoneNumber.getText().toString().replace("-", ""))) {
                if (callback != null) callback.RequirePhoneNumber();
            } else if (!Validate.validatePhone(binding.edtPhoneNumber.getText().toString().replace("-", ""))) {
                if (callback != null) callback.InvalidPhoneNumber();
            } else if (!Validate.validateMoreLength(binding.edtPhoneNumber.getText().toString().replace("-", ""), 9)) {
                if (callback != null) callback.Invalid10DigitsPhoneNumber();
            } else if (binding.edtAddressRoad.getText().toString().length() <= 0) {
                if (callback != null) callback.RequireShippingAddress();
            } else if (Validate.emptyOrNull(binding.edtZipCode.getText())) {
                if (callback != null) callback.RequireZipCode();
            } else if (Validate.lenght(binding.edtZipCode) < 5) {
                if (callback != null) callback.InvalidZipCode();
            } else if (shippingAddressModel == null && (type != TYPE_EDIT || searchZipcode)) {
                new DialogApp(mActivity, false, false)
                        .showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_not_have, R.string.alert_text_close);
            } else if (NetUtil.isNotNetworkAvailable(mActivity) && callback != null) {
                callback.RequireInternet();
            } else {
                // Form text is sent as entered, including the dash in the phone number.
                HttpParams params = new HttpParams();
                params.addPart("firstname", binding.edtFirstName.getText().toString());
                params.addPart("lastname", binding.edtLastName.getText().toString());
                params.addPart("address", binding.edtAddressRoad.getText().toString());
                params.addPart("contact_number", binding.edtPhoneNumber.getText().toString());
                params.addPart("zipcode", binding.edtZipCode.getText().toString());

                // Codes and names come from the model lists at the spinner indexes; names are
                // English when the app language is English and Thai otherwise.
                if (shippingAddressModel != null) {
                    params.addPart("province_code", shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceCode());
                    params.addPart("province_name", LanguageUtils.isEnglish(mActivity) ?
                            shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceEn() :
                            LanguageUtils.isThai(mActivity) ?
                                    shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceTh() :
                                    shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceTh()
                    );

                    params.addPart("district_code", shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictCode());
                    params.addPart("district_name", LanguageUtils.isEnglish(mActivity) ?
                            shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictEn() :
                            LanguageUtils.isThai(mActivity) ?
                                    shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictTh() :
                                    shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictTh()
                    );

                    params.addPart("subdistrict_code", shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictCode());
                    params.addPart("subdistrict_name", LanguageUtils.isEnglish(mActivity) ?
                            shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictEn() :
                            LanguageUtils.isThai(mActivity) ?
                                    shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictTh() :
                                    shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictTh()
                    );
                }

                // Add mode uses the constructor's default flag; UpdateShipping makes showProgress
                // hide the confirm area during the save.
                if (type == TYPE_ADD) {
                    params.addPart("isdefault", isDefault);
                    params.addPart("isdefaulttax", isDefault);
                    loadingType = LoadingType.UpdateShipping;
                    profileAddressPresenter.callServicePutAddress("https://api.example/", UserPref.Get.tokenBuzz(), params);

                } else if (type == TYPE_EDIT) {

                    // Without a new zipcode lookup, keep the stored address parts
                    if (shippingAddressModel == null) {
                        params.addPart("province_code", profileList.getProvinceCode());
                        params.addPart("province_name", profileList.getProvinceName());
                        params.addPart("district_code", profileList.getDistrictCode());
                        params.addPart("district_name", profileList.getDistrictName());
                        params.addPart("subdistrict_code", profileList.getSubDistrictCode());
                        params.addPart("subdistrict_name", profileList.getSubDistrictName());
                    }

                    // Edit mode keeps the record's existing default flags and sends its row key so
                    // the stored address is updated. loadingType is not set to UpdateShipping
                    // here, so the confirm area stays visible.
                    params.addPart("isdefault", profileList.isDefault());
                    params.addPart("isdefaulttax", profileList.isDefaultTax());
                    params.addPart("key", ValidateUtils.value(profileList.getRowKey()));

                    profileAddressPresenter.callServicePutAddress("https://api.example/", UserPref.Get.tokenBuzz(), params);
                }
            }
        });

        // Each # is one digit, so the mask puts a dash after the third digit, which the checks
        // above remove.
        MaskEditTextChangedListener maskPhoneNumber = new MaskEditTextChangedListener("###-#######", binding.edtPhoneNumber);
        binding.edtPhoneNumber.addTextChangedListener(maskPhoneNumber);

        // The first call runs with no lookup data, so all three spinners start disabled.
        setupSpinnerData(ShippingFilter.UpdateType.None);
        setupWidget();

        WindowManager.LayoutParams layoutParams = layoutDialog.getWindow().getAttributes();
        // Width is screen width times the dialog fraction, divided by 1.7 in landscape: 1080 × 0.9
        // = 972 in portrait, and 1920 × 0.9 / 1.7 ≈ 1016 in landscape.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth(mActivity) * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? (double) 1.0 : (double) 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        layoutDialog.getWindow().setAttributes(layoutParams);
        layoutDialog.show();
    }

    /**
     * Address list results do not affect this form.
     */
    @Override
    public void successAddress(@Nullable ResponseModel response, @NotNull ArrayList<ProfileAddressModel> listProfileAddress) {

    }

    @Override
    public void failureAddress(@Nullable ResponseModel response) {

    }

    /**
     * A successful save first shows a confirmation alert; only its close button reports
     * SaveAddress, dismisses the form and, for a default address, publishes it to
     * MainSubscription.
     */
    @Override
    public void successPutAddress(@Nullable ResponseModel response, @NotNull ProfileAddressModel profileAddress) {
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        // A null negative text leaves the alert with just the close button.
        dialogApp.showAlertDialog(mActivity.getString(R.string.app_name),
                mActivity.getString(R.string.login_save_success),
                null,
                mActivity.getString(R.string.alert_text_close),
                new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {

                    }

                    @Override
                    public void ClickPositive() {
                        if (callback != null) callback.SaveAddress();
                        layoutDialog.dismiss();
                        if (profileAddress != null && profileAddress.isDefault()) MainSubscription.getInstance().updateMonitorView(profileAddress);
                    }

                    @Override
                    public void ScreenOrientation() {

                    }
                });
    }

    /**
     * The form stays open with its input, so the user can save again.
     */
    @Override
    public void failurePutAddress(@Nullable ResponseModel response) {
        loadingType = LoadingType.None;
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
     * Which request is in progress, as read by showProgress and hideProgress.
     */
    enum LoadingType {
        Zipcode, UpdateShipping, None
    }

    /**
     * Receives button clicks, the first failed check from a save attempt, and the outcome of a
     * successful save.
     */
    public interface ProfileAddressDialogCallback {
        void ClickNegative();

        /**
         * Invoked from successShippingAddress with the typed text and the model entries at the
         * spinners' selected indexes.
         */
        void ClickPositive(String firstname, String lastname, String address, ShippingAddressModel.SubDistrict subDistrict, ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipcode, ProfileModel profile);

        void RequireFirstName();

        void InvalidFirstName();

        void RequireLastName();

        void InvalidLastName();

        void RequirePhoneNumber();

        void InvalidPhoneNumber();

        void Invalid10DigitsPhoneNumber();

        void RequireShippingAddress();

        void RequireProvince();

        void RequireZipCode();

        void InvalidZipCode();

        void RequireInternet();

        void SaveAddress();
    }

    /**
     * Adds a watcher that shows textHint while editText has text and hides it when empty; a null
     * textHint is ignored.
     */
    private void onSetWidgetEditTextOnChange(EditText editText, TextView textHint) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (textHint != null) ViewUtils.visible(textHint);
                } else {
                    if (textHint != null) ViewUtils.gone(textHint);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Province selection re-filters districts, and district selection re-filters sub-districts,
     * giving the cascade.
     */
    private void setupWidget() {
        binding.spnProvince.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> filterDistrict(position));
        binding.spnDistrict.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> filterSubDistrict(position));
        ViewUtils.hideKeyboardWhenTouchOutSide(mActivity, binding.contentScroll);
    }

    /**
     * position indexes the model's district list; the matching sub-districts are filtered from
     * postCode and stored in the model before only the sub-district spinner is redrawn. Without
     * lookup data it does nothing.
     */
    private void filterSubDistrict(int position) {
        if (shippingAddressModel != null && shippingAddressModel.getDistrict() != null) {
            ArrayList<ShippingAddressModel.SubDistrict> subDistricts = ShippingFilter.filterSubDistinctByDistrict(postCode, shippingAddressModel.getDistrict().get(position));
            shippingAddressModel.setSubDistrict(subDistricts);
            setupSpinnerData(ShippingFilter.UpdateType.SubDistrict);
        }
    }

    /**
     * position indexes the model's province list; districts for that province replace the model
     * list and spinner items, then the cascade continues with the district spinner's current index
     * so sub-districts match.
     */
    private void filterDistrict(int position) {
        if (shippingAddressModel != null && shippingAddressModel.getProvince() != null) {
            ArrayList<ShippingAddressModel.District> districts = ShippingFilter.filterDistinctByProvince(postCode, shippingAddressModel.getProvince().get(position));
            shippingAddressModel.setDistrict(districts);
            binding.spnDistrict.setItems(ShippingFilter.filterDistinct(districts, LanguageUtils.isEnglish(mActivity)));
            filterSubDistrict(binding.spnDistrict.getSelectedIndex());
        }
    }

    /**
     * Clears spinner background and arrow on every call. Without lookup data all spinners are
     * disabled. SubDistrict redraws only that spinner from the district selection; any other type
     * refills all three, preselects by profile codes, re-runs the cascade and enables them.
     */
    private void setupSpinnerData(ShippingFilter.UpdateType updateType) {
        binding.spnProvince.setBackground(0);
        binding.spnDistrict.setBackground(0);
        binding.spnSubDistrict.setBackground(0);
        binding.spnProvince.setArrowDrawable(R.drawable.bg_transparent);
        binding.spnDistrict.setArrowDrawable(R.drawable.bg_transparent);
        binding.spnSubDistrict.setArrowDrawable(R.drawable.bg_transparent);
        if (shippingAddressModel == null) {
            binding.spnProvince.setEnabled(false);
            binding.spnDistrict.setEnabled(false);
            binding.spnSubDistrict.setEnabled(false);

        } else {
            if (updateType == ShippingFilter.UpdateType.SubDistrict) {
                // Filters again from postCode by the selected district, so the items match what
                // filterSubDistrict stored in the model.
                ArrayList<ShippingAddressModel.SubDistrict> subDistricts = ShippingFilter.filterSubDistinctByDistrict(postCode, shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()));
                binding.spnSubDistrict.setItems(ShippingFilter.filterSubDistrict(subDistricts, LanguageUtils.isEnglish(mActivity)));

            } else {
                binding.spnProvince.setItems(ShippingFilter.filterProvince(shippingAddressModel.getProvince(), LanguageUtils.isEnglish(mActivity)));
                binding.spnDistrict.setItems(ShippingFilter.filterDistinct(shippingAddressModel.getDistrict(), LanguageUtils.isEnglish(mActivity)));
                binding.spnSubDistrict.setItems(ShippingFilter.filterSubDistrict(shippingAddressModel.getSubDistrict(), LanguageUtils.isEnglish(mActivity)));

                // Preselects the entries whose codes match profile; profile is blank unless the
                // ProfileModel overload supplied one.
                binding.spnProvince.setSelectedIndex(ShippingFilter.filterProvinceIndex(shippingAddressModel.getProvince(), ValidateUtils.value(profile.getProvinceCode())));
                binding.spnDistrict.setSelectedIndex(ShippingFilter.filterDistinctIndex(shippingAddressModel.getDistrict(), ValidateUtils.value(profile.getDistrictCode())));
                binding.spnSubDistrict.setSelectedIndex(ShippingFilter.filterSubDistrinctIndex(shippingAddressModel.getSubDistrict(), ValidateUtils.value(profile.getSubDistrictCode())));

                // Re-derives districts and sub-districts from the chosen province so all three
                // spinners refer to the same area.
                filterDistrict(binding.spnProvince.getSelectedIndex());

                binding.spnProvince.setEnabled(true);
                binding.spnDistrict.setEnabled(true);
                binding.spnSubDistrict.setEnabled(true);
                initialSpinner = true;
            }
        }
    }

    /**
     * Stores the raw lookup, builds the model from it, and resets the zipcode hint to its grey
     * default before deciding whether the result is usable.
     */
    @Override
    public void successZipCode(@NotNull ResponseModel response, @NotNull ArrayList<PostCodeModel> postCode) {
        this.postCode = postCode;
        shippingAddressModel = ShippingFilter.filterAddressZipcode(postCode);

        ViewUtils.gone(binding.textViewHintProvince);
        ViewUtils.gone(binding.textViewHintDistrict);
        ViewUtils.gone(binding.textViewHintSubDistrict);

        binding.textViewHintZipcode.setTextColor(Color.parseColor("#c1c1c1"));
        binding.textViewHintZipcode.setText(mActivity.getString(R.string.profile_hint_zipcode));

        // No usable data shows an alert and marks the hint red with an asterisk; setupSpinnerData
        // then keeps the spinners disabled.
        if (shippingAddressModel == null) {
            new DialogApp(mActivity, false, false).showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_not_have, R.string.alert_text_close);
            binding.textViewHintZipcode.setTextColor(Color.parseColor("#ff0000"));
            binding.textViewHintZipcode.setText("*".concat(mActivity.getString(R.string.profile_hint_zipcode)));
        }
        setupSpinnerData(ShippingFilter.UpdateType.None);
    }

    /**
     * searchZipcode stays true, so the lookup is not retried until the zipcode drops below five
     * characters and is typed again.
     */
    @Override
    public void failureZipCode(@NotNull ResponseModel response) {
        loadingType = LoadingType.None;
    }

    /**
     * Stores this dialog's profile field, not the profile argument, then dismisses the form and
     * passes the typed values, selected entries and the returned profile to the callback.
     */
    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {
        UserPref.Put.profile(this.profile, false);
        layoutDialog.dismiss();
        if (callback != null) {
            callback.ClickPositive(binding.edtFirstName.getText().toString()
                    , binding.edtLastName.getText().toString()
                    , binding.edtAddressRoad.getText().toString()
                    , shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex())
                    , shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex())
                    , shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex())
                    , binding.edtZipCode.getText().toString()
                    , profile
            );
        }
    }

    /**
     * Resets the loading state; the form stays open.
     */
    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
        loadingType = LoadingType.None;
    }

    /**
     * Closes the progress dialog when the presenter reports no connection.
     */
    @Override
    public void alertInternet() {
        hideProgress();
    }

    /**
     * During a save the confirm area is hidden behind the progress dialog; any other request
     * resets the state to None at once.
     */
    @Override
    public void showProgress() {
        if (loadingType == LoadingType.UpdateShipping) {
            ViewUtils.gone(binding.contentConfirm);
            dialog.show();

        } else {
            dialog.show();
            loadingType = LoadingType.None;
        }
    }

    /**
     * The confirm area comes back only after a save, and the state always ends as None.
     */
    @Override
    public void hideProgress() {
        if (loadingType == LoadingType.UpdateShipping) {
            ViewUtils.visible(binding.contentConfirm);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
        loadingType = LoadingType.None;
    }
}
