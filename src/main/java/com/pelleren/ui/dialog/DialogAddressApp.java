/*
 * Shows a modal form for a road address and a zip code, then fills three linked spinners
 * (province, district, sub-district) from a zip-code lookup. showAlertDialogShippingAddress builds
 * the form and a presenter, and a zip-code watcher starts the lookup through the presenter.
 * successZipCode keeps the returned postcode list and a filtered shippingAddressModel, and
 * setupSpinnerData fills the spinners and preselects them from the profile. Spinner listeners then
 * narrow the lower levels from that same postcode list. The positive button checks the input,
 * writes codes and localized names into the profile and reports through AddressDialogCallback,
 * while loadingType picks which progress UI showProgress and hideProgress use.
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
import com.pelleren.databinding.CustomDialogAddressBinding;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.shipping.AddressPresenter;
import com.pelleren.libs.models.address.PostCodeModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.shipping_address.ShippingAddressModel;
import com.pelleren.libs.models.shipping_address.ShippingFilter;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ProgressDialogCustomUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.utils.FontUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Implements AddressMVP.View so the presenter can report lookup results, connection alerts and
 * progress changes back to this object.
 */
public class DialogAddressApp implements AddressMVP.View {
    /**
     * Picks the progress UI: UpdateShipping uses the inline spinner, and any other value uses the
     * shared progress dialog; hideProgress resets it to None.
     */
    private LoadingType loadingType = LoadingType.None;
    /**
     * Read only when the form dialog is built, so setCancelable must be called before
     * showAlertDialogShippingAddress to take effect.
     */
    private boolean flag;
    /**
     * Like flag, applied only at build time through setCanceledOnTouchOutside on the form dialog.
     */
    private boolean cancel;
    private CustomDialogAddressBinding binding;
    private Activity mActivity;
    /**
     * The shared progress dialog, made in both constructors; it is separate from layoutDialog,
     * which holds the form.
     */
    private Dialog dialog;
    private AddressMVP.Presenter addressPresenter;
    private Dialog layoutDialog;
    private ProfileModel profile;
    /**
     * Set once the zip code reaches five characters, so later keystrokes do not repeat the lookup;
     * cleared when the text drops below five.
     */
    private boolean searchZipcode;
    /**
     * Null means there is no usable lookup result; the positive button and setupSpinnerData both
     * branch on it.
     */
    private ShippingAddressModel shippingAddressModel;
    /**
     * Raw result of the last successful lookup, filtered again whenever the province or district
     * selection changes.
     */
    private ArrayList<PostCodeModel> postCode;
    /**
     * Set after a full spinner rebuild and consumed by filterSubDistrict, so exactly one district
     * selection event is skipped.
     */
    private boolean initialSpinner;

    /**
     * Leaves flag and cancel false, so the form can't be cancelled or closed by an outside touch
     * unless the setters are called first.
     */
    public DialogAddressApp(Activity mActivity) {
        this.mActivity = mActivity;
        this.dialog = ProgressDialogCustomUtils.getDialogProgress(mActivity);
    }

    public DialogAddressApp(Activity mActivity, boolean flag, boolean cancel) {
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
        this.dialog = ProgressDialogCustomUtils.getDialogProgress(mActivity);
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * A null negative or positive label hides that button; profile supplies the starting address,
     * zip code and region codes, and is changed in place on confirm.
     */
    public void showAlertDialogShippingAddress(String negative, String positive, ProfileModel profile, final AddressDialogCallback callback) {
        this.profile = profile;
        // A new presenter is made for each call and bound to this view before any request can
        // reach it.
        addressPresenter = new AddressPresenter(mActivity);
        addressPresenter.initView(this);
        addressPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        layoutDialog = new Dialog(mActivity, R.style.CustomDialog);
        layoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View viewDialog = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_address, null, false);
        binding = DataBindingUtil.bind(viewDialog);
        layoutDialog.setContentView(binding.getRoot());
        layoutDialog.setCanceledOnTouchOutside(cancel);
        layoutDialog.setCancelable(flag);

        FontUtils.setBold(binding.textViewHeader);
        onSetWidgetEditTextOnChange(binding.edtAddressRoad, binding.textViewHintAddress);
        onSetWidgetEditTextOnChange(binding.edtZipCode, binding.textViewHintZipcode);

        // Tapping opens the keyboard, and long click is turned off for the zip-code field.
        binding.edtZipCode.setOnClickListener(v -> ViewUtils.showKeyboard(mActivity, v));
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
                // Example: typing four digits does nothing; the fifth digit hides the keyboard and
                // starts one lookup; a sixth digit starts none because searchZipcode is already
                // true.
                if (binding.edtZipCode.getText().toString().trim().length() >= 5) {
                    if (!searchZipcode) {
                        ViewUtils.hideKeyboard(mActivity, binding.edtZipCode);
                        searchZipcode = true;
                        loadingType = LoadingType.Zipcode;
                        // Sends the untrimmed field text, while the length check above uses the
                        // trimmed text.
                        addressPresenter.callServiceZipCode("https://api.example/", UserPref.Get.tokenBuzz(), binding.edtZipCode.getText().toString());
                    }
                } else {
                    // Dropping under five characters drops the lookup result, disables the
                    // spinners and restores the placeholders, so the next fifth character starts a
                    // fresh lookup.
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
        // The Done key only hides the keyboard; the lookup is driven only by the text watcher.
        ViewUtils.editorActionListener(binding.edtZipCode, EditorInfo.IME_ACTION_DONE, action -> ViewUtils.hideKeyboard(mActivity, binding.edtZipCode));

        // The spacer sits between the buttons, so it is hidden when either one is missing.
        if (negative == null || positive == null)
            ViewUtils.gone(binding.spacer);
        if (negative == null)
            ViewUtils.gone(binding.btnNegative);
        if (positive == null)
            ViewUtils.gone(binding.btnPositive);

        binding.btnNegative.setText(ValidateUtils.value(negative));
        binding.btnPositive.setText(ValidateUtils.value(positive));
        binding.btnNegative.setOnClickListener(v -> {
            layoutDialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(v -> {
            // Checks run in order: address, empty zip code, zip code under five characters, then
            // missing lookup result; only the first failure is reported, and with a null callback
            // the first three do nothing.
            if (Validate.emptyOrNull(binding.edtAddressRoad.getText())) {
                if (callback != null)
                    callback.RequireAddress();
            } else if (Validate.emptyOrNull(binding.edtZipCode.getText())) {
                if (callback != null)
                    callback.RequireZipCode();
            } else if (Validate.lenght(binding.edtZipCode) < 5) {
                if (callback != null)
                    callback.InvalidZipCode();
            } else if (shippingAddressModel == null) {
                // With no lookup result an information alert is shown instead of a callback, and
                // the form stays open.
                new DialogApp(mActivity, false, false).showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_not_have, R.string.alert_text_close);
            } else {
                // Selected spinner indexes are used directly as list indexes, which holds because
                // each spinner's items are built from the same model lists in the same order.
                profile.setZipcode(binding.edtZipCode.getText().toString());
                profile.setProvinceCode(shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceCode());
                profile.setDistrictCode(shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictCode());
                profile.setSubDistrictCode(shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictCode());
                // Names use the English fields when the app language is English; both other
                // branches take the Thai field.
                profile.setProvinceName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceEn() :
                        LanguageUtils.isThai(mActivity) ? shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceTh() :
                                shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()).getProvinceTh());
                profile.setDistrictName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictEn() :
                        LanguageUtils.isThai(mActivity) ? shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictTh() :
                                shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()).getDistrictTh());
                profile.setSubDistrictName(LanguageUtils.isEnglish(mActivity) ? shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictEn() :
                        LanguageUtils.isThai(mActivity) ? shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictTh() :
                                shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()).getSubDistrictTh());
                // The form is dismissed before ClickPositive runs, and the callback gets the same
                // selected objects whose codes were just written to the profile.
                layoutDialog.dismiss();
                if (callback != null)
                    callback.ClickPositive(binding.edtAddressRoad.getText().toString(),
                            shippingAddressModel.getSubDistrict().get(binding.spnSubDistrict.getSelectedIndex()),
                            shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()),
                            shippingAddressModel.getProvince().get(binding.spnProvince.getSelectedIndex()),
                            binding.edtZipCode.getText().toString());
            }
        });
        // Placeholders and listeners are set up before the fields are filled, so a prefilled zip
        // code of five or more characters starts a lookup through the watcher straight away.
        setupSpinnerData(ShippingFilter.UpdateType.None);
        setupWidget();

        binding.edtAddressRoad.setText(profile.getAddress());
        binding.edtZipCode.setText(profile.getZipcode());

        WindowManager.LayoutParams layoutParams = layoutDialog.getWindow().getAttributes();
        // Width is screen width times the dialog width factor, divided by 1.7 in landscape; for
        // example, 1080 × 0.9 gives 972 in portrait, and 1920 × 0.9 / 1.7 gives about 1016 in
        // landscape.
        double mGlobalScale = (ScreenUtils.getScreenWidth(mActivity) *
                ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1.0 : 1.7);
        layoutParams.width = (int) mGlobalScale;
        // Height is the screen height times the dialog height factor, with no change for
        // orientation.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        layoutDialog.getWindow().setAttributes(layoutParams);

        layoutDialog.show();
    }

    /**
     * Shows the small hint label whenever the field has text and hides it when the field is empty;
     * a null label is ignored.
     */
    private void onSetWidgetEditTextOnChange(EditText edittext, final TextView textHint) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (textHint != null)
                        ViewUtils.visible(textHint);
                } else {
                    if (textHint != null)
                        ViewUtils.gone(textHint);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupWidget() {
        // A province change narrows the districts first, then rebuilds the sub-districts for
        // whichever district index is now selected.
        binding.spnProvince.setOnItemSelectedListener((view, position, id, item) -> {
            filterDistrict(position);
            if (shippingAddressModel != null && shippingAddressModel.getDistrict() != null) {
                shippingAddressModel.setSubDistrict(ShippingFilter.filterSubDistinctByDistrict(postCode, shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex())));
                setupSpinnerData(ShippingFilter.UpdateType.SubDistrict);
            }
        });
        // A district change rebuilds only the sub-district list, unless it is the setup event that
        // initialSpinner marks.
        binding.spnDistrict.setOnItemSelectedListener((view, position, id, item) -> filterSubDistrict(position));
        ViewUtils.hideKeyboardWhenTouchOutSide(mActivity, binding.contentScroll);
    }

    private void filterSubDistrict(int position) {
        if (shippingAddressModel != null && shippingAddressModel.getDistrict() != null) {
            // The flag is cleared here, so every later district selection rebuilds the
            // sub-districts.
            if (initialSpinner) {
                initialSpinner = false;
            } else {
                ArrayList<ShippingAddressModel.SubDistrict> subDistrict = ShippingFilter.filterSubDistinctByDistrict(postCode, shippingAddressModel.getDistrict().get(position));
                shippingAddressModel.setSubDistrict(subDistrict);
                setupSpinnerData(ShippingFilter.UpdateType.SubDistrict);
            }
        }
    }

    private void filterDistrict(int position) {
        if (shippingAddressModel != null && shippingAddressModel.getProvince() != null) {
            // The model's district list is replaced by the districts of the chosen province, so
            // later district indexes refer to this narrowed list.
            ArrayList<ShippingAddressModel.District> district = ShippingFilter.filterDistinctByProvince(postCode, shippingAddressModel.getProvince().get(position));
            shippingAddressModel.setDistrict(district);
            binding.spnDistrict.setItems(ShippingFilter.filterDistinct(district, LanguageUtils.isEnglish(mActivity)));
        }
    }

    /**
     * Three paths: with no model, placeholders are shown and the spinners disabled; with a model
     * and SubDistrict, only the sub-district items are refreshed; with a model and None, all lists
     * are rebuilt and preselected from the profile.
     */
    private void setupSpinnerData(ShippingFilter.UpdateType type) {
        ViewUtils.gone(binding.textViewHintProvince);
        ViewUtils.gone(binding.textViewHintDistrict);
        ViewUtils.gone(binding.textViewHintSubDistrict);
        // Backgrounds and arrows are cleared on every call, whichever path follows.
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
        } else {
            ViewUtils.visible(binding.textViewHintProvince);
            ViewUtils.visible(binding.textViewHintDistrict);
            ViewUtils.visible(binding.textViewHintSubDistrict);
            if (type == ShippingFilter.UpdateType.SubDistrict) {
                // Sub-districts are taken from postCode for the current district rather than from
                // the model's list, and the result is not stored back in the model.
                ArrayList<ShippingAddressModel.SubDistrict> subDistrict = ShippingFilter.filterSubDistinctByDistrict(postCode, shippingAddressModel.getDistrict().get(binding.spnDistrict.getSelectedIndex()));
                binding.spnSubDistrict.setItems(ShippingFilter.filterSubDistrict(subDistrict, LanguageUtils.isEnglish(mActivity)));
            } else {
                binding.spnProvince.setItems(ShippingFilter.filterProvince(shippingAddressModel.getProvince(), LanguageUtils.isEnglish(mActivity)));
                binding.spnDistrict.setItems(ShippingFilter.filterDistinct(shippingAddressModel.getDistrict(), LanguageUtils.isEnglish(mActivity)));
                binding.spnSubDistrict.setItems(ShippingFilter.filterSubDistrict(shippingAddressModel.getSubDistrict(), LanguageUtils.isEnglish(mActivity)));

                // Each spinner is preselected from the matching profile code; null codes pass
                // through ValidateUtils.value first.
                binding.spnProvince.setSelectedIndex(ShippingFilter.filterProvinceIndex(shippingAddressModel.getProvince(), ValidateUtils.value(profile.getProvinceCode())));
                binding.spnDistrict.setSelectedIndex(ShippingFilter.filterDistinctIndex(shippingAddressModel.getDistrict(), ValidateUtils.value(profile.getDistrictCode())));
                binding.spnSubDistrict.setSelectedIndex(ShippingFilter.filterSubDistrinctIndex(shippingAddressModel.getSubDistrict(), ValidateUtils.value(profile.getSubDistrictCode())));

                // Once the province index is set, the district list is narrowed to that province
                // through filterDistrict.
                filterDistrict(binding.spnProvince.getSelectedIndex());

                binding.spnProvince.setEnabled(true);
                binding.spnDistrict.setEnabled(true);
                binding.spnSubDistrict.setEnabled(true);

                // the district spinner's first selection event comes from this setup, not from the user
                initialSpinner = true;
            }
        }
    }

    //---------------------------API Zipcode---------------------------------
    @Override
    public void successZipCode(@NotNull ResponseModel response, @NotNull ArrayList<PostCodeModel> postCode) {
        // The raw list is kept before filtering so the spinner listeners can filter it again
        // later.
        this.postCode = postCode;
        shippingAddressModel = ShippingFilter.filterAddressZipcode(postCode);
        // The hint label is reset to its normal color and text on every success, then switched to
        // the alternate color with an asterisk, plus an alert, when no address can be built.
        binding.textViewHintZipcode.setTextColor(Color.parseColor("#c1c1c1"));
        binding.textViewHintZipcode.setText(mActivity.getString(R.string.profile_hint_zipcode));
        if (shippingAddressModel == null) {
            new DialogApp(mActivity, false, false).showAlertDialog(R.string.alert_information, R.string.alert_input_zipcode_not_have, R.string.alert_text_close);
            binding.textViewHintZipcode.setTextColor(Color.parseColor("#ff0000"));
            binding.textViewHintZipcode.setText("*" + mActivity.getString(R.string.profile_hint_zipcode));
        }
        // Runs with a null model as well, which restores the disabled placeholder spinners.
        setupSpinnerData(ShippingFilter.UpdateType.None);
    }

    @Override
    public void failureZipCode(@NotNull ResponseModel response) {
        // Only loadingType is reset; searchZipcode stays true, so another lookup needs the zip
        // code to drop below five characters and be typed again.
        loadingType = LoadingType.None;
    }

    //---------------------------API Shipping Address---------------------------------
    @Override
    public void successShippingAddress(@NotNull ResponseModel response, @NotNull ProfileModel profile) {

    }

    @Override
    public void failureShippingAddress(@NotNull ResponseModel response) {
        loadingType = LoadingType.None;
    }

    //---------------------------Internet, Progress---------------------------------
    @Override
    public void alertInternet() {
        // A connection alert from the presenter just hides whichever progress UI is showing.
        hideProgress();
    }

    @Override
    public void showProgress() {
        try {
            // UpdateShipping swaps the confirm buttons for the inline circular progress; any other
            // type shows the shared dialog and resets loadingType to None right away.
            if (loadingType == LoadingType.UpdateShipping) {
                ViewUtils.gone(binding.contentConfirm);
                ViewUtils.visible(binding.progressPvCircularColors);
                binding.progressPvCircularColors.start();
            } else {
                if (dialog != null)
                    this.dialog.show();
                loadingType = LoadingType.None;
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a progress update never throws back into the
            // presenter.
            Logg.w("Exception:= " + e);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Mirrors showProgress: restores the confirm buttons and stops the inline progress, or
            // dismisses the shared dialog.
            if (loadingType == LoadingType.UpdateShipping) {
                ViewUtils.visible(binding.contentConfirm);
                ViewUtils.gone(binding.progressPvCircularColors);
                binding.progressPvCircularColors.stop();
            } else {
                // dismiss removes the window, and the shared progress dialog can be shown again
                // by the next showProgress.
                if (this.dialog != null)
                    this.dialog.dismiss();
            }
            loadingType = LoadingType.None;
        } catch (Exception e) {
            Logg.w("Exception:= " + e);
        }
    }

    /**
     * Tracks which request the current progress belongs to; only UpdateShipping changes how
     * progress is shown.
     */
    enum LoadingType {
        Zipcode,
        UpdateShipping,
        None
    }

    /**
     * Implemented by the caller; RequireAddress, RequireZipCode and InvalidZipCode come from the
     * positive button's checks, and ClickNegative comes after the form is dismissed.
     */
    public interface AddressDialogCallback {
        void RequireProvince();

        void RequireAddress();

        void RequireZipCode();

        void InvalidZipCode();

        void ClickNegative();

        /**
         * Receives the raw road text and zip code along with the selected sub-district, district
         * and province objects from the lookup result.
         */
        void ClickPositive(String address, ShippingAddressModel.SubDistrict subDistrict, ShippingAddressModel.District district, ShippingAddressModel.Province province, String zipcode);
    }
}
