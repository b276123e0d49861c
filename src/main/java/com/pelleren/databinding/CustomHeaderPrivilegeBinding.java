/*
 * Binds custom_header_privilege: a LinearLayout root holding two text views and a RecyclerView,
 * exposed as final fields. The inflate overloads create the view tree and bind checks an existing
 * one; both reach the constructor. The constructor reads all four views in one mapBindings pass
 * and then sets the first dirty bit. The lock-guarded mDirtyFlags is then the only changing state:
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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
 * Binds custom_header_privilege. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomHeaderPrivilegeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives tv_header slot 1, tv_see_all slot 2 and recycler_view slot 3; the constructor reads
     * those exact indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.tv_see_all, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvHeader;
    public final android.widget.TextView tvSeeAll;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomHeaderPrivilegeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the root plus three ids. A view whose type differs from the cast below raises
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag after mapping, so the same root cannot pass bind twice.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvHeader = (android.widget.TextView) bindings[1];
        this.tvSeeAll = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The flags go from all bits set to just 0x1, and a rebind is queued.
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
            // Reports true until executeBindings has run at least once since the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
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
            // Read-and-reset is one locked step, matching the lock in invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static CustomHeaderPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomHeaderPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into root when attachToRoot is true and
        // binds the resulting view.
        return DataBindingUtil.<CustomHeaderPrivilegeBinding>inflate(inflater, R.layout.custom_header_privilege, root, attachToRoot, bindingComponent);
    }
    public static CustomHeaderPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomHeaderPrivilegeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root is returned detached and bind then checks its tag.
        return bind(inflater.inflate(R.layout.custom_header_privilege, null, false), bindingComponent);
    }
    public static CustomHeaderPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomHeaderPrivilegeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws RuntimeException and reports the tag it found.
        if (!"layout/custom_header_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomHeaderPrivilegeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
