/*
 * Binds a market list item whose root LinearLayout holds a card, a rounded campaign image, an info
 * container and four text views, and exposes each of them as a final field. Every inflate and bind
 * factory ends in the constructor, which maps the view tree once and then marks the binding dirty.
 * The layout declares no variables or observables, so a rebind only clears the pending flag and
 * never touches the views.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelleren.R;

public class FragmentMarketListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * untagged root, so the ids take slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.content_info, 3);
        sViewsWithIds.put(R.id.tv_campaign_name, 4);
        sViewsWithIds.put(R.id.tv_campaign_msg, 5);
        sViewsWithIds.put(R.id.tv_campaign_point_use, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
    }
    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to the single bit 0x1; it is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.LinearLayout contentInfo;
    public final com.makeramen.roundedimageview.RoundedImageView imgCampaign;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCampaignMsg;
    public final android.widget.TextView tvCampaignName;
    public final android.widget.TextView tvCampaignPointUse;
    public final android.widget.TextView tvType;

    public FragmentMarketListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the root plus the seven mapped ids. For example, the view with id tv_type
        // lands in bindings[7] and is cast to TextView below, so a layout that puts another view
        // type there throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.contentInfo = (android.widget.LinearLayout) bindings[3];
        this.imgCampaign = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.tvCampaignMsg = (android.widget.TextView) bindings[5];
        this.tvCampaignName = (android.widget.TextView) bindings[4];
        this.tvCampaignPointUse = (android.widget.TextView) bindings[6];
        this.tvType = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings returns true.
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
        // The layout declares no variables, so every id is rejected and false is returned.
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
        // Takes and clears the flags under the lock. No expressions are bound, so nothing else
        // happens, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMarketListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMarketListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentMarketListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_list_item, null, false), bindingComponent);
    }
    public static FragmentMarketListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, including one with a null tag, fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_market_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketListItemBinding(bindingComponent, view);
    }
}
