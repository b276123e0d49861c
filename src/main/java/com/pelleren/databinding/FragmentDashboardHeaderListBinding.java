/*
 * Wraps fragment_dashboard_header_list and exposes a LinearLayout as contentList, a RecyclerView
 * and an ImageView as imgBear, while the RelativeLayout root stays private. Each static factory
 * reaches the constructor, either directly through bind after the tag check or by way of
 * DataBindingUtil. The constructor fills a four-slot array through mapBindings and sViewsWithIds,
 * assigns each typed field from its slot and calls invalidateAll last. The only mutable state is
 * mDirtyFlags, which is touched only under the instance lock and which executeBindings resets,
 * because no variables or expressions exist.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_dashboard_header_list. The root is kept private. Views are read by id only; there are no variables or includes.
 */
public class FragmentDashboardHeaderListBinding extends android.databinding.ViewDataBinding {
    /**
     * Null, because the layout has no include tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout contentList;
    public final android.widget.ImageView imgBear;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Initial -1 means hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot values: content_list 1, recycler_view 2, img_bear 3, with 0 reserved for the root.
        sViewsWithIds.put(R.id.content_list, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.img_bear, 3);
    }

    public FragmentDashboardHeaderListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots. Each bindings[n] cast below must match the slot recorded for that id. For
        // example, img_bear was given 3, so imgBear reads bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentList = ((android.widget.LinearLayout) bindings[1]);
        this.imgBear = ((android.widget.ImageView) bindings[3]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        // Clears the root's layout tag after bind's check has accepted it.
        this.mboundView0.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);
        setRootTag(root);
        // invalidateAll comes last, after all four final fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x1 under the lock, so it cannot interleave with a concurrent reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial -1 and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable exists to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags atomically with respect to invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardHeaderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardHeaderListBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing false for attachToRoot with a null parent returns the inflated root itself,
        // which is the view bind needs for its tag check.
        return bind(inflater.inflate(R.layout.fragment_dashboard_header_list, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardHeaderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardHeaderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and creates the binding, and the cast
        // narrows the result to this class.
        return (com.pelleren.databinding.FragmentDashboardHeaderListBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentDashboardHeaderListBinding>inflate(inflater, R.layout.fragment_dashboard_header_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardHeaderListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardHeaderListBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Anything other than the exact string "layout/fragment_dashboard_header_list_0",
        // including a null tag, throws a RuntimeException.
        if (!"layout/fragment_dashboard_header_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentDashboardHeaderListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
