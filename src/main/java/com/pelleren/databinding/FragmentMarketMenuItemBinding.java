/*
 * Gives typed access to the header, category label and list of an inflated market menu row. The
 * inflate overloads either delegate to DataBindingUtil or inflate the layout and pass its root to
 * bind, which rejects a root without the expected marker tag. The constructor maps four slots,
 * keeps three child views in public fields and the root privately, then marks itself dirty; the
 * rebind that follows only resets the flag.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_market_menu_item. The root is kept private. Views are read by id only; there are no variables or includes.
 */
public class FragmentMarketMenuItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout contentHeader;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView relatedViewPager;
    public final android.widget.TextView tvCategory;
    /**
     * Starts at -1 so the binding is pending from construction.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot numbers here must match the indexes read in the constructor: content_header 1,
        // tv_category 2, related_view_pager 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_header, 1);
        sViewsWithIds.put(R.id.tv_category, 2);
        sViewsWithIds.put(R.id.related_view_pager, 3);
    }

    public FragmentMarketMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentHeader = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        // Slot 3 is cast to RecyclerView; a different view type in the layout would fail here with
        // a ClassCastException.
        this.relatedViewPager = ((android.support.v7.widget.RecyclerView) bindings[3]);
        this.tvCategory = ((android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: -1 or 1 gives true, 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since none is declared.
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
            // Zeroing the flags is the whole pass; the three child views get no bound values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMarketMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMarketMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_market_menu_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMarketMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent along so its layout params apply; attaches only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMarketMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentMarketMenuItemBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentMarketMenuItemBinding>inflate(inflater, R.layout.fragment_market_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMarketMenuItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMarketMenuItemBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged with anything else, or untagged, throws a RuntimeException naming its tag.
        if (!"layout/fragment_market_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentMarketMenuItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
