/*
 * Holds typed references to the views of one wish list entry, whose root is a relative layout
 * holding the product image, name, detail, price, discount, warranty and special price views.
 * Callers get an instance through inflate, which inflates the item layout, or through bind, which
 * takes a view that is already inflated. Both paths check the root's marker tag before the
 * constructor reads the views out of the mapBindings array into the public fields. No layout
 * variables or observed fields exist, so state handling comes down to one pending-rebind flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class FragmentWishListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the 14 view ids its index in the mapped array. Index 0 belongs to the root, so
     * the ids run from 1 to 14 and the constructor asks for an array of 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
        sViewsWithIds.put(R.id.tv_product_detail, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
        sViewsWithIds.put(R.id.content_discount, 7);
        sViewsWithIds.put(R.id.tv_product_discount, 8);
        sViewsWithIds.put(R.id.tv_percent_discount, 9);
        sViewsWithIds.put(R.id.viewWarranty, 10);
        sViewsWithIds.put(R.id.imageWarranty, 11);
        sViewsWithIds.put(R.id.textViewWarranty, 12);
        sViewsWithIds.put(R.id.ln_special_price, 13);
        sViewsWithIds.put(R.id.tv_special_price, 14);
    }
    // views
    public final android.widget.LinearLayout cardView;
    public final android.widget.ImageView cbSelect;
    public final android.widget.LinearLayout contentDiscount;
    public final android.widget.RelativeLayout contentView;
    public final android.widget.ImageView imageWarranty;
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct;
    public final android.widget.LinearLayout lnSpecialPrice;
    public final me.grantland.widget.AutofitTextView textViewWarranty;
    public final android.widget.TextView tvPercentDiscount;
    public final android.widget.TextView tvProductDetail;
    public final android.widget.TextView tvProductDiscount;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvProductPrice;
    public final android.widget.TextView tvSpecialPrice;
    public final android.widget.LinearLayout viewWarranty;

    /**
     * Initialized to all bits set, so a pending rebind is reported from the moment the object
     * exists. invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWishListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One pass over the hierarchy under root. Every view whose id is listed lands at its
        // mapped index, and the root lands at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cardView = (android.widget.LinearLayout) bindings[1];
        this.cbSelect = (android.widget.ImageView) bindings[4];
        this.contentDiscount = (android.widget.LinearLayout) bindings[7];
        this.contentView = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout marker tag once matching is done. Without this, the plain tag
        // would keep the layout name.
        this.contentView.setTag(null);
        this.imageWarranty = (android.widget.ImageView) bindings[11];
        this.imgProduct = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.lnSpecialPrice = (android.widget.LinearLayout) bindings[13];
        this.textViewWarranty = (me.grantland.widget.AutofitTextView) bindings[12];
        this.tvPercentDiscount = (android.widget.TextView) bindings[9];
        this.tvProductDetail = (android.widget.TextView) bindings[5];
        this.tvProductDiscount = (android.widget.TextView) bindings[8];
        this.tvProductName = (android.widget.TextView) bindings[3];
        this.tvProductPrice = (android.widget.TextView) bindings[6];
        this.tvSpecialPrice = (android.widget.TextView) bindings[14];
        this.viewWarranty = (android.widget.LinearLayout) bindings[10];
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags can be touched through invalidateAll and executeBindings on different
        // threads, so both lock this object.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that reaches executeBindings.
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
        // No variables exist in the layout, so false comes back for every variableId.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. With no bound expressions, the taken value
        // does not update any view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentWishListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given parent for the inflated root's layout parameters. attachToRoot decides
        // whether the root is also added to that parent.
        return DataBindingUtil.<FragmentWishListItemBinding>inflate(inflater, com.pelleren.R.layout.fragment_wish_list_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentWishListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind, so the marker
        // tag is checked on this path too.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_wish_list_item, null, false), bindingComponent);
    }

    public static FragmentWishListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, including a view with a null
        // tag. The exception message appends the tag it found.
        if (!"layout/fragment_wish_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWishListItemBinding(bindingComponent, view);
    }
}
