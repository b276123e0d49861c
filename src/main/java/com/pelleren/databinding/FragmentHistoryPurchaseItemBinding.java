/*
 * Wraps the inflated purchase-history row layout and gives typed, final references to its fifteen
 * views that have ids, plus the root, all found in one pass over the view tree. Each inflate or
 * bind factory ends in the constructor, which maps the views, tags the root with this binding and
 * marks it dirty. The layout has no binding variables or observed fields, so neither setVariable
 * nor executeBindings changes a view. The dirty flag only records whether a rebind is pending, and
 * it is guarded by synchronizing on the instance.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentHistoryPurchaseItemBinding extends ViewDataBinding {
    /**
     * No layout is pulled in through include, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view resource ids and values are slots in the array that mapBindings returns.
        // Slot 0 is kept for the root, so numbering starts at 1 and the constructor asks for 16
        // slots (root plus 15 ids).
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_campaign_name, 2);
        sViewsWithIds.put(R.id.tv_campaign_agency, 3);
        sViewsWithIds.put(R.id.content_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.content_status, 7);
        sViewsWithIds.put(R.id.image_view_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.content_tracking_no, 10);
        sViewsWithIds.put(R.id.image_view_delivery, 11);
        sViewsWithIds.put(R.id.tv_parcel, 12);
        sViewsWithIds.put(R.id.tv_parcel_check, 13);
        sViewsWithIds.put(R.id.content_message, 14);
        sViewsWithIds.put(R.id.tv_message, 15);
    }

    // views
    public final LinearLayout contentMessage;
    public final LinearLayout contentPrice;
    public final LinearLayout contentStatus;
    public final LinearLayout contentTrackingNo;
    public final ImageView imageViewDelivery;
    public final ImageView imageViewStatus;
    public final RoundedImageView imgCampaign;
    /**
     * Root RelativeLayout from slot 0; it has no entry in sViewsWithIds and is held privately.
     */
    private final RelativeLayout mboundView0;
    public final TextView tvCampaignAgency;
    public final TextView tvCampaignName;
    public final TextView tvDate;
    public final TextView tvMessage;
    public final TextView tvParcel;
    public final UnderlineTextView tvParcelCheck;
    public final TextView tvPrice;
    public final TextView tvStatus;

    public FragmentHistoryPurchaseItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields this binding watches; there are none.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and places each listed view at its mapped index. Every
        // cast below must match the view's type in the layout, or a ClassCastException is thrown
        // while constructing.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.contentMessage = (LinearLayout) bindings[14];
        this.contentPrice = (LinearLayout) bindings[4];
        this.contentStatus = (LinearLayout) bindings[7];
        this.contentTrackingNo = (LinearLayout) bindings[10];
        this.imageViewDelivery = (ImageView) bindings[11];
        this.imageViewStatus = (ImageView) bindings[8];
        this.imgCampaign = (RoundedImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checks. Once this
        // runs, a second bind on the same root fails that check, because getTag then returns null.
        this.mboundView0.setTag(null);
        this.tvCampaignAgency = (TextView) bindings[3];
        this.tvCampaignName = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[6];
        this.tvMessage = (TextView) bindings[15];
        this.tvParcel = (TextView) bindings[12];
        this.tvParcelCheck = (UnderlineTextView) bindings[13];
        this.tvPrice = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[9];
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the first
        // executeBindings zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, listed as flag 0 in the mapping at the end of the class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so false is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands
            // before the read and is consumed, or lands after it and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil.inflate handles attachToRoot and builds the
        // binding.
        return DataBindingUtil.<FragmentHistoryPurchaseItemBinding>inflate(inflater, R.layout.fragment_history_purchase_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_history_purchase_item, null, false), bindingComponent);
    }

    public static FragmentHistoryPurchaseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryPurchaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here; for an untagged view the
        // message ends in "null".
        if (!"layout/fragment_history_purchase_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryPurchaseItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
