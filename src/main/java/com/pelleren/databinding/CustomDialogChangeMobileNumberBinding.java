/*
 * Wraps an inflated custom_dialog_change_mobile_number view tree and exposes its thirteen
 * id-bearing views as typed fields: four text views, two edit texts, an image, divider and shadow
 * views, a spacer and three buttons. Each inflate or bind overload leads to the constructor, where
 * ViewDataBinding.mapBindings returns fourteen slots, the root at 0 and the mapped ids at 1 to 13,
 * which are cast into the public fields. Nothing is bound into the views, so the flag methods only
 * mark when a requested rebind is still outstanding.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelleren.R;

public class CustomDialogChangeMobileNumberBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final EditText edtNewMobileNumber;
    @NonNull
    public final EditText edtOtp;
    @NonNull
    public final ImageView imageViewStatus;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView textViewHeader;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvRef;
    @NonNull
    public final Button tvRequestOtp;
    @NonNull
    public final TextView tvTimeCount;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewShadow;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Hex slots continue the count past 9: R.id.view_shadow goes to 0xa (10) and R.id.btn_positive
     * to 0xd (13), the highest index, which is why the array below has 14 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_header, 1);
        sViewsWithIds.put(R.id.image_view_status, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_ref, 4);
        sViewsWithIds.put(R.id.tv_request_otp, 5);
        sViewsWithIds.put(R.id.tv_time_count, 6);
        sViewsWithIds.put(R.id.edt_otp, 7);
        sViewsWithIds.put(R.id.edt_new_mobile_number, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.view_shadow, 0xa);
        sViewsWithIds.put(R.id.btn_negative, 0xb);
        sViewsWithIds.put(R.id.spacer, 0xc);
        sViewsWithIds.put(R.id.btn_positive, 0xd);
    }

    public CustomDialogChangeMobileNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Slot 0xb (11) holds the view with id R.id.btn_negative, per the static map.
        this.btnNegative = (Button) bindings[0xb];
        this.btnPositive = (Button) bindings[0xd];
        this.edtNewMobileNumber = (EditText) bindings[8];
        this.edtOtp = (EditText) bindings[7];
        this.imageViewStatus = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a later bind of this same view throw, since bind requires
        // the original layout tag.
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[0xc];
        this.textViewHeader = (TextView) bindings[1];
        this.tvMobile = (TextView) bindings[3];
        this.tvRef = (TextView) bindings[4];
        // tvRequestOtp is cast to Button, so the view with id R.id.tv_request_otp must be a Button
        // in the layout or this cast throws ClassCastException.
        this.tvRequestOtp = (Button) bindings[5];
        this.tvTimeCount = (TextView) bindings[6];
        this.viewLine = (View) bindings[9];
        this.viewShadow = (View) bindings[0xa];
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind as the last constructor step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the starting value of -1L (all bits set) with the single flag 0x1 under this
        // object's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock executeBindings uses to clear the flags, so it never sees
            // a half-finished reset of the long.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; nothing follows because the binding has
        // no expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CustomDialogChangeMobileNumberBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil for
        // R.layout.custom_dialog_change_mobile_number, attaching to root only if attachToRoot is
        // true.
        return (CustomDialogChangeMobileNumberBinding) DataBindingUtil.<CustomDialogChangeMobileNumberBinding>inflate(inflater, R.layout.custom_dialog_change_mobile_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return CustomDialogChangeMobileNumberBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root itself, which bind then
        // checks and wraps.
        return CustomDialogChangeMobileNumberBinding.bind(inflater.inflate(R.layout.custom_dialog_change_mobile_number, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogChangeMobileNumberBinding bind(@NonNull View view) {
        return CustomDialogChangeMobileNumberBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogChangeMobileNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // checking if tag is valid
        if (!"layout/custom_dialog_change_mobile_number_0".equals(view.getTag())) {
            // Thrown for a view whose tag differs from the layout's root tag, for example a child
            // view or a root whose tag an earlier bind already cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogChangeMobileNumberBinding(bindingComponent, view);
    }
}
