/*
 * Wraps the inflated activity_photo_view tree, a FrameLayout root holding a background view, a
 * PullBackLayout and a ViewPager. mapBindings, driven by the id table, returns the views in slots,
 * and the constructor casts them into fields. The layout has no variables or observed fields, so
 * the lock-guarded dirty mask only records a pending rebind, which executeBindings clears. All
 * inflate and bind overloads end in the constructor after the root's tag check.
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
 * Binds activity_photo_view. It declares no variables, so nothing is set in executeBindings.
 */
public class ActivityPhotoViewBinding extends ViewDataBinding {

    /**
     * This layout has no include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views carry ids but no expressions, so they are placed in slots 1 to 3 by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_pager, 1);
        sViewsWithIds.put(R.id.puller, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    public final android.view.View bgPager;
    private final android.widget.FrameLayout mboundView0;
    public final ooo.oxo.library.widget.PullBackLayout puller;
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are reserved.
        super(bindingComponent, root, 0);
        // The slot array has length 4, and each cast below assumes the layout has that view type
        // in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgPager = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The marker tag checked by bind is cleared from the root.
        this.mboundView0.setTag(null);
        this.puller = (ooo.oxo.library.widget.PullBackLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // All fields are set before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation uses the single flag 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask stays set from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so false is returned for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is reset under the lock, and no view values are set after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent, so its XML layout params are not resolved against a
        // container, and then it goes through bind.
        return bind(inflater.inflate(R.layout.activity_photo_view, null, false), bindingComponent);
    }
    public static ActivityPhotoViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/activity_photo_view_0", or a RuntimeException naming the
        // tag found is thrown.
        if (!"layout/activity_photo_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
