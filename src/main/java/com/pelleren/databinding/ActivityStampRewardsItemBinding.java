/*
 * Wraps the inflated activity_stamp_rewards_item tree and exposes a RelativeLayout and three
 * ImageViews for callers to set directly. Every inflate and bind path ends in the constructor. The
 * constructor maps the root and the four ID views into a five-slot array, clears the root tag and
 * marks the binding dirty. The binding has no variables or observed fields, so a rebind pass only
 * resets the dirty flag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

/**
 * Binds activity_stamp_rewards_item. It declares no variables, so nothing is set in executeBindings.
 */
public class ActivityStampRewardsItemBinding extends ViewDataBinding {

    /**
     * No includes exist, so only the root and ID views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 take the four ID views in order. Slot 0 stays for the root, which gives the
        // array size of 5 used in the constructor.
        sViewsWithIds.put(R.id.content_stamp, 1);
        sViewsWithIds.put(R.id.img_stamp_page, 2);
        sViewsWithIds.put(R.id.img_stamp_page_lock, 3);
        sViewsWithIds.put(R.id.img_stamp_page_lock_logo, 4);
    }
    // views
    public final android.widget.RelativeLayout contentStamp;
    public final android.widget.ImageView imgStampPage;
    public final android.widget.ImageView imgStampPageLock;
    public final android.widget.ImageView imgStampPageLockLogo;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStampRewardsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots. Each cast below must match the view type the layout declares under
        // that ID, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentStamp = (android.widget.RelativeLayout) bindings[1];
        this.imgStampPage = (android.widget.ImageView) bindings[2];
        this.imgStampPageLock = (android.widget.ImageView) bindings[3];
        this.imgStampPageLockLogo = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root. setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the lone flag and stands for a full rebind. requestRebind schedules
            // executeBindings rather than running it at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Without declared variables, every ID is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock ends the pending state. A flag set
            // afterwards waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityStampRewardsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStampRewardsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_stamp_rewards_item into root and returns the binding.
        // attachToRoot controls whether the view joins root.
        return DataBindingUtil.<ActivityStampRewardsItemBinding>inflate(inflater, R.layout.activity_stamp_rewards_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityStampRewardsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStampRewardsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then routes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_stamp_rewards_item, null, false), bindingComponent);
    }
    public static ActivityStampRewardsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStampRewardsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws, and the message includes the tag that was found.
        if (!"layout/activity_stamp_rewards_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStampRewardsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
