/*
 * Wraps a notification item layout rooted at a LinearLayout and exposes its eight id-bearing
 * children as public final fields that callers fill in directly. bind checks the root's tag and
 * then calls the constructor, which maps the view tree once, casts each array slot to its field,
 * tags the root and marks the binding dirty. mDirtyFlags is guarded by the object lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentNotificationItem2Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings. Each id sends its view to that array index, and index 0 is
     * kept for the root, so eight ids plus the root give the size 9 used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.content_notification, 2);
        sViewsWithIds.put(R.id.read_view, 3);
        sViewsWithIds.put(R.id.img_campaign, 4);
        sViewsWithIds.put(R.id.content_info, 5);
        sViewsWithIds.put(R.id.tv_agency_name, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
    }
    public final CardView cardView;
    public final LinearLayout contentInfo;
    public final LinearLayout contentNotification;
    public final RoundedImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final View readView;
    public final TextView tvAgencyName;
    public final TextView tvDate;
    public final TextView tvMessage;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 1, so the
     * binding counts as pending either way.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationItem2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id tv_date is found through the map, stored at bindings[8]
        // and then cast to tvDate. A view of a different type in the layout would throw
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.contentInfo = (LinearLayout) bindings[5];
        this.contentNotification = (LinearLayout) bindings[2];
        this.imgCampaign = (RoundedImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind checked, so passing this same root to bind again
        // throws, because a null tag never equals the expected string.
        this.mboundView0.setTag(null);
        this.readView = (View) bindings[3];
        this.tvAgencyName = (TextView) bindings[6];
        this.tvDate = (TextView) bindings[8];
        this.tvMessage = (TextView) bindings[7];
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
            // The snapshot and reset share the lock with invalidateAll, so hasPendingBindings
            // returns false after this pass until the next invalidate. No view property is set
            // here.
            mDirtyFlags = 0;
        }
    }

    public static FragmentNotificationItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNotificationItem2Binding)DataBindingUtil
            .<FragmentNotificationItem2Binding>inflate(inflater, R.layout.fragment_notification_item_2, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationItem2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root's layout parameters are not applied, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_notification_item_2, null, false), bindingComponent);
    }
    public static FragmentNotificationItem2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_notification_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationItem2Binding(bindingComponent, view);
    }
}
