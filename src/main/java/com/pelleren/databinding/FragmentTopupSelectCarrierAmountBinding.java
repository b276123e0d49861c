/*
 * Binds a screen layout built from an included header layout and a RecyclerView. mapBindings
 * creates the header's own binding object from sIncludes and places it in slot 1. This object
 * passes invalidateAll, hasPendingBindings and executeBindings on to the header binding, so the
 * two are invalidated, checked and rebound together. The header is local field 0: a change it
 * reports as field 0 sets dirty bit 0x1. The inflate and bind overloads end in bind, which rejects
 * any view that does not carry this layout's tag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelleren.R;

public class FragmentTopupSelectCarrierAmountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The set is sized for all 3 slots. setIncludes(0, ...) records that the root in slot 0
        // holds one include: a header of the given layout whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"fragment_topup_header_select_carrier_amount"}, new int[]{1}, new int[]{R.layout.fragment_topup_header_select_carrier_amount});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2, after the root (0) and the included header (1).
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final FragmentTopupHeaderSelectCarrierAmountBinding headerTopupSelectCarrierAmount;
    public final RecyclerView recyclerView;
    /**
     * Bit 0x1 means the header reported a change and bit 0x2 means a full invalidation; both are
     * cleared together in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentTopupSelectCarrierAmountBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of local observable slots. That slot is the localFieldId 0 that
        // onFieldChange treats as the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 1 holds the header's binding object, not a View, because sIncludes reserved it for
        // the include.
        this.headerTopupSelectCarrierAmount = (FragmentTopupHeaderSelectCarrierAmountBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the header-change bit 0x1. For example, invalidateAll
            // followed by a header change leaves the flags at 0x3.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it is invalidated here too and a full rebind
        // covers both layouts.
        headerTopupSelectCarrierAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this object or the header still has dirty flags set.
        if (headerTopupSelectCarrierAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding; any other localFieldId falls through to
                // false.
                return onChangeHeaderTopupS((com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderTopupS(FragmentTopupHeaderSelectCarrierAmountBinding HeaderTopupS, int fieldId) {
        // Only field id 0, a change to the whole header, marks this binding dirty and returns
        // true. Any specific field id returns false and requests no rebind.
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pending bindings run in the same pass, after this binding has cleared its
        // own flags.
        headerTopupSelectCarrierAmount.executePendingBindings();
    }

    @NonNull
    public static FragmentTopupSelectCarrierAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopupSelectCarrierAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional root, attaches it only when
        // attachToRoot is true, and returns the binding for this layout, hence the cast.
        return (FragmentTopupSelectCarrierAmountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_topup_select_carrier_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTopupSelectCarrierAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopupSelectCarrierAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then lets bind check the layout tag.
        return bind(inflater.inflate(R.layout.fragment_topup_select_carrier_amount, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTopupSelectCarrierAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopupSelectCarrierAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's _0 marker, including a null tag, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_topup_select_carrier_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTopupSelectCarrierAmountBinding(bindingComponent, view);
    }
}
