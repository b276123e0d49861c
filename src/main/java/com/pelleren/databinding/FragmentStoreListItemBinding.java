/*
 * Provides typed access to the RelativeLayout root and eight id-bearing views of the
 * fragment_store_list_item layout, with no variables to set. The static inflate and bind methods
 * all lead to the constructor. It maps the views into a 9-slot array using the id table, casts
 * them into fields, clears the root tag and requests a first rebind. FragmentStoreMapBinding holds
 * one of these as contentDetail and forwards invalidateAll, hasPendingBindings and
 * executePendingBindings to it.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentStoreListItemBinding extends ViewDataBinding {

    /**
     * The root view at slot 0. It is public, so an enclosing binding or caller can reach it
     * without getRoot.
     */
    public final android.widget.RelativeLayout contentDialog;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imgClose;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvMobile;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvViewMap;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings. This
     * is also what the enclosing map binding sees through its own hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Per-class table from view id to array slot. The static block fills it before any instance
     * exists.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    public FragmentStoreListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 means this binding observes no local fields of its own.
        super(bindingComponent, root, 0);
        // The 9 slots are the root at 0 plus ids 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentDialog = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/fragment_store_list_item_0" marker on the root. A repeated direct
        // bind on this view therefore throws.
        this.contentDialog.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        // imgClose is slot 4 in the static block, so it is read from bindings[4].
        this.imgClose = (android.widget.ImageView) bindings[4];
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvDistance = (android.widget.TextView) bindings[6];
        this.tvMobile = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvViewMap = (android.widget.TextView) bindings[8];
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single bit 0x1. FragmentStoreMapBinding calls this
                // from its own invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means pending, which covers both 0x1 and the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this handler never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock that invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentStoreListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStoreListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_store_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent, so the root's parent-dependent layout parameters are not applied.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_store_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStoreListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only views carrying this layout's marker tag are accepted. Anything else, including a
        // null tag, throws.
        if (!"layout/fragment_store_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreListItemBinding(bindingComponent, view);
    }

    static {
        // Each slot here must match the constructor's cast. For example, tv_view_map at 8 is read
        // as a TextView.
        sViewsWithIds.put(com.pelleren.R.id.imageView, 1);
        sViewsWithIds.put(com.pelleren.R.id.tv_title, 2);
        sViewsWithIds.put(com.pelleren.R.id.tv_address, 3);
        sViewsWithIds.put(com.pelleren.R.id.imgClose, 4);
        sViewsWithIds.put(com.pelleren.R.id.tv_time, 5);
        sViewsWithIds.put(com.pelleren.R.id.tv_distance, 6);
        sViewsWithIds.put(com.pelleren.R.id.tv_mobile, 7);
        sViewsWithIds.put(com.pelleren.R.id.tv_view_map, 8);
    }
}
