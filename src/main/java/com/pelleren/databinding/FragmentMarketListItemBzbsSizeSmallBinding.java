/*
 * Binds the small variant of a card-rooted market item. Its eleven mapped ids and slot numbers
 * match those of FragmentMarketListItemBzbsBinding, and its fields have the same names and types,
 * though the two classes share no type beyond ViewDataBinding. Construction maps the tree once,
 * casts each view, clears the root's layout tag and queues a rebind. The factories differ only in
 * whether they inflate with a parent or check and wrap an existing view. No variables are
 * declared, so a rebind consists of clearing the dirty flag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelleren.R;

public class FragmentMarketListItemBzbsSizeSmallBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_campaign_name, 2);
        sViewsWithIds.put(R.id.content_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_original, 5);
        sViewsWithIds.put(R.id.tv_campaign_type_discount, 6);
        sViewsWithIds.put(R.id.tv_campaign_discount, 7);
        sViewsWithIds.put(R.id.image_view_click_item, 8);
        sViewsWithIds.put(R.id.content_quantity, 9);
        sViewsWithIds.put(R.id.text_view_quantity, 10);
        sViewsWithIds.put(R.id.text_view_admin, 11);
    }
    /**
     * Starts with all bits set and is guarded by this object's monitor wherever it is read or
     * written.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.LinearLayout contentPrice;
    public final android.widget.LinearLayout contentQuantity;
    public final android.widget.ImageView imageViewClickItem;
    public final android.widget.ImageView imgCampaign;
    public final android.widget.TextView textViewAdmin;
    public final android.widget.TextView textViewQuantity;
    public final android.widget.TextView tvCampaignDiscount;
    public final android.widget.TextView tvCampaignName;
    public final android.widget.TextView tvCampaignTypeDiscount;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvPriceOriginal;

    public FragmentMarketListItemBzbsSizeSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 12 entries. For example, text_view_admin maps to 11, so
        // bindings[11] becomes textViewAdmin, while the unmapped root card sits at bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentPrice = (android.widget.LinearLayout) bindings[3];
        this.contentQuantity = (android.widget.LinearLayout) bindings[9];
        this.imageViewClickItem = (android.widget.ImageView) bindings[8];
        this.imgCampaign = (android.widget.ImageView) bindings[1];
        this.textViewAdmin = (android.widget.TextView) bindings[11];
        this.textViewQuantity = (android.widget.TextView) bindings[10];
        this.tvCampaignDiscount = (android.widget.TextView) bindings[7];
        this.tvCampaignName = (android.widget.TextView) bindings[2];
        this.tvCampaignTypeDiscount = (android.widget.TextView) bindings[6];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPriceOriginal = (android.widget.TextView) bindings[5];
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the flags may
        // stay set for a short while after this returns.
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
        // Always false, because this layout has no variables to accept.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMarketListItemBzbsSizeSmallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBzbsSizeSmallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMarketListItemBzbsSizeSmallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_list_item_bzbs_size_small, root, attachToRoot, bindingComponent);
    }
    public static FragmentMarketListItemBzbsSizeSmallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBzbsSizeSmallBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses the inflater directly with a null parent, so no layout params from a container are
        // applied; bind then checks the tag.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_list_item_bzbs_size_small, null, false), bindingComponent);
    }
    public static FragmentMarketListItemBzbsSizeSmallBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBzbsSizeSmallBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The expected tag ends in _0, the root's slot. A view from another layout, such as the
        // regular-size item, is rejected here.
        if (!"layout/fragment_market_list_item_bzbs_size_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketListItemBzbsSizeSmallBinding(bindingComponent, view);
    }
}
