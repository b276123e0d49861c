/*
 * Holds typed references to the seventeen id-bearing views of a product list item layout rooted at
 * a RelativeLayout. These are the card container, the product image, the name, detail, price,
 * discount, percent and point texts, LinearLayouts, ImageViews and AutofitTextViews for warranty
 * and free shipping, an installment image and a special-price layout with its text. The
 * constructor fills every field from one mapBindings pass. No data is bound, so the dirty flag
 * only tracks whether the rebind pass queued at construction has run.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.grantland.widget.AutofitTextView;

public class FragmentProductSingleListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 17 in the order listed. The warranty views take 9 to 11, the
     * free-shipping views 12 to 14 and the special-price views 16 and 17. With the root at 0, the
     * array needs 18 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_detail, 4);
        sViewsWithIds.put(R.id.tv_product_price, 5);
        sViewsWithIds.put(R.id.tv_product_discount, 6);
        sViewsWithIds.put(R.id.tv_percent_discount, 7);
        sViewsWithIds.put(R.id.tv_point, 8);
        sViewsWithIds.put(R.id.viewWarranty, 9);
        sViewsWithIds.put(R.id.imageWarranty, 10);
        sViewsWithIds.put(R.id.textViewWarranty, 11);
        sViewsWithIds.put(R.id.viewFreeShipping, 12);
        sViewsWithIds.put(R.id.imageFreeShipping, 13);
        sViewsWithIds.put(R.id.textFreeShipping, 14);
        sViewsWithIds.put(R.id.img_installment, 15);
        sViewsWithIds.put(R.id.ln_special_price, 16);
        sViewsWithIds.put(R.id.tv_special_price, 17);
    }
    public final LinearLayout cardView;
    public final ImageView imageFreeShipping;
    public final ImageView imageWarranty;
    public final ImageView imgInstallment;
    public final RoundedImageView imgProduct;
    public final LinearLayout lnSpecialPrice;
    private final RelativeLayout mboundView0;
    /**
     * Typed as AutofitTextView rather than TextView, so the layout must use that class for both
     * this view and textViewWarranty, or the constructor's cast throws.
     */
    public final AutofitTextView textFreeShipping;
    public final AutofitTextView textViewWarranty;
    public final TextView tvPercentDiscount;
    public final TextView tvPoint;
    public final TextView tvProductDetail;
    public final TextView tvProductDiscount;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvSpecialPrice;
    public final LinearLayout viewFreeShipping;
    public final LinearLayout viewWarranty;
    /**
     * All bits are set before the constructor, and invalidateAll then sets the value to 1. Both
     * are nonzero, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductSingleListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 is the seventeen mapped ids plus the root. For example, tv_special_price sits at slot
        // 17, the last index, so this count must grow if an id is added to the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cardView = (LinearLayout) bindings[1];
        this.imageFreeShipping = (ImageView) bindings[13];
        this.imageWarranty = (ImageView) bindings[10];
        this.imgInstallment = (ImageView) bindings[15];
        this.imgProduct = (RoundedImageView) bindings[2];
        this.lnSpecialPrice = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind matched, so binding this root a second time fails the
        // tag check and throws.
        this.mboundView0.setTag(null);
        this.textFreeShipping = (AutofitTextView) bindings[14];
        this.textViewWarranty = (AutofitTextView) bindings[11];
        this.tvPercentDiscount = (TextView) bindings[7];
        this.tvPoint = (TextView) bindings[8];
        this.tvProductDetail = (TextView) bindings[4];
        this.tvProductDiscount = (TextView) bindings[6];
        this.tvProductName = (TextView) bindings[3];
        this.tvProductPrice = (TextView) bindings[5];
        this.tvSpecialPrice = (TextView) bindings[17];
        this.viewFreeShipping = (LinearLayout) bindings[12];
        this.viewWarranty = (LinearLayout) bindings[9];
        // Records this binding on the root view so the library can find it from the view
        // afterward.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass ending in executeBindings, which clears the value
        // set just above.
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
        // No variable id is handled here, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields (count 0), so none
        // can change.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentProductSingleListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductSingleListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProductSingleListItemBinding)DataBindingUtil
            .<FragmentProductSingleListItemBinding>inflate(inflater, R.layout.fragment_product_single_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentProductSingleListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductSingleListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the root's layout parameters are
        // dropped and the caller must add the view to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_product_single_list_item, null, false), bindingComponent);
    }
    public static FragmentProductSingleListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductSingleListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Equality against the literal also rejects a null tag, which is the tag a root carries
        // once this class has bound it, since its constructor clears the tag.
        if (!"layout/fragment_product_single_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductSingleListItemBinding(bindingComponent, view);
    }
}
