/*
 * Gives typed access to the views of the fragment_profile layout. The static id table assigns each
 * view with an id a slot number. The constructor has the base class walk the inflated tree once
 * into an array of that size, then casts each slot into its matching field. The static inflate and
 * bind methods create instances, and bind first checks that the view belongs to this layout. The
 * layout declares no variables and no observables, so the dirty flag only records whether the
 * single pending rebind has run yet.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.ShapeImageView;
import com.pelleren.utils.RadioGroupPlus;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

/**
 * Relies on ViewDataBinding for the root view, the rebind scheduling and the mapBindings tree
 * walk. This class supplies the id table, the view fields and a binding step that writes nothing
 * to the views.
 */
public class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that no included layouts need bindings of their own, so each slot
     * holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so the entries run from 1 to 62, which is why the constructor asks for 63
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot must be unique and smaller than the array size passed to mapBindings. Adding a
        // view means adding an entry here, raising that size, and adding a field with its cast in
        // the constructor.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.content_info, 2);
        sViewsWithIds.put(R.id.btn_sy_facebook, 3);
        sViewsWithIds.put(R.id.img_fb, 4);
        sViewsWithIds.put(R.id.tv_connect_fb, 5);
        sViewsWithIds.put(R.id.edt_first_name, 6);
        sViewsWithIds.put(R.id.image_view_lock_first_name, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.edt_last_name, 9);
        sViewsWithIds.put(R.id.image_view_lock_last_name, 10);
        // The slot numbers here must match the indexes the constructor reads. For example,
        // edt_email maps to 11, and edtEmail is read from bindings[11] as an EditText.
        sViewsWithIds.put(R.id.edt_email, 11);
        sViewsWithIds.put(R.id.image_view_lock_email, 12);
        sViewsWithIds.put(R.id.content_change_password, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.image_view_change_password, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.edt_id_card, 17);
        sViewsWithIds.put(R.id.image_view_lock_id_card, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.content_mobile_number, 20);
        sViewsWithIds.put(R.id.edt_mobile_number, 21);
        sViewsWithIds.put(R.id.image_view_lock_mobile, 22);
        sViewsWithIds.put(R.id.radio_group_gender, 23);
        sViewsWithIds.put(R.id.rb_male, 24);
        sViewsWithIds.put(R.id.rb_female, 25);
        sViewsWithIds.put(R.id.image_view_lock_gender, 26);
        sViewsWithIds.put(R.id.tv_birth_date, 27);
        sViewsWithIds.put(R.id.image_view_arrow_birthdate, 28);
        sViewsWithIds.put(R.id.image_view_lock_birthdate, 29);
        sViewsWithIds.put(R.id.content_shipping, 30);
        sViewsWithIds.put(R.id.header_address_shipping, 31);
        sViewsWithIds.put(R.id.text_view_edit_shipping_address, 32);
        sViewsWithIds.put(R.id.tv_fullname_shipping, 33);
        sViewsWithIds.put(R.id.tv_address_shipping, 34);
        sViewsWithIds.put(R.id.tv_tel_shipping, 35);
        sViewsWithIds.put(R.id.text_view_address_shipping, 36);
        sViewsWithIds.put(R.id.content_billing, 37);
        sViewsWithIds.put(R.id.header_address, 38);
        sViewsWithIds.put(R.id.text_view_edit_address, 39);
        sViewsWithIds.put(R.id.edt_address, 40);
        sViewsWithIds.put(R.id.tv_fullname_billing, 41);
        sViewsWithIds.put(R.id.tv_address_billing, 42);
        sViewsWithIds.put(R.id.tv_tel_billing, 43);
        sViewsWithIds.put(R.id.btn_manage_address, 44);
        sViewsWithIds.put(R.id.content_interest, 45);
        sViewsWithIds.put(R.id.content_header_interest, 46);
        sViewsWithIds.put(R.id.image_view_interest_category, 47);
        sViewsWithIds.put(R.id.recycler_view, 48);
        sViewsWithIds.put(R.id.content_beacon, 49);
        sViewsWithIds.put(R.id.tv_notification_beacon, 50);
        sViewsWithIds.put(R.id.switch_notification_beacon, 51);
        sViewsWithIds.put(R.id.tv_notification, 52);
        sViewsWithIds.put(R.id.switch_notification, 53);
        sViewsWithIds.put(R.id.tv_point_statement, 54);
        sViewsWithIds.put(R.id.btn_update, 55);
        sViewsWithIds.put(R.id.content_name, 56);
        // img_profile_2 takes slot 57 and img_profile takes 58, and the constructor reads them in
        // that crossed order into imgProfile2 and imgProfile.
        sViewsWithIds.put(R.id.img_profile_2, 57);
        sViewsWithIds.put(R.id.img_profile, 58);
        sViewsWithIds.put(R.id.img_capture, 59);
        sViewsWithIds.put(R.id.tv_full_name, 60);
        sViewsWithIds.put(R.id.tv_device_model, 61);
        sViewsWithIds.put(R.id.tv_point, 62);
    }
    // views
    @NonNull
    public final FlowLayout flowLayout;
    /**
     * Typed as a LinearLayout rather than a Button, and the constructor's cast for slot 44 must
     * keep the same class.
     */
    @NonNull
    public final LinearLayout btnManageAddress;
    @NonNull
    public final LinearLayout btnSyFacebook;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final LinearLayout contentBeacon;
    @NonNull
    public final LinearLayout contentBilling;
    @NonNull
    public final LinearLayout contentChangePassword;
    @NonNull
    public final LinearLayout contentHeaderInterest;
    @NonNull
    public final LinearLayout contentInfo;
    @NonNull
    public final LinearLayout contentInterest;
    @NonNull
    public final LinearLayout contentMobileNumber;
    @NonNull
    public final LinearLayout contentName;
    @NonNull
    public final LinearLayout contentShipping;
    /**
     * Declared and cast as a TextView even though the other edt fields are EditText, so callers
     * only get the TextView API from it.
     */
    @NonNull
    public final TextView edtAddress;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtFirstName;
    @NonNull
    public final EditText edtIdCard;
    @NonNull
    public final EditText edtLastName;
    @NonNull
    public final EditText edtMobileNumber;
    @NonNull
    public final LinearLayout headerAddress;
    @NonNull
    public final LinearLayout headerAddressShipping;
    @NonNull
    public final ImageView imageViewArrowBirthdate;
    @NonNull
    public final ImageView imageViewChangePassword;
    @NonNull
    public final ImageView imageViewInterestCategory;
    @NonNull
    public final ImageView imageViewLockBirthdate;
    @NonNull
    public final ImageView imageViewLockEmail;
    @NonNull
    public final ImageView imageViewLockFirstName;
    @NonNull
    public final ImageView imageViewLockGender;
    @NonNull
    public final ImageView imageViewLockIdCard;
    @NonNull
    public final ImageView imageViewLockLastName;
    @NonNull
    public final ImageView imageViewLockMobile;
    @NonNull
    public final ImageView imgCapture;
    @NonNull
    public final ImageView imgFb;
    /**
     * Both profile image fields use ShapeImageView. If the layout changes either element's class,
     * the casts at slots 58 and 57 fail.
     */
    @NonNull
    public final ShapeImageView imgProfile;
    @NonNull
    public final ShapeImageView imgProfile2;
    @NonNull
    public final RadioGroupPlus radioGroupGender;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final SwitchCompat switchNotification;
    @NonNull
    public final SwitchCompat switchNotificationBeacon;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textViewAddressShipping;
    @NonNull
    public final TextView textViewEditAddress;
    @NonNull
    public final TextView textViewEditShippingAddress;
    @NonNull
    public final TextView tvAddressBilling;
    @NonNull
    public final TextView tvAddressShipping;
    @NonNull
    public final TextView tvBirthDate;
    @NonNull
    public final TextView tvConnectFb;
    @NonNull
    public final TextView tvDeviceModel;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvFullnameBilling;
    @NonNull
    public final TextView tvFullnameShipping;
    @NonNull
    public final TextView tvNotification;
    @NonNull
    public final TextView tvNotificationBeacon;
    @NonNull
    public final TextView tvPoint;
    /**
     * Holds a LinearLayout taken from slot 54, not a TextView.
     */
    @NonNull
    public final LinearLayout tvPointStatement;
    @NonNull
    public final TextView tvTelBilling;
    @NonNull
    public final TextView tvTelShipping;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs once per inflated tree. The base constructor stores the component and root, mapBindings
     * visits the tree a single time, and the casts then pick views out by slot, so later code
     * never has to search the tree.
     */
    public FragmentProfileBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to. It matches
        // onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        // Returns a 63-element array. Index 0 gets the root, every view whose id is in
        // sViewsWithIds lands at its mapped index, and any index with no matching view keeps the
        // array's default null.
        final Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        // Each cast must match the element class in the layout. A mismatch throws
        // ClassCastException here, during construction, rather than at a later use.
        this.btnManageAddress = (android.widget.LinearLayout) bindings[44];
        this.btnSyFacebook = (android.widget.LinearLayout) bindings[3];
        this.btnUpdate = (android.widget.Button) bindings[55];
        this.contentBeacon = (android.widget.LinearLayout) bindings[49];
        this.contentBilling = (android.widget.LinearLayout) bindings[37];
        this.contentChangePassword = (android.widget.LinearLayout) bindings[13];
        this.contentHeaderInterest = (android.widget.LinearLayout) bindings[46];
        this.contentInfo = (android.widget.LinearLayout) bindings[2];
        this.contentInterest = (android.widget.LinearLayout) bindings[45];
        this.contentMobileNumber = (android.widget.LinearLayout) bindings[20];
        this.contentName = (android.widget.LinearLayout) bindings[56];
        this.contentShipping = (android.widget.LinearLayout) bindings[30];
        this.edtAddress = (android.widget.TextView) bindings[40];
        this.edtEmail = (android.widget.EditText) bindings[11];
        this.edtFirstName = (android.widget.EditText) bindings[6];
        this.edtIdCard = (android.widget.EditText) bindings[17];
        this.edtLastName = (android.widget.EditText) bindings[9];
        this.edtMobileNumber = (android.widget.EditText) bindings[21];
        // Slot 0 is the root view that was passed in, which here is a FlowLayout.
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[0];
        // Clears the layout-name tag that bind matched. After this, calling bind again on the same
        // root fails that tag check.
        this.flowLayout.setTag(null);
        this.headerAddress = (android.widget.LinearLayout) bindings[38];
        this.headerAddressShipping = (android.widget.LinearLayout) bindings[31];
        this.imageViewArrowBirthdate = (android.widget.ImageView) bindings[28];
        this.imageViewChangePassword = (android.widget.ImageView) bindings[15];
        this.imageViewInterestCategory = (android.widget.ImageView) bindings[47];
        this.imageViewLockBirthdate = (android.widget.ImageView) bindings[29];
        this.imageViewLockEmail = (android.widget.ImageView) bindings[12];
        this.imageViewLockFirstName = (android.widget.ImageView) bindings[7];
        this.imageViewLockGender = (android.widget.ImageView) bindings[26];
        this.imageViewLockIdCard = (android.widget.ImageView) bindings[18];
        this.imageViewLockLastName = (android.widget.ImageView) bindings[10];
        this.imageViewLockMobile = (android.widget.ImageView) bindings[22];
        this.imgCapture = (android.widget.ImageView) bindings[59];
        this.imgFb = (android.widget.ImageView) bindings[4];
        this.imgProfile = (com.pelleren.control.ShapeImageView) bindings[58];
        this.imgProfile2 = (com.pelleren.control.ShapeImageView) bindings[57];
        this.radioGroupGender = (com.pelleren.utils.RadioGroupPlus) bindings[23];
        this.rbFemale = (android.widget.RadioButton) bindings[25];
        this.rbMale = (android.widget.RadioButton) bindings[24];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[48];
        this.scroll = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.switchNotification = (android.support.v7.widget.SwitchCompat) bindings[53];
        this.switchNotificationBeacon = (android.support.v7.widget.SwitchCompat) bindings[51];
        this.textView = (android.widget.TextView) bindings[8];
        this.textView2 = (android.widget.TextView) bindings[16];
        this.textView3 = (android.widget.TextView) bindings[14];
        this.textView4 = (android.widget.TextView) bindings[19];
        this.textViewAddressShipping = (android.widget.TextView) bindings[36];
        this.textViewEditAddress = (android.widget.TextView) bindings[39];
        this.textViewEditShippingAddress = (android.widget.TextView) bindings[32];
        this.tvAddressBilling = (android.widget.TextView) bindings[42];
        this.tvAddressShipping = (android.widget.TextView) bindings[34];
        this.tvBirthDate = (android.widget.TextView) bindings[27];
        this.tvConnectFb = (android.widget.TextView) bindings[5];
        this.tvDeviceModel = (android.widget.TextView) bindings[61];
        this.tvFullName = (android.widget.TextView) bindings[60];
        this.tvFullnameBilling = (android.widget.TextView) bindings[41];
        this.tvFullnameShipping = (android.widget.TextView) bindings[33];
        this.tvNotification = (android.widget.TextView) bindings[52];
        this.tvNotificationBeacon = (android.widget.TextView) bindings[50];
        this.tvPoint = (android.widget.TextView) bindings[62];
        this.tvPointStatement = (android.widget.LinearLayout) bindings[54];
        this.tvTelBilling = (android.widget.TextView) bindings[43];
        this.tvTelShipping = (android.widget.TextView) bindings[35];
        // Records this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests the first
        // rebind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the one flag bit this layout uses and asks the base class to schedule a rebind. The
     * lock keeps this write from interleaving with the read-and-clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock. Any nonzero value counts as pending, including the
     * initial all-ones and the 1 set by invalidateAll. With no included bindings, there is nothing
     * else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing. Returning false tells the caller that no variable with this id belongs to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    /**
     * The constructor registered no observable fields, so this never reports a change that would
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags while holding the lock, which ends the pending state seen by
     * hasPendingBindings. With no variables, there is no view property to write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to DataBindingUtil.inflate. When attachToRoot is false, root only
     * supplies layout parameters and the tree is not added to it.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding) DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Variant with no parent, so no container supplies layout parameters.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then always goes through bind, so the tag
     * check applies to the new root.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component. See the two-argument bind for the tag rule.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses views from any other layout. The root's tag must equal layout/fragment_profile_0, or
     * a RuntimeException reports the tag that was actually found. A root already bound here has a
     * null tag, because the constructor cleared it, so it fails too.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
}
