/*
 * Wraps the address list item layout in typed view fields, so callers reach its checkboxes, icons
 * and text views without looking each one up by id. The static id-to-slot table is handed to
 * mapBindings in the constructor, which fills a ten-slot array that every field is then cast out
 * of. All the static inflate and bind methods end in that constructor, and bind first checks the
 * root view's layout tag. No variables or observed fields exist, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.pelleren.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class FragmentAddressListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array mapBindings returns. Slot 0 is taken by the
     * root, so the ids start at 1, and nine ids give ten slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_full_name, 1);
        sViewsWithIds.put(R.id.img_edit, 2);
        sViewsWithIds.put(R.id.img_bin, 3);
        sViewsWithIds.put(R.id.tv_full_address, 4);
        sViewsWithIds.put(R.id.tv_tel, 5);
        sViewsWithIds.put(R.id.content_shopping_address, 6);
        sViewsWithIds.put(R.id.cb_default_shipping, 7);
        sViewsWithIds.put(R.id.content_billing_address, 8);
        sViewsWithIds.put(R.id.cb_default_billing, 9);
    }
    // views
    public final android.widget.CheckBox cbDefaultBilling;
    public final android.widget.CheckBox cbDefaultShipping;
    public final android.widget.LinearLayout contentBillingAddress;
    public final android.widget.LinearLayout contentShoppingAddress;
    public final android.widget.ImageView imgBin;
    public final android.widget.ImageView imgEdit;
    /**
     * The root view from slot 0 is kept private, unlike the child views.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvFullAddress;
    public final android.widget.TextView tvFullName;
    public final android.widget.TextView tvTel;

    public FragmentAddressListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 must be the highest slot plus one. Each cast below throws
        // ClassCastException if the layout holds a different view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbDefaultBilling = (android.widget.CheckBox) bindings[9];
        this.cbDefaultShipping = (android.widget.CheckBox) bindings[7];
        this.contentBillingAddress = (android.widget.LinearLayout) bindings[8];
        this.contentShoppingAddress = (android.widget.LinearLayout) bindings[6];
        this.imgBin = (android.widget.ImageView) bindings[3];
        this.imgEdit = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same view fails
        // that check.
        this.mboundView0.setTag(null);
        this.tvFullAddress = (android.widget.TextView) bindings[4];
        this.tvFullName = (android.widget.TextView) bindings[1];
        this.tvTel = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Replaces the field's all-ones starting value with 1 and schedules a rebind.
        // hasPendingBindings stays true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending, and only bit 1 is ever set here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, so a request made
            // meanwhile is not lost. With no variables, there are no views to update afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates it into the given parent and
        // builds this binding for it.
        return android.databinding.DataBindingUtil.<FragmentAddressListItemBinding>inflate(inflater, R.layout.fragment_address_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddressListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, and
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_address_list_item, null, false), bindingComponent);
    }
    public static FragmentAddressListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag this constructor already cleared, is
        // rejected with its actual tag in the message.
        if (!"layout/fragment_address_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressListItemBinding(bindingComponent, view);
    }
}
