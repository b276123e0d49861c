/*
 * Wraps an inflated custom_dialog_blink tree and exposes an inner LinearLayout and a point text
 * view. The constructor maps three slots and marks the binding dirty. With no variables or
 * observed fields, invalidation only sets one bit and a pass only clears it. Callers update the
 * exposed views themselves.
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
 * Binds custom_dialog_blink. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogBlinkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layout_circle_point fills slot 1 and tv_point slot 2, next to the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_circle_point, 1);
        sViewsWithIds.put(R.id.tv_point, 2);
    }
    // views
    public final android.widget.LinearLayout layoutCirclePoint;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvPoint;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogBlinkBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are registered, so nothing calls onFieldChange with a real field.
        super(bindingComponent, root, 0);
        // Three slots in total: the root and two id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Both the root and slot 1 are LinearLayouts; only slot 1 is public.
        this.layoutCirclePoint = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        this.tvPoint = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Makes the first pass run once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is this class's only dirty bit.
            mDirtyFlags = 0x1L;
        }
        // Defers the pass to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from an invalidate until the next pass clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogBlinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBlinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the parent; the layout id decides that this class is returned.
        return DataBindingUtil.<CustomDialogBlinkBinding>inflate(inflater, R.layout.custom_dialog_blink, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogBlinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBlinkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates parentless, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.custom_dialog_blink, null, false), bindingComponent);
    }
    public static CustomDialogBlinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBlinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, makes bind throw.
        if (!"layout/custom_dialog_blink_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogBlinkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
