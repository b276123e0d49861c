/*
 * Wraps the view tree of fragment_news_product_list_item: a RelativeLayout root holding eighteen
 * id-bearing views. These are the product image and text views, a discount block, a point text, an
 * installment image, warranty and free-shipping groups with AutofitTextView labels, and a
 * special-price group. The static table gives each a slot from 1 to 18, mapBindings fills a
 * 19-slot array with the root in slot 0, and the constructor casts each slot to its field. The
 * root is private and the other eighteen views are public. There are no variables, so the
 * dirty-flag cycle never changes a view, and instances come only from the inflate and bind
 * factories.
 */
package com.pelleren.databinding;

import com.pelleren.R;

public class FragmentNewsProductListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 18, and the array size passed in the constructor must stay at least one
     * more than the highest slot, or mapBindings has no index for it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.widget.ImageView imageFreeShipping;
    public final android.widget.ImageView imageWarranty;
    public final android.widget.ImageView imgInstallment;
    public final com.makeramen.roundedimageview.RoundedImageView imgProduct;
    public final android.widget.LinearLayout lnSpecialPrice;
    private final android.widget.RelativeLayout rootLayout;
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

    public FragmentNewsProductListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 19 is slot 0 for the root plus 18 ids; the highest slot, 18 for tv_special_price, is the
        // last index.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Although the id is card_view, this slot is cast to LinearLayout, not CardView as in the
        // news list item; if the layout used another view type, the cast would fail while the
        // binding is being built.
        this.cardView = (android.widget.LinearLayout) bindings[1];
        this.contentDiscount = (android.widget.LinearLayout) bindings[6];
        this.imageFreeShipping = (android.widget.ImageView) bindings[15];
        this.imageWarranty = (android.widget.ImageView) bindings[12];
        this.imgInstallment = (android.widget.ImageView) bindings[10];
        this.imgProduct = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.lnSpecialPrice = (android.widget.LinearLayout) bindings[17];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root, leaving room for setRootTag below
        // to store this binding.
        this.rootLayout.setTag(null);
        // Both labels are cast to AutofitTextView and not to plain TextView, so callers get that
        // widget's own API through these fields.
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
        // Sets the pending flag and requests the first pass, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 replaces the all-ones value the field started with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags; for example, a new binding
            // holds 0x1 here and answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every variableId is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed; false means a change notification never
        // leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll racing with this pass
            // either lands before the copy or sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentNewsProductListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsProductListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root and attaches it only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentNewsProductListItemBinding>inflate(inflater, com.pelleren.R.layout.fragment_news_product_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsProductListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsProductListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container layout params apply, and then runs the view
        // through the tag check in bind.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_news_product_list_item, null, false), bindingComponent);
    }
    public static FragmentNewsProductListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsProductListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's string, including a view with a null tag,
        // causes a RuntimeException that reports the tag it found.
        if (!"layout/fragment_news_product_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsProductListItemBinding(bindingComponent, view);
    }
}
