/*
 * Binds the layout_filter tree and exposes its two ImageViews as fields looked up by id, with no
 * data bound to them. A static table maps each id to an array slot, and the constructor reads the
 * views out of the array that mapBindings fills from the tree. The static inflate and bind methods
 * are the usual ways in, and bind checks the root's tag first. Beyond that, only one dirty bit
 * under this object's lock changes: invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for layout_filter. The root is kept private. Views are read by id only; there are no variables or includes.
 */
public class LayoutFilterBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once, in the static block; its values give the array index that mapBindings uses for
     * each id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.ImageView imgViewList;
    public final android.widget.ImageView imgViewThump;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with all bits set, so a rebind counts as pending until executeBindings has run once.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_view_list goes to slot 1 and img_view_thump to slot 2; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.img_view_list, 1);
        sViewsWithIds.put(R.id.img_view_thump, 2);
    }

    public LayoutFilterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The length of 3 has to be one more than the highest index in sViewsWithIds, which is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // If the view with this id is not an ImageView, this cast throws; if no view in the tree
        // has the id, the slot and the field stay null.
        this.imgViewList = ((android.widget.ImageView) bindings[1]);
        this.imgViewThump = ((android.widget.ImageView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the plain tag after mapping means bind rejects this view from now on.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so resetting marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every set request is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the read and the reset one step with respect to invalidateAll; the
            // copy is unused, as no view takes a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.LayoutFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.LayoutFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.layout_filter, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.LayoutFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.LayoutFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.LayoutFilterBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.LayoutFilterBinding>inflate(inflater, R.layout.layout_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.LayoutFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.LayoutFilterBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry the tag that the data-binding build step wrote for this
        // layout.
        if (!"layout/layout_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.LayoutFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
