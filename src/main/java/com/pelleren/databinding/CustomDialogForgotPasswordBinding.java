/*
 * Wraps the inflated custom_dialog_forgot_password layout and exposes six views as public final
 * fields: its EditText, two buttons, two text views and a Space. Callers read input and attach
 * listeners through these fields directly. inflate and bind check the root tag and run the
 * constructor, which resolves all six views in one pass of mapBindings and then asks for a first
 * rebind. No variable or observed field exists, so the dirty flag only tracks whether that rebind
 * has run.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

/**
 * Binds custom_dialog_forgot_password. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogForgotPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 follow the order of the puts, not the order of the fields below;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_email, 1);
        sViewsWithIds.put(R.id.tv_password_already, 2);
        sViewsWithIds.put(R.id.tv_resend, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.btn_positive, 6);
    }
    // views
    public final android.widget.Button btnNegative;
    public final android.widget.Button btnPositive;
    public final android.widget.EditText edtEmail;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Space spacer;
    public final android.widget.TextView tvPasswordAlready;
    public final android.widget.TextView tvResend;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNegative = (android.widget.Button) bindings[4];
        this.btnPositive = (android.widget.Button) bindings[6];
        this.edtEmail = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has used it to place the root in
        // slot 0.
        this.mboundView0.setTag(null);
        this.spacer = (android.widget.Space) bindings[5];
        this.tvPasswordAlready = (android.widget.TextView) bindings[2];
        this.tvResend = (android.widget.TextView) bindings[3];
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with just flag 0; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since the last invalidateAll, e.g. 0x1
            // returns true and 0 returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomDialogForgotPasswordBinding>inflate(inflater, R.layout.custom_dialog_forgot_password, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogForgotPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent with attach false means the root keeps no layout params from a parent.
        return bind(inflater.inflate(R.layout.custom_dialog_forgot_password, null, false), bindingComponent);
    }
    public static CustomDialogForgotPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogForgotPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag from another layout, or no tag, throws a RuntimeException before any field is
        // assigned.
        if (!"layout/custom_dialog_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogForgotPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
