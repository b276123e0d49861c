/*
 * Wraps an inflated custom_dialog_confirm_change_mobile_number tree and exposes two text views and
 * two buttons as typed fields. The constructor fills five slots from the id table, stores each
 * view, and marks the binding dirty. The layout has no variables or observed fields, so the dirty
 * flag is the only state. A binding pass clears that flag, and callers set text and listeners on
 * the exposed views directly.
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
 * Binds custom_dialog_confirm_change_mobile_number. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogConfirmChangeMobileNumberBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_change_phone, tv_new_mobile, btn_negative and btn_positive take slots 1 to 4 in that
     * order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_change_phone, 1);
        sViewsWithIds.put(R.id.tv_new_mobile, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }
    // views
    public final android.widget.Button btnNegative;
    public final android.widget.Button btnPositive;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvChangePhone;
    public final android.widget.TextView tvNewMobile;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogConfirmChangeMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observed fields.
        super(bindingComponent, root, 0);
        // Five slots: the root in 0 plus the four id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The slot index comes from the id table, so btnNegative reads 3 and btnPositive 4; a view
        // of the wrong type there throws ClassCastException.
        this.btnNegative = (android.widget.Button) bindings[3];
        this.btnPositive = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it; setRootTag ties the binding to
        // the root.
        this.mboundView0.setTag(null);
        this.tvChangePhone = (android.widget.TextView) bindings[1];
        this.tvNewMobile = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs after all field assignments so the first pass sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0, the single bit, replaces whatever was stored.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending only while flag 0 is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, every notice reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the lock; there is no binding work.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogConfirmChangeMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogConfirmChangeMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns this class for this layout id, inflated against the given
        // parent.
        return DataBindingUtil.<CustomDialogConfirmChangeMobileNumberBinding>inflate(inflater, R.layout.custom_dialog_confirm_change_mobile_number, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogConfirmChangeMobileNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogConfirmChangeMobileNumberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.custom_dialog_confirm_change_mobile_number, null, false), bindingComponent);
    }
    public static CustomDialogConfirmChangeMobileNumberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogConfirmChangeMobileNumberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag when the tag is null or names another layout.
        if (!"layout/custom_dialog_confirm_change_mobile_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogConfirmChangeMobileNumberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
