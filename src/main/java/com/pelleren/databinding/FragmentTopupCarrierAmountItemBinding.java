/*
 * Wraps one inflated item view, keeping its root LinearLayout private and exposing a single
 * TextView found by id in the constructor. Each factory passes through the root-tag check in bind
 * or through DataBindingUtil.inflate. No variables are declared, so the dirty-flag cycle marks a
 * rebind as pending and clears it without writing to any view.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_topup_carrier_amount_item. The root is kept private. Views are read by id only; there are no variables or includes.
 */
public class FragmentTopupCarrierAmountItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_baht is the only id entry, at slot 1; the root takes slot 0 through its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBaht;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_baht, 1);
    }

    public FragmentTopupCarrierAmountItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and tv_baht.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Removes the layout tag that located the root, so it no longer looks like an unbound
        // layout root.
        this.mboundView0.setTag(null);
        // Slot 1 comes from the tv_baht entry in sViewsWithIds.
        this.tvBaht = ((android.widget.TextView) bindings[1]);
        setRootTag(root);
        // Runs after setRootTag has stored this binding on the root and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also hold.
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
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_topup_carrier_amount_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding>inflate(inflater, R.layout.fragment_topup_carrier_amount_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view fails too, since equals on null returns false; the tag found is put in
        // the message.
        if (!"layout/fragment_topup_carrier_amount_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
