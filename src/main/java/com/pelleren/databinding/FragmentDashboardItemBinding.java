/*
 * Wraps the dashboard list item layout as typed fields: a card with a campaign image, four text
 * lines, a divider and a price row. It contains no includes and declares no variables. The static
 * id table tells mapBindings where each view goes, and the constructor casts those slots into
 * fields. The single dirty bit only records that a first or forced pass is due, and
 * executeBindings clears it. Callers obtain instances through the inflate overloads or bind, and
 * bind verifies the root tag.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

public class FragmentDashboardItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for slots 1 to 10; slot 0 is the root FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.support.v7.widget.CardView contentItem;
    public final android.widget.LinearLayout contentPrice;
    public final android.widget.ImageView imgCampaign;
    public final android.widget.LinearLayout llItem;
    /**
     * Holds 0x1 while a rebinding is pending and 0 afterwards. The initial -1 is overwritten in
     * the constructor.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView tvLine1;
    public final android.widget.TextView tvLine2;
    public final android.widget.TextView tvLine3;
    public final android.widget.TextView tvLine4;
    public final android.widget.TextView tvPrice;
    public final android.view.View viewLine;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_item, 1);
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.img_campaign, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_line1, 5);
        // The slots are not in name order: tv_line3 takes slot 6 and tv_line2 takes slot 7. The
        // constructor reads them accordingly.
        sViewsWithIds.put(R.id.tv_line3, 6);
        sViewsWithIds.put(R.id.tv_line2, 7);
        sViewsWithIds.put(R.id.tv_line4, 8);
        sViewsWithIds.put(R.id.content_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
    }

    public FragmentDashboardItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero local fields, so no observed objects are registered and onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0);
        // Builds an 11-slot array from the tree. Each cast relies on the view type at that slot in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentItem = ((android.support.v7.widget.CardView) bindings[1]);
        this.contentPrice = ((android.widget.LinearLayout) bindings[9]);
        this.imgCampaign = ((android.widget.ImageView) bindings[3]);
        this.llItem = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvLine1 = ((android.widget.TextView) bindings[5]);
        // Slot 7 holds tv_line2 according to the id table, even though tvLine3 is read from slot
        // 6.
        this.tvLine2 = ((android.widget.TextView) bindings[7]);
        this.tvLine3 = ((android.widget.TextView) bindings[6]);
        this.tvLine4 = ((android.widget.TextView) bindings[8]);
        this.tvPrice = ((android.widget.TextView) bindings[10]);
        this.viewLine = ((android.view.View) bindings[4]);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Flags the binding dirty and schedules its first pass.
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
    public static com.pelleren.databinding.FragmentDashboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_dashboard_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_dashboard_item through DataBindingUtil with the given parent and
        // component.
        return (com.pelleren.databinding.FragmentDashboardItemBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentDashboardItemBinding>inflate(inflater, R.layout.fragment_dashboard_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardItemBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker; a null or foreign tag throws a
        // RuntimeException.
        if (!"layout/fragment_dashboard_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentDashboardItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
