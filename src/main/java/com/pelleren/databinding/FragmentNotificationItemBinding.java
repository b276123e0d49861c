/*
 * Holds direct references to the seven id-bearing views of a notification item layout rooted at a
 * LinearLayout, including two plain ImageViews and a bare View, viewLine. The constructor does all
 * view lookup up front in one mapBindings pass, and callers then write to the public fields. No
 * variables or observables are bound, so the dirty-flag methods only track whether a rebind pass
 * is still pending.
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
import android.widget.TextView;

import com.pelleren.R;

public class FragmentNotificationItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The seven ids map to slots 1 to 7 and slot 0 is the root, which gives the array size 8
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_icon, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.content_notification, 3);
        sViewsWithIds.put(R.id.img_campaign, 4);
        sViewsWithIds.put(R.id.tv_agency_name, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
    }
    public final LinearLayout contentNotification;
    public final ImageView imageViewIcon;
    public final ImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final TextView tvAgencyName;
    public final TextView tvDate;
    public final TextView tvMessage;
    public final View viewLine;
    private long mDirtyFlags = -1L;

    public FragmentNotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the number of observable fields this binding watches, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentNotification = (LinearLayout) bindings[3];
        this.imageViewIcon = (ImageView) bindings[1];
        this.imgCampaign = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag after mapping means a later bind on this view throws,
        // since getTag now returns null.
        this.mboundView0.setTag(null);
        this.tvAgencyName = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[7];
        this.tvMessage = (TextView) bindings[6];
        this.viewLine = (View) bindings[2];
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks the base class to schedule a rebind, so a fresh binding
        // reports pending work until that pass runs.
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
        // Every variable id is refused, and false tells the caller nothing was set.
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

    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil with the layout id, so attachment follows attachToRoot, unlike
     * the two-argument overload, which never attaches.
     */
    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNotificationItemBinding)DataBindingUtil
            .<FragmentNotificationItemBinding>inflate(inflater, R.layout.fragment_notification_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_notification_item, null, false), bindingComponent);
    }
    public static FragmentNotificationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // String.equals on the literal is false for a null tag or for another layout's tag, so a
        // wrong view raises a RuntimeException that names the actual tag.
        if (!"layout/fragment_notification_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationItemBinding(bindingComponent, view);
    }
}
