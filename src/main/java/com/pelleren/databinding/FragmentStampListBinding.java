/*
 * Wraps a layout whose untagged-id root LinearLayout holds a SwipeRefreshLayout, a RecyclerView
 * and a FlowLayout, each resolved once by id in the constructor. Unlike the layouts whose root is
 * the FlowLayout, here the flowLayout field comes from an id slot, and the root is reached only
 * through getRoot. All factories pass the root-tag check in bind or go through
 * DataBindingUtil.inflate. No variables exist, so rebinds write nothing.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_stamp_list. The root, a LinearLayout holding the search field and flowLayout, is not exposed. Views are read by id only; there are no variables or includes.
 */
public class FragmentStampListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots by id: mSwipeRefreshLayout to 1, recycler_view to 2, flow_layout to 3; slot 0 is the
     * root, found by its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    @android.support.annotation.NonNull
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final android.support.v4.widget.SwipeRefreshLayout mSwipeRefreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
    }

    public FragmentStampListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in sViewsWithIds, the highest being index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // flowLayout is read from slot 3 through its id; the next line casts the root in slot 0
        // only to clear its layout tag, keeping no field for it.
        this.flowLayout = ((com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mSwipeRefreshLayout = ((android.support.v4.widget.SwipeRefreshLayout) bindings[1]);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);
        setRootTag(root);
        // Follows setRootTag, which stores the binding on the root, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the read-and-clear in executeBindings so no flag write is
                // lost.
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
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentStampListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentStampListBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_stamp_list, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentStampListBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentStampListBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentStampListBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentStampListBinding>inflate(inflater, R.layout.fragment_stamp_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentStampListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentStampListBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also throws here, since equals on null gives false; the message shows the
        // tag found.
        if (!"layout/fragment_stamp_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentStampListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
