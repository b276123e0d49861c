/*
 * Binds a header layout with a private root LinearLayout and one public TextView found by id. The
 * constructor resolves both views, clears the root's layout tag and schedules one rebind. All
 * factories reach the constructor through the tag-checked bind or DataBindingUtil.inflate, and
 * with no variables the rebind writes nothing. The static block sits before the fields but after
 * sIncludes and sViewsWithIds, so those two are already declared when it runs.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_topup_header_select_carrier_amount. The root is kept private; the one view with
 * an id is the phone number in slot 1. No variables and no includes.
 */
public class FragmentTopupHeaderSelectCarrierAmountBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_phone_number maps to slot 1; slot 0 is the root, found through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 1);
    }
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPhoneNumber;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentTopupHeaderSelectCarrierAmountBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root plus the single id entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Read from slot 1, matching the tv_phone_number entry in sViewsWithIds.
        this.tvPhoneNumber = (android.widget.TextView) bindings[1];
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the root's layout tag once found, so the view is not taken again as an unbound
        // layout root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after setRootTag, which links the binding to its root, and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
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
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind, so the tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.fragment_topup_header_select_carrier_amount, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding>inflate(inflater, R.layout.fragment_topup_header_select_carrier_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag is missing or names another layout; the message reports the tag that
        // was found.
        if (!"layout/fragment_topup_header_select_carrier_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
