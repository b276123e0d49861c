/*
 * Binds the custom_dialog_profile_address form, a scrolling dialog with name, phone, IMEI, road
 * and zip fields. It also has three spinners, each paired with a hint text and an arrow image,
 * plus a checkbox, a default-address container and close, negative, positive and save buttons. No
 * variables are declared, so the class only locates views. The constructor maps thirty-two slots,
 * casts each slot to its field and schedules a rebind. The inflate and bind entry points converge
 * on that constructor after the layout tag is verified. The synchronized dirty flag records
 * whether a rebind is still outstanding.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.spinner.MaterialSpinner;

public class CustomDialogProfileAddressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout LayoutDefaultAddress;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox cbTerm;
    @NonNull
    public final LinearLayout contentConfirm;
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final EditText edtAddressRoad;
    @NonNull
    public final EditText edtFirstName;
    @NonNull
    public final EditText edtImei;
    @NonNull
    public final EditText edtLastName;
    @NonNull
    public final EditText edtPhoneNumber;
    @NonNull
    public final EditText edtZipCode;
    @NonNull
    public final ImageView imageViewArrowDistrict;
    @NonNull
    public final ImageView imageViewArrowProvince;
    @NonNull
    public final ImageView imageViewArrowSubDistrict;
    /**
     * The FrameLayout at the top of the layout occupies slot 0.
     */
    private final FrameLayout mboundView0;
    /**
     * Set to -1 in the constructor, then 1 by invalidateAll, then 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    public final Space spacer;
    @NonNull
    public final MaterialSpinner spnDistrict;
    @NonNull
    public final MaterialSpinner spnProvince;
    @NonNull
    public final MaterialSpinner spnSubDistrict;
    @NonNull
    public final TextView textViewHeader;
    @NonNull
    public final TextView textViewHintAddress;
    @NonNull
    public final TextView textViewHintDistrict;
    @NonNull
    public final TextView textViewHintFirstName;
    @NonNull
    public final TextView textViewHintLastName;
    @NonNull
    public final TextView textViewHintPhoneNumber;
    @NonNull
    public final TextView textViewHintProvince;
    @NonNull
    public final TextView textViewHintSubDistrict;
    @NonNull
    public final TextView textViewHintZipcode;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so no id is accepted.
        return false;
    }

    static {
        // Thirty-one ids receive slots 1 through 31, in the order they are registered. Slot 0 is
        // left for the top view.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.text_view_header, 2);
        sViewsWithIds.put(R.id.content_scroll, 3);
        sViewsWithIds.put(R.id.content_root, 4);
        sViewsWithIds.put(R.id.edt_first_name, 5);
        sViewsWithIds.put(R.id.text_view_hint_first_name, 6);
        sViewsWithIds.put(R.id.edt_last_name, 7);
        sViewsWithIds.put(R.id.text_view_hint_last_name, 8);
        sViewsWithIds.put(R.id.edt_phone_number, 9);
        sViewsWithIds.put(R.id.text_view_hint_phone_number, 10);
        sViewsWithIds.put(R.id.edt_imei, 11);
        sViewsWithIds.put(R.id.edt_address_road, 12);
        sViewsWithIds.put(R.id.text_view_hint_address, 13);
        sViewsWithIds.put(R.id.edt_zip_code, 14);
        sViewsWithIds.put(R.id.text_view_hint_zipcode, 15);
        // Each spinner is followed by its hint and arrow, giving consecutive slots. For example,
        // the province spinner, hint and arrow take 16, 17 and 18.
        sViewsWithIds.put(R.id.spn_province, 16);
        sViewsWithIds.put(R.id.text_view_hint_province, 17);
        sViewsWithIds.put(R.id.image_view_arrow_province, 18);
        sViewsWithIds.put(R.id.spn_district, 19);
        sViewsWithIds.put(R.id.text_view_hint_district, 20);
        sViewsWithIds.put(R.id.image_view_arrow_district, 21);
        sViewsWithIds.put(R.id.spn_sub_district, 22);
        sViewsWithIds.put(R.id.text_view_hint_sub_district, 23);
        sViewsWithIds.put(R.id.image_view_arrow_sub_district, 24);
        // LayoutDefaultAddress is the one id whose name starts with a capital letter, and the
        // field below keeps that name.
        sViewsWithIds.put(R.id.LayoutDefaultAddress, 25);
        sViewsWithIds.put(R.id.cb_term, 26);
        sViewsWithIds.put(R.id.content_confirm, 27);
        sViewsWithIds.put(R.id.btn_negative, 28);
        sViewsWithIds.put(R.id.spacer, 29);
        sViewsWithIds.put(R.id.btn_positive, 30);
        sViewsWithIds.put(R.id.btn_save, 31);
    }

    public CustomDialogProfileAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 32 is the thirty-one registered ids plus the top view. Every index read below must be
        // below this count.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Field assignments follow alphabetical field order, not slot order. For example, the
        // first read is slot 25 and the next is slot 1.
        this.LayoutDefaultAddress = (LinearLayout) bindings[25];
        this.btnClose = (ImageView) bindings[1];
        this.btnNegative = (Button) bindings[28];
        this.btnPositive = (Button) bindings[30];
        this.btnSave = (Button) bindings[31];
        this.cbTerm = (CheckBox) bindings[26];
        this.contentConfirm = (LinearLayout) bindings[27];
        this.contentRoot = (LinearLayout) bindings[4];
        this.contentScroll = (NestedScrollView) bindings[3];
        this.edtAddressRoad = (EditText) bindings[12];
        this.edtFirstName = (EditText) bindings[5];
        this.edtImei = (EditText) bindings[11];
        this.edtLastName = (EditText) bindings[7];
        this.edtPhoneNumber = (EditText) bindings[9];
        this.edtZipCode = (EditText) bindings[14];
        this.imageViewArrowDistrict = (ImageView) bindings[21];
        this.imageViewArrowProvince = (ImageView) bindings[18];
        this.imageViewArrowSubDistrict = (ImageView) bindings[24];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag from the top view once mapping is done. A later bind call on this
        // view would not match and would throw.
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[29];
        // MaterialSpinner is the app's own spinner class. Slots 16, 19 and 22 must hold that type
        // for these casts to succeed.
        this.spnDistrict = (MaterialSpinner) bindings[19];
        this.spnProvince = (MaterialSpinner) bindings[16];
        this.spnSubDistrict = (MaterialSpinner) bindings[22];
        this.textViewHeader = (TextView) bindings[2];
        this.textViewHintAddress = (TextView) bindings[13];
        this.textViewHintDistrict = (TextView) bindings[20];
        this.textViewHintFirstName = (TextView) bindings[6];
        this.textViewHintLastName = (TextView) bindings[8];
        this.textViewHintPhoneNumber = (TextView) bindings[10];
        this.textViewHintProvince = (TextView) bindings[17];
        this.textViewHintSubDistrict = (TextView) bindings[23];
        this.textViewHintZipcode = (TextView) bindings[15];
        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        // Leaves the binding pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change reaches this method with any effect.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough to make hasPendingBindings true. The value is reset only by
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flag under the lock. No views are updated, since there are no
            // expressions to apply.
            this.mDirtyFlags = 0;
        }
    }

    public static CustomDialogProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach choice to DataBindingUtil, which inflates the layout and
        // returns this binding type.
        return (CustomDialogProfileAddressBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_profile_address, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so layout parameters from a parent are
        // not applied. The view is then checked by bind.
        return bind(inflater.inflate(R.layout.custom_dialog_profile_address, null, false), bindingComponent);
    }

    public static CustomDialogProfileAddressBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent that DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogProfileAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is wrapped. Anything else, including an
        // untagged view, raises the RuntimeException below with the tag it found.
        if ("layout/custom_dialog_profile_address_0".equals(view.getTag())) {
            return new CustomDialogProfileAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
