/*
 * Wraps an inflated custom_dialog_alert_payment tree and exposes its status image, message text
 * and positive button as typed fields. The constructor maps four slots and marks the binding
 * dirty. The layout has no variables or observed fields, so a binding pass only clears the dirty
 * flag. Callers set text, images and listeners on the exposed views themselves.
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
 * Binds custom_dialog_alert_payment. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogAlertPaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 3: image_view_status in 1, tv_message in 2 and btn_positive in 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_status, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
    }
    // views
    public final android.widget.Button btnPositive;
    public final android.widget.ImageView imageViewStatus;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMessage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogAlertPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in 0 plus three id views, with no includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each slot is cast to its widget type; a view of another type at that id fails here with
        // ClassCastException.
        this.btnPositive = (android.widget.Button) bindings[3];
        this.imageViewStatus = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, and setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs after the fields are set so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only dirty bit; any earlier value is replaced.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is set, which is between an invalidate and the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because none exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since super received 0, so nothing counts as a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flag under the lock; there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogAlertPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogAlertPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the parent, and DataBindingUtil returns this type for this layout id.
        return DataBindingUtil.<CustomDialogAlertPaymentBinding>inflate(inflater, R.layout.custom_dialog_alert_payment, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogAlertPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogAlertPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then validates the root through bind.
        return bind(inflater.inflate(R.layout.custom_dialog_alert_payment, null, false), bindingComponent);
    }
    public static CustomDialogAlertPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogAlertPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException that includes the tag.
        if (!"layout/custom_dialog_alert_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogAlertPaymentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
