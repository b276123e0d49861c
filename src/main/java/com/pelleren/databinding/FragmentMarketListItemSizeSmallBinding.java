/*
 * Binds the small-size market item, which adds agency name, time left, alert, point-use and
 * button-status text to the price, discount and quantity views, for sixteen mapped views under a
 * root card. Each factory either inflates this layout or wraps an existing view whose tag names
 * it, and every one ends in the constructor. The constructor reads each view out of one
 * mapBindings array by its fixed slot. The binding holds no variables or observable fields; its
 * only state is the dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelleren.R;

public class FragmentMarketListItemSizeSmallBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The sixteen ids are numbered 1 to 16 in the order listed; slot 0 is the root, which has no
     * entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.content_info, 2);
        sViewsWithIds.put(R.id.tv_agency_name, 3);
        sViewsWithIds.put(R.id.text_view_time_left, 4);
        sViewsWithIds.put(R.id.tv_campaign_name, 5);
        sViewsWithIds.put(R.id.tv_campaign_type_discount, 6);
        sViewsWithIds.put(R.id.content_price, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_baht, 9);
        sViewsWithIds.put(R.id.content_quantity, 10);
        sViewsWithIds.put(R.id.text_view_quantity, 11);
        sViewsWithIds.put(R.id.text_view_admin, 12);
        sViewsWithIds.put(R.id.tv_campaign_alert, 13);
        sViewsWithIds.put(R.id.tv_campaign_discount, 14);
        sViewsWithIds.put(R.id.tv_campaign_point_use, 15);
        sViewsWithIds.put(R.id.tv_campaign_button_status, 16);
    }
    /**
     * Set to -1L so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.LinearLayout contentInfo;
    public final android.widget.LinearLayout contentPrice;
    public final android.widget.LinearLayout contentQuantity;
    public final android.widget.ImageView imgCampaign;
    public final android.widget.TextView textViewAdmin;
    public final android.widget.TextView textViewQuantity;
    public final android.widget.TextView textViewTimeLeft;
    public final android.widget.TextView tvAgencyName;
    public final android.widget.TextView tvBaht;
    public final android.widget.TextView tvCampaignAlert;
    public final android.widget.TextView tvCampaignButtonStatus;
    public final android.widget.TextView tvCampaignDiscount;
    public final android.widget.TextView tvCampaignName;
    public final android.widget.TextView tvCampaignPointUse;
    public final android.widget.TextView tvCampaignTypeDiscount;
    public final android.widget.TextView tvPrice;

    public FragmentMarketListItemSizeSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 17 is the 16 ids plus the root. For example, tv_baht is mapped to 9 and read
        // back from bindings[9]. Changing a number in the static map without changing the matching
        // index below would hand a field the wrong view or throw a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Removes the layout tag from the root after mapping, since only bind needs it.
        this.cardView.setTag(null);
        this.contentInfo = (android.widget.LinearLayout) bindings[2];
        this.contentPrice = (android.widget.LinearLayout) bindings[7];
        this.contentQuantity = (android.widget.LinearLayout) bindings[10];
        this.imgCampaign = (android.widget.ImageView) bindings[1];
        this.textViewAdmin = (android.widget.TextView) bindings[12];
        this.textViewQuantity = (android.widget.TextView) bindings[11];
        this.textViewTimeLeft = (android.widget.TextView) bindings[4];
        this.tvAgencyName = (android.widget.TextView) bindings[3];
        this.tvBaht = (android.widget.TextView) bindings[9];
        this.tvCampaignAlert = (android.widget.TextView) bindings[13];
        this.tvCampaignButtonStatus = (android.widget.TextView) bindings[16];
        this.tvCampaignDiscount = (android.widget.TextView) bindings[14];
        this.tvCampaignName = (android.widget.TextView) bindings[5];
        this.tvCampaignPointUse = (android.widget.TextView) bindings[15];
        this.tvCampaignTypeDiscount = (android.widget.TextView) bindings[6];
        this.tvPrice = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding pending and schedules its first executeBindings.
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
            // True from construction until executeBindings has run at least once after the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // This layout has no variables, so any variableId returns false and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock; no view is updated, since no
            // expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMarketListItemSizeSmallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Short form that passes DataBindingUtil's default component; the four-argument overload
        // does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemSizeSmallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMarketListItemSizeSmallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_list_item_size_small, root, attachToRoot, bindingComponent);
    }
    public static FragmentMarketListItemSizeSmallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemSizeSmallBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is a detached tree; bind then rejects it if the
        // layout root lacks the expected tag.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_list_item_size_small, null, false), bindingComponent);
    }
    public static FragmentMarketListItemSizeSmallBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemSizeSmallBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A missing or different tag, for example one from the bzbs small layout, raises a
        // RuntimeException with that tag in its message.
        if (!"layout/fragment_market_list_item_size_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketListItemSizeSmallBinding(bindingComponent, view);
    }
}
