/*
 * Wraps an inflated custom_dialog_mobile layout and exposes its header, message, number field,
 * spacer and two buttons as final fields. It declares no bindable variables. Callers get an
 * instance from inflate or bind. The constructor maps the tagged view tree into seven slots,
 * assigns each field from its slot and then asks for a rebind. The dirty flag is the only mutable
 * state and is guarded by synchronizing on the instance: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it.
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

public class CustomDialogMobileBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the layout's top
     * view, so the six ids here take slots 1 through 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNegative;
    public final Button btnPositive;
    public final EditText edtMobileNumber;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final Space spacer;
    public final TextView textViewHeader;
    public final TextView tvMessage;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every variable id is rejected with false.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_header, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.edt_mobile_number, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.btn_positive, 6);
    }

    public CustomDialogMobileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 7 is one more than the highest slot registered above. For example,
        // R.id.btn_negative maps to 4, so that Button lands in bindings[4] and is cast to
        // btnNegative below. A view of another type in that slot would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[4];
        this.btnPositive = (Button) bindings[6];
        this.edtMobileNumber = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checks on this top view, so passing the same view
        // to bind again would fail the tag test.
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[5];
        this.textViewHeader = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports
        // true until that runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. Here 1 replaces the -1 set in the constructor.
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
            // Resets the flag under the lock. With no variables there are no views to update, so
            // the only effect is that hasPendingBindings returns false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CustomDialogMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogMobileBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_mobile, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the layout tag is
        // still checked.
        return bind(inflater.inflate(R.layout.custom_dialog_mobile, null, false), bindingComponent);
    }

    public static CustomDialogMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's string. Any other tag, including null,
        // reaches the RuntimeException, whose message shows the tag actually found.
        if ("layout/custom_dialog_mobile_0".equals(view.getTag())) {
            return new CustomDialogMobileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
