/*
 * Wraps the inflated activity_register_interest_item tree: the contentInterest LinearLayout root,
 * a category ImageView and a TextView. mapBindings fills slots using the id table, and the
 * constructor casts each slot to its public field. The root itself is public here, unlike in
 * layouts whose root is kept private. There are no variables or observed fields, so the
 * lock-guarded mask only records a pending rebind, and executeBindings clears it.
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
 * Binds activity_register_interest_item. It declares no variables, so nothing is set in executeBindings.
 */
public class ActivityRegisterInterestItemBinding extends ViewDataBinding {

    /**
     * This layout has no include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image goes to slot 1 and the text to slot 2, both found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_interest_category, 1);
        sViewsWithIds.put(R.id.text_view_interest, 2);
    }
    // views
    public final android.widget.LinearLayout contentInterest;
    public final android.widget.ImageView imageViewInterestCategory;
    public final android.widget.TextView textViewInterest;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterInterestItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange never has work to route.
        super(bindingComponent, root, 0);
        // The slot array has length 3, and the root in slot 0 is exposed directly as
        // contentInterest.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentInterest = (android.widget.LinearLayout) bindings[0];
        // This clears the "layout/activity_register_interest_item_0" marker from the root after
        // bind has checked it.
        this.contentInterest.setTag(null);
        this.imageViewInterestCategory = (android.widget.ImageView) bindings[1];
        this.textViewInterest = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets flag 0 alone.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so false is always returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notice is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset are one locked step, and no values are bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRegisterInterestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterInterestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterInterestItemBinding>inflate(inflater, R.layout.activity_register_interest_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterInterestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterInterestItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the root's XML layout params are not resolved
        // against a container, and then bind checks it.
        return bind(inflater.inflate(R.layout.activity_register_interest_item, null, false), bindingComponent);
    }
    public static ActivityRegisterInterestItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterInterestItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws a RuntimeException.
        if (!"layout/activity_register_interest_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterInterestItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
