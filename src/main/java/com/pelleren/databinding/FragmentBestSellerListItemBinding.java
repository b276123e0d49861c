/*
 * Wraps the best seller list item layout in typed view fields: the product image, name, detail,
 * price, discount, points, special price, and the warranty and free-shipping badges. Eighteen
 * child ids go into a static table that mapBindings uses to fill a nineteen-slot array, and the
 * constructor casts each slot into its field, with the root in slot 0. Inflating with or without a
 * parent, or binding an existing view, all lead to the constructor. The bind path rejects any view
 * whose tag is not this layout's. Because nothing is bound to data, the dirty flag only tracks a
 * pending rebind, and executeBindings resets it without touching any view.
 */
package com.pelleren.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class FragmentBestSellerListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is the slot it fills in the mapped array, for example img_product goes to
     * slot 2 and is read back as imgProduct. Slot 0 is kept for the root, so the highest slot, 18,
     * needs an array of 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_detail, 4);
        sViewsWithIds.put(R.id.tv_product_price, 5);
        sViewsWithIds.put(R.id.content_discount, 6);
        sViewsWithIds.put(R.id.tv_product_discount, 7);
        sViewsWithIds.put(R.id.tv_percent_discount, 8);
        sViewsWithIds.put(R.id.tv_point, 9);
        sViewsWithIds.put(R.id.img_installment, 10);
        sViewsWithIds.put(R.id.viewWarranty, 11);
        sViewsWithIds.put(R.id.imageWarranty, 12);
        sViewsWithIds.put(R.id.textViewWarranty, 13);
        sViewsWithIds.put(R.id.viewFreeShipping, 14);
        sViewsWithIds.put(R.id.imageFreeShipping, 15);
        sViewsWithIds.put(R.id.textFreeShipping, 16);
        sViewsWithIds.put(R.id.ln_special_price, 17);
        sViewsWithIds.put(R.id.tv_special_price, 18);
    }
    // views
    public final android.widget.LinearLayout cardView;
    public final android.widget.LinearLayout contentDiscount;
    /**
     * Unlike the other layouts, the root RelativeLayout here is public, so callers can reach the
     * item's outer view directly.
     */
    public final android.widget.RelativeLayout contentView;
    public final android.widget.ImageView imageFreeShipping;
    public final android.widget.ImageView imageWarranty;
    public final android.widget.ImageView imgInstallment;
    /**
     * Two of the fields use third-party view classes, so the layout must declare those exact
     * classes at these ids or the constructor's casts fail.
     */
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct;
    public final android.widget.LinearLayout lnSpecialPrice;
    public final me.grantland.widget.AutofitTextView textFreeShipping;
    public final me.grantland.widget.AutofitTextView textViewWarranty;
    public final android.widget.TextView tvPercentDiscount;
    public final android.widget.TextView tvPoint;
    public final android.widget.TextView tvProductDetail;
    public final android.widget.TextView tvProductDiscount;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvProductPrice;
    public final android.widget.TextView tvSpecialPrice;
    public final android.widget.LinearLayout viewFreeShipping;
    public final android.widget.LinearLayout viewWarranty;

    public FragmentBestSellerListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If an id is added to the table, this count and the slot numbers must stay in step, since
        // any slot of 19 or higher would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cardView = (android.widget.LinearLayout) bindings[1];
        this.contentDiscount = (android.widget.LinearLayout) bindings[6];
        this.contentView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, so passing the same view to bind again throws.
        this.contentView.setTag(null);
        this.imageFreeShipping = (android.widget.ImageView) bindings[15];
        this.imageWarranty = (android.widget.ImageView) bindings[12];
        this.imgInstallment = (android.widget.ImageView) bindings[10];
        this.imgProduct = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.lnSpecialPrice = (android.widget.LinearLayout) bindings[17];
        this.textFreeShipping = (me.grantland.widget.AutofitTextView) bindings[16];
        this.textViewWarranty = (me.grantland.widget.AutofitTextView) bindings[13];
        this.tvPercentDiscount = (android.widget.TextView) bindings[8];
        this.tvPoint = (android.widget.TextView) bindings[9];
        this.tvProductDetail = (android.widget.TextView) bindings[4];
        this.tvProductDiscount = (android.widget.TextView) bindings[7];
        this.tvProductName = (android.widget.TextView) bindings[3];
        this.tvProductPrice = (android.widget.TextView) bindings[5];
        this.tvSpecialPrice = (android.widget.TextView) bindings[18];
        this.viewFreeShipping = (android.widget.LinearLayout) bindings[14];
        this.viewWarranty = (android.widget.LinearLayout) bindings[11];
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones field value, and asks for a rebind. Until
        // executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared for this layout, so any variableId returns false and nothing
        // is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock shared with invalidateAll. The copy is
            // not read afterwards, because there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentBestSellerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBestSellerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent decides the root's LayoutParams. It is attached only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentBestSellerListItemBinding>inflate(inflater, R.layout.fragment_best_seller_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentBestSellerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBestSellerListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams. The
        // result still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_best_seller_list_item, null, false), bindingComponent);
    }
    public static FragmentBestSellerListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBestSellerListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag names the layout and its first variant. A view inflated from another layout, or
        // already bound here, fails this check.
        if (!"layout/fragment_best_seller_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBestSellerListItemBinding(bindingComponent, view);
    }
}
