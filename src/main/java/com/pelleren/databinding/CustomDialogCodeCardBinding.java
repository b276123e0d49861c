/*
 * Wraps an inflated custom_dialog_code_card view tree and exposes its message text, one edit text,
 * a spacer and two buttons as typed fields. Static inflate and bind methods funnel into the
 * constructor, which gets a six-slot array from ViewDataBinding.mapBindings (root at 0, five
 * mapped ids at 1 to 5) and casts each slot into its field. The dirty flags only show whether a
 * requested rebind has run, because no variables or observed fields exist.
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

public class CustomDialogCodeCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView tvMessage;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example R.id.edt_code maps to slot 2, which the constructor reads as edtCode; changing a
     * slot number here requires the matching index change in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }

    public CustomDialogCodeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids registered above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[3];
        this.btnPositive = (Button) bindings[5];
        this.edtCode = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag so that later bind calls on the same view throw.
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[4];
        this.tvMessage = (TextView) bindings[1];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit 0x1, replacing the -1L the field starts with.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false: the super call registered 0 observable fields, so no change can need handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-reset of the flags is the method's whole effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogCodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CustomDialogCodeCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogCodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogCodeCardBinding) DataBindingUtil.<CustomDialogCodeCardBinding>inflate(inflater, com.pelleren.R.layout.custom_dialog_code_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return CustomDialogCodeCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogCodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the root are ignored until it is
        // attached somewhere.
        return CustomDialogCodeCardBinding.bind(inflater.inflate(com.pelleren.R.layout.custom_dialog_code_card, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogCodeCardBinding bind(@NonNull View view) {
        return CustomDialogCodeCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogCodeCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // checking if tag is valid
        if (!"layout/custom_dialog_code_card_0".equals(view.getTag())) {
            // Only a view carrying the original custom_dialog_code_card root tag passes; any other
            // tag, including null after a previous bind, lands here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogCodeCardBinding(bindingComponent, view);
    }
}
