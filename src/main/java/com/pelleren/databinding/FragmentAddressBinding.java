/*
 * Keeps typed references to the address screen's root and its six id-marked views: a FlowLayout, a
 * NestedScrollView, an empty-content container, a RecyclerView and the add-address controls. A
 * view arrives either through DataBindingUtil or through a detached inflate. In the second case
 * bind first checks the root tag against this layout's name. Nothing is bound into the views: the
 * dirty-flag methods only record whether a rebind was asked for and clear it when executeBindings
 * runs.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

public class FragmentAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.ll_no_content, 3);
        sViewsWithIds.put(R.id.recycler_address, 4);
        sViewsWithIds.put(R.id.ll_add_address, 5);
        sViewsWithIds.put(R.id.btn_add_address, 6);
    }

    @NonNull
    public final TextView btnAddAddress;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final LinearLayout llAddAddress;
    @NonNull
    public final LinearLayout llNoContent;
    /**
     * Any nonzero value means pending. The constructor overwrites this starting value with 1
     * through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerAddress;
    @NonNull
    public final NestedScrollView scroll;

    public FragmentAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so the onFieldChange hook below has nothing to react to.
        super(bindingComponent, root, 0);
        // The size 7 is six mapped ids plus the root. Each cast below expects the view found for
        // that slot to have the declared type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAddAddress = (TextView) bindings[6];
        this.flowLayout = (FlowLayout) bindings[1];
        this.llAddAddress = (LinearLayout) bindings[5];
        this.llNoContent = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag means bind will reject this root if it is passed in again.
        this.mboundView0.setTag(null);
        this.recyclerAddress = (RecyclerView) bindings[4];
        this.scroll = (NestedScrollView) bindings[2];
        // Registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }

    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflate with a null parent. bind then enforces the tag check on the new root.
        return bind(inflater.inflate(R.layout.fragment_address, null, false), bindingComponent);
    }

    public static FragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a missing tag yields false and leads to the
        // exception rather than a NullPointerException.
        if ("layout/fragment_address_0".equals(view.getTag())) {
            return new FragmentAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used. requestRebind is called after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every call reports false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the pending state under the lock. No view is changed, so hasPendingBindings
            // goes from true to false and nothing else happens.
            this.mDirtyFlags = 0;
        }
    }
}
