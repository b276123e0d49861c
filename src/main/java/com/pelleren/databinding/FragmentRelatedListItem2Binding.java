/*
 * Gives typed access to the views of the fragment_related_list_item_2 layout, using the same slot
 * table, single tree walk and cast pattern as the profile binding. Its root is a RelativeLayout,
 * and 19 slots cover the root plus 18 views with ids. The layout declares no variables, so the
 * flag only tracks the first pending rebind.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class FragmentRelatedListItem2Binding extends ViewDataBinding {
    /**
     * Null means mapBindings creates no bindings for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot from 1 to 18. Slot 0 is the root, so the constructor asks for 19
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // A new view needs a unique slot here, a larger array size in the constructor, and a field
        // with a matching cast.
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
    @NonNull
    public final LinearLayout contentDiscount;
    /**
     * Holds the root from slot 0, which is not listed in the id table.
     */
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final ImageView imageFreeShipping;
    @NonNull
    public final ImageView imageWarranty;
    @NonNull
    public final ImageView imgInstallment;
    @NonNull
    public final LinearLayout lnSpecialPrice;
    @NonNull
    public final LinearLayout viewFreeShipping;
    @NonNull
    public final LinearLayout viewWarranty;
    /**
     * Despite its name, it holds a LinearLayout from slot 1, and the cast must stay LinearLayout.
     */
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final RoundedImageView imgProduct;
    /**
     * Both warranty and free-shipping labels are AutofitTextView. If the layout uses any other
     * class at slots 16 or 13, the casts throw.
     */
    @NonNull
    public final AutofitTextView textFreeShipping;
    @NonNull
    public final AutofitTextView textViewWarranty;
    @NonNull
    public final TextView tvPercentDiscount;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvProductDetail;
    @NonNull
    public final TextView tvProductDiscount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvSpecialPrice;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRelatedListItem2Binding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 receives the root, and each listed id lands at its slot. For example,
        // tv_special_price maps to 18 and is read into tvSpecialPrice.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cardView = (android.widget.LinearLayout) bindings[1];
        this.contentDiscount = (android.widget.LinearLayout) bindings[6];
        this.contentView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout-name tag, so a second bind on this root fails the check in bind.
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
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags under the lock mean a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    /**
     * No observables are registered, because the constructor passed 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags while holding the lock, which ends the pending state. There are no
        // views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRelatedListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRelatedListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (FragmentRelatedListItem2Binding) DataBindingUtil.<FragmentRelatedListItem2Binding>inflate(inflater, R.layout.fragment_related_list_item_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRelatedListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRelatedListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind, so the new root passes the tag check.
        return bind(inflater.inflate(R.layout.fragment_related_list_item_2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRelatedListItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRelatedListItem2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/fragment_related_list_item_2_0, or a RuntimeException
        // shows the tag that was found. This stops a view from another layout being cast into
        // these fields.
        if (!"layout/fragment_related_list_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRelatedListItem2Binding(bindingComponent, view);
    }
}
