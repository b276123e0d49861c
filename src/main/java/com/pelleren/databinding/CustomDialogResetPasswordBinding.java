/*
 * Gives typed access to the views of custom_dialog_reset_password: a header text, two password
 * fields, a spacer and a negative and positive button. It holds no bindable variables. Instances
 * come from inflate or bind, which verify the layout tag before the constructor maps seven slots
 * into fields. The constructor then marks the binding dirty. A long flag, read and written only
 * inside synchronized blocks, links invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelleren.R;

public class CustomDialogResetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Built at its declaration, before the static block runs, so the puts below find it non-null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnNegative;
    public final Button btnPositive;
    public final EditText edtPassword;
    public final EditText edtPasswordConfirm;
    private final LinearLayout mboundView0;
    /**
     * This initializer runs right after the superclass constructor returns, so the flag is -1
     * before mapBindings runs. invalidateAll at the end of the constructor replaces it with 1.
     */
    private long mDirtyFlags  = -1;
    public final Space spacer;
    public final TextView tvChangePhone;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids belong to this layout, so the call always reports false.
        return false;
    }

    static {
        // The six ids take slots 1 through 6, with slot 0 for the LinearLayout at the top.
        sViewsWithIds.put(R.id.tv_change_phone, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.edt_password_confirm, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.btn_positive, 6);
    }

    public CustomDialogResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, which is the six ids plus the top view. For example, edt_password_confirm
        // is at slot 3 and becomes edtPasswordConfirm below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[4];
        this.btnPositive = (Button) bindings[6];
        this.edtPassword = (EditText) bindings[2];
        this.edtPasswordConfirm = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the top view, which bind requires. Binding the same view a
        // second time would therefore throw.
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[5];
        this.tvChangePhone = (TextView) bindings[1];
        // Attaches this binding to the root view before the rebind request that follows.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing is the whole effect, because no view values depend on variables.
            this.mDirtyFlags = 0;
        }
    }

    public static CustomDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overload taking a parent delegates to DataBindingUtil, which applies the attach
        // choice.
        return (CustomDialogResetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_reset_password, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then routed through bind so the tag test still applies.
        return bind(inflater.inflate(R.layout.custom_dialog_reset_password, null, false), bindingComponent);
    }

    public static CustomDialogResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's string is accepted. Any other tag, including null,
        // leads to the RuntimeException, whose message shows the tag found.
        if ("layout/custom_dialog_reset_password_0".equals(view.getTag())) {
            return new CustomDialogResetPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
