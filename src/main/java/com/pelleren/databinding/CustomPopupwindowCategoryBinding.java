/*
 * Binds custom_popupwindow_category: a LinearLayout root around one RecyclerView, which is exposed
 * as recyclerView. Every inflate and bind overload ends in the constructor. The constructor maps
 * both views through mapBindings, strips the root tag and queues the first rebind. Later,
 * invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags, always under the
 * instance lock.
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
 * Binds custom_popupwindow_category. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomPopupwindowCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recycler_view gets slot 1; slot 0 is kept for the root, so the table and the constructor
     * indexes must agree.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomPopupwindowCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the RecyclerView. A different widget type under recycler_view
        // makes the cast fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag means a repeated bind on this root throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Sets flag 0 in place of the all-ones starting value and requests a rebind.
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
            // Pending stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 passed to super, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset happen together under the lock, so no concurrent invalidateAll is
            // lost.
            mDirtyFlags = 0;
        }
    }

    public static CustomPopupwindowCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomPopupwindowCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which attaches the inflated root to root only when
        // attachToRoot is true.
        return DataBindingUtil.<CustomPopupwindowCategoryBinding>inflate(inflater, R.layout.custom_popupwindow_category, root, attachToRoot, bindingComponent);
    }
    public static CustomPopupwindowCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomPopupwindowCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root comes back detached and its XML layout params are
        // unused.
        return bind(inflater.inflate(R.layout.custom_popupwindow_category, null, false), bindingComponent);
    }
    public static CustomPopupwindowCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomPopupwindowCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag is null or belongs to another layout.
        if (!"layout/custom_popupwindow_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomPopupwindowCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
