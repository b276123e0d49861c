/*
 * Binds the views of the custom_dialog_shipping_address layout to typed, public final fields, so
 * callers reach each view directly instead of looking it up by id. The layout has name, phone,
 * IMEI, road, zip code and three spinner inputs, plus a checkbox, buttons and a progress view. A
 * static id-to-slot table drives mapBindings in the constructor, and each slot of the returned
 * array is cast into its field. The layout declares no variables or expressions. Its dirty-flag
 * methods only record and clear a single flag, and executeBindings changes no view. The static
 * inflate and bind methods are the entry points, and every path ends in the constructor.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelleren.R;

public class CustomDialogShippingAddressBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts whose views need binding, so mapBindings has
     * nothing to resolve inside includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root view, so the ids here take slots 1 to 36 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.imei, 11);
        sViewsWithIds.put(R.id.edt_imei, 12);
        sViewsWithIds.put(R.id.text_view_hint_imei, 13);
        sViewsWithIds.put(R.id.edt_address_road, 14);
        sViewsWithIds.put(R.id.text_view_hint_address, 15);
        sViewsWithIds.put(R.id.edt_zip_code, 16);
        sViewsWithIds.put(R.id.text_view_hint_zipcode, 17);
        sViewsWithIds.put(R.id.spn_province, 18);
        sViewsWithIds.put(R.id.text_view_hint_province, 19);
        sViewsWithIds.put(R.id.image_view_arrow_province, 20);
        sViewsWithIds.put(R.id.spn_district, 21);
        sViewsWithIds.put(R.id.text_view_hint_district, 22);
        sViewsWithIds.put(R.id.image_view_arrow_district, 23);
        sViewsWithIds.put(R.id.spn_sub_district, 24);
        sViewsWithIds.put(R.id.text_view_hint_sub_district, 25);
        sViewsWithIds.put(R.id.image_view_arrow_sub_district, 26);
        sViewsWithIds.put(R.id.LayoutDefaultAddress, 27);
        sViewsWithIds.put(R.id.cb_term, 28);
        sViewsWithIds.put(R.id.content_confirm, 29);
        sViewsWithIds.put(R.id.btn_negative, 30);
        sViewsWithIds.put(R.id.spacer, 31);
        sViewsWithIds.put(R.id.btn_positive, 32);
        sViewsWithIds.put(R.id.content_address, 33);
        sViewsWithIds.put(R.id.btn_choose_address, 34);
        sViewsWithIds.put(R.id.btn_save, 35);
        sViewsWithIds.put(R.id.progress_pv_circular_colors, 36);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout LayoutDefaultAddress;
    @NonNull
    public final me.grantland.widget.AutofitTextView btnChooseAddress;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final me.grantland.widget.AutofitTextView btnSave;
    @NonNull
    public final android.widget.CheckBox cbTerm;
    @NonNull
    public final android.widget.LinearLayout contentAddress;
    @NonNull
    public final android.widget.LinearLayout contentConfirm;
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    public final android.support.v4.widget.NestedScrollView contentScroll;
    @NonNull
    public final android.widget.EditText edtAddressRoad;
    @NonNull
    public final android.widget.EditText edtFirstName;
    @NonNull
    public final android.widget.EditText edtImei;
    @NonNull
    public final android.widget.EditText edtLastName;
    @NonNull
    public final android.widget.EditText edtPhoneNumber;
    @NonNull
    public final android.widget.EditText edtZipCode;
    @NonNull
    public final android.widget.ImageView imageViewArrowDistrict;
    @NonNull
    public final android.widget.ImageView imageViewArrowProvince;
    @NonNull
    public final android.widget.ImageView imageViewArrowSubDistrict;
    @NonNull
    public final android.widget.LinearLayout imei;
    /**
     * The root FrameLayout sits in slot 0. Unlike the other views it is kept private, so callers
     * reach the root through the binding's root accessor rather than through this field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.rey.material.widget.ProgressView progressPvCircularColors;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final com.pelleren.libs.widget.spinner.MaterialSpinner spnDistrict;
    @NonNull
    public final com.pelleren.libs.widget.spinner.MaterialSpinner spnProvince;
    @NonNull
    public final com.pelleren.libs.widget.spinner.MaterialSpinner spnSubDistrict;
    @NonNull
    public final android.widget.TextView textViewHeader;
    @NonNull
    public final android.widget.TextView textViewHintAddress;
    @NonNull
    public final android.widget.TextView textViewHintDistrict;
    @NonNull
    public final android.widget.TextView textViewHintFirstName;
    @NonNull
    public final android.widget.TextView textViewHintImei;
    @NonNull
    public final android.widget.TextView textViewHintLastName;
    @NonNull
    public final android.widget.TextView textViewHintPhoneNumber;
    @NonNull
    public final android.widget.TextView textViewHintProvince;
    @NonNull
    public final android.widget.TextView textViewHintSubDistrict;
    @NonNull
    public final android.widget.TextView textViewHintZipcode;

    /**
     * Takes a view already inflated from this layout, fills every view field from the mapped
     * slots, links the binding to the root and schedules a first binding pass. Callers normally
     * arrive here through bind, which checks the root tag first.
     */
    public CustomDialogShippingAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields the binding watches. That matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // The size 37 covers slots 0 to 36: the root plus the 36 mapped ids. For example,
        // R.id.btn_close maps to 1, so bindings[1] is cast to ImageView and stored in btnClose. If
        // the view at an id has an incompatible type, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.LayoutDefaultAddress = (android.widget.LinearLayout) bindings[27];
        this.btnChooseAddress = (me.grantland.widget.AutofitTextView) bindings[34];
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.btnNegative = (android.widget.Button) bindings[30];
        this.btnPositive = (android.widget.Button) bindings[32];
        this.btnSave = (me.grantland.widget.AutofitTextView) bindings[35];
        this.cbTerm = (android.widget.CheckBox) bindings[28];
        this.contentAddress = (android.widget.LinearLayout) bindings[33];
        this.contentConfirm = (android.widget.LinearLayout) bindings[29];
        this.contentRoot = (android.widget.LinearLayout) bindings[4];
        this.contentScroll = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.edtAddressRoad = (android.widget.EditText) bindings[14];
        this.edtFirstName = (android.widget.EditText) bindings[5];
        this.edtImei = (android.widget.EditText) bindings[12];
        this.edtLastName = (android.widget.EditText) bindings[7];
        this.edtPhoneNumber = (android.widget.EditText) bindings[9];
        this.edtZipCode = (android.widget.EditText) bindings[16];
        this.imageViewArrowDistrict = (android.widget.ImageView) bindings[23];
        this.imageViewArrowProvince = (android.widget.ImageView) bindings[20];
        this.imageViewArrowSubDistrict = (android.widget.ImageView) bindings[26];
        this.imei = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root after mapping. That is the same view whose tag bind compared
        // against the layout marker string.
        this.mboundView0.setTag(null);
        this.progressPvCircularColors = (com.rey.material.widget.ProgressView) bindings[36];
        this.spacer = (android.widget.Space) bindings[31];
        this.spnDistrict = (com.pelleren.libs.widget.spinner.MaterialSpinner) bindings[21];
        this.spnProvince = (com.pelleren.libs.widget.spinner.MaterialSpinner) bindings[18];
        this.spnSubDistrict = (com.pelleren.libs.widget.spinner.MaterialSpinner) bindings[24];
        this.textViewHeader = (android.widget.TextView) bindings[2];
        this.textViewHintAddress = (android.widget.TextView) bindings[15];
        this.textViewHintDistrict = (android.widget.TextView) bindings[22];
        this.textViewHintFirstName = (android.widget.TextView) bindings[6];
        this.textViewHintImei = (android.widget.TextView) bindings[13];
        this.textViewHintLastName = (android.widget.TextView) bindings[8];
        this.textViewHintPhoneNumber = (android.widget.TextView) bindings[10];
        this.textViewHintProvince = (android.widget.TextView) bindings[19];
        this.textViewHintSubDistrict = (android.widget.TextView) bindings[25];
        this.textViewHintZipcode = (android.widget.TextView) bindings[17];
        // Associates this binding with the root view so the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind. With no expressions, that pass only
        // clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines. The assignment replaces the all-ones
                // starting value of mDirtyFlags with just that bit.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass, which ends up in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use. The
        // result is true from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is reported as unhandled and the
     * argument is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }


    /**
     * With no observed fields, no field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll racing with this
        // pass is not silently lost. Nothing after this point updates any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. That component may be null, and the call
        // still proceeds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource id. When attachToRoot is true,
        // the inflated view is added to root, and root also supplies the layout parameters.
        return android.databinding.DataBindingUtil.<CustomDialogShippingAddressBinding>inflate(inflater, R.layout.custom_dialog_shipping_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the overload continues with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
        // resolved against any parent. The view is then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.custom_dialog_shipping_address, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDialogShippingAddressBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShippingAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root must carry this exact marker tag. A different or missing tag throws.
        // For a view with no tag, equals gets null and returns false, so the message ends in
        // "null".
        if (!"layout/custom_dialog_shipping_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag check passes.
        return new CustomDialogShippingAddressBinding(bindingComponent, view);
    }
}
