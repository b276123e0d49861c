/*
 * Binds one address list item's view tree. It holds typed references to the root LinearLayout and
 * eight id-marked children: a card container, name, address and phone text views, edit and delete
 * images, and two default checkboxes. Callers get an instance from inflate, either through
 * DataBindingUtil or through a detached inflate checked by bind, and then read the public fields
 * directly. No data is bound. The dirty flag set in the constructor is only cleared by
 * executeBindings, and setVariable refuses every variable.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;

public class FragmentAddressDeliveryListItemBinding extends ViewDataBinding {
    /**
     * These references are public and final. They are assigned once in the constructor from the
     * slots listed in sViewsWithIds, for example slot 8 for this checkbox.
     */
    public final CheckBox cbDefaultBilling;
    public final CheckBox cbDefaultShipping;
    public final LinearLayout contentCard;
    public final ImageView imgBin;
    public final ImageView imgEdit;
    /**
     * Nonzero means a rebind is pending. invalidateAll in the constructor replaces this value with
     * 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvFullAddress;
    public final TextView tvFullName;
    public final TextView tvTel;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_card, 1);
        sViewsWithIds.put(R.id.tv_full_name, 2);
        sViewsWithIds.put(R.id.img_edit, 3);
        sViewsWithIds.put(R.id.img_bin, 4);
        sViewsWithIds.put(R.id.tv_full_address, 5);
        sViewsWithIds.put(R.id.tv_tel, 6);
        sViewsWithIds.put(R.id.cb_default_shipping, 7);
        sViewsWithIds.put(R.id.cb_default_billing, 8);
    }

    public FragmentAddressDeliveryListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 9 slots: eight ids plus the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbDefaultBilling = (CheckBox) bindings[8];
        this.cbDefaultShipping = (CheckBox) bindings[7];
        this.contentCard = (LinearLayout) bindings[1];
        this.imgBin = (ImageView) bindings[4];
        this.imgEdit = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag, so a second bind on this view throws instead of building
        // another binding.
        this.mboundView0.setTag(null);
        this.tvFullAddress = (TextView) bindings[5];
        this.tvFullName = (TextView) bindings[2];
        this.tvTel = (TextView) bindings[6];
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAddressDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddressDeliveryListItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_address_delivery_list_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentAddressDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and passed to bind. The tag check there therefore applies to every
        // instance made this way.
        return bind(inflater.inflate(R.layout.fragment_address_delivery_list_item, null, false), bindingComponent);
    }

    public static FragmentAddressDeliveryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressDeliveryListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any tag other than this literal leads to the RuntimeException. The message
        // includes the tag that was found.
        if ("layout/fragment_address_delivery_list_item_0".equals(view.getTag())) {
            return new FragmentAddressDeliveryListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit is set under the lock. The rebind request follows outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so nothing is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags under the lock is the whole effect. No view property is
            // set here.
            this.mDirtyFlags = 0;
        }
    }
}
