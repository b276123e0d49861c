/*
 * Binds a card-rooted market list item with a campaign image and name, a price block, discount
 * labels, a clickable image and a quantity block, each exposed as a final field. The static
 * inflate and bind factories all end in the constructor. It finds every listed view in one pass
 * over the tree, casts each to its field type, tags the root with this binding and requests a
 * rebind. Dirty state is a single long guarded by this object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelleren.R;

public class FragmentMarketListItemBzbsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 11 index the array that mapBindings returns; the root card view takes
     * slot 0 without an entry.
     */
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
     * A nonzero value means a rebind is pending; it starts as all ones and is reset to 0x1 by the
     * constructor's invalidateAll.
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

    public FragmentMarketListItemBzbsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 12 slots: the root card plus eleven ids. For instance, content_quantity maps
        // to 9 and is read from bindings[9] as a LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // The root's layout tag is needed only for the check in bind, so it is removed once
        // mapping is done.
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
        // Records this binding on the root view, so a later lookup through DataBindingUtil on the
        // same view returns this instance.
        setRootTag(root);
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
            // Any set bit, including the 0x1 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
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

    public static FragmentMarketListItemBzbsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBzbsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; when attachToRoot is true the inflated view is also
        // added to root.
        return (FragmentMarketListItemBzbsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_list_item_bzbs, root, attachToRoot, bindingComponent);
    }
    public static FragmentMarketListItemBzbsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBzbsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_list_item_bzbs, null, false), bindingComponent);
    }
    public static FragmentMarketListItemBzbsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBzbsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Putting the constant first keeps a null tag from throwing NullPointerException; such a
        // tag fails the equals test and reaches the RuntimeException instead.
        if (!"layout/fragment_market_list_item_bzbs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketListItemBzbsBinding(bindingComponent, view);
    }
}
