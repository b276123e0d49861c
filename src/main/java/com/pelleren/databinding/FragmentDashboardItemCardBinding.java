/*
 * Wraps the dashboard card item layout as typed fields: a card holding an image and an info block
 * with two text lines. It has no includes, variables or observed fields. mapBindings fills a
 * 6-slot array using the static id table, and the constructor casts each slot into its field. One
 * dirty bit is set by invalidateAll and cleared by executeBindings, which binds no values. All
 * factory methods go through bind, which checks the root tag first.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

public class FragmentDashboardItemCardBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts, so the include table is null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from this id table; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.RelativeLayout contentInfo;
    public final android.support.v7.widget.CardView contentItem;
    public final android.widget.ImageView imgCard;
    /**
     * Starts at -1, becomes 0x1 through invalidateAll in the constructor, and drops to 0 after
     * each executeBindings.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView tvLine1;
    public final android.widget.TextView tvLine2;

    static {
        // Example: img_card maps to slot 2, which the constructor casts to ImageView for imgCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_item, 1);
        sViewsWithIds.put(R.id.img_card, 2);
        sViewsWithIds.put(R.id.content_info, 3);
        sViewsWithIds.put(R.id.tv_line1, 4);
        sViewsWithIds.put(R.id.tv_line2, 5);
    }

    public FragmentDashboardItemCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Walks the tree into 6 slots. A type mismatch at any slot makes its cast fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentInfo = ((android.widget.RelativeLayout) bindings[3]);
        this.contentItem = ((android.support.v7.widget.CardView) bindings[1]);
        this.imgCard = ((android.widget.ImageView) bindings[2]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvLine1 = ((android.widget.TextView) bindings[4]);
        this.tvLine2 = ((android.widget.TextView) bindings[5]);
        // Binds this object to the root view for later lookup.
        setRootTag(root);
        // Requests the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for validation.
        return bind(inflater.inflate(R.layout.fragment_dashboard_item_card, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation of fragment_dashboard_item_card to DataBindingUtil and casts the
        // binding.
        return (com.pelleren.databinding.FragmentDashboardItemCardBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentDashboardItemCardBinding>inflate(inflater, R.layout.fragment_dashboard_item_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemCardBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view's tag is exactly this layout's marker string;
        // a null tag also fails.
        if (!"layout/fragment_dashboard_item_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentDashboardItemCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
