/*
 * Exposes the eight RoundedImageView buttons of a product screen layout whose root is a
 * NestedScrollView as public final fields. The constructor maps the tree once and assigns each
 * button from a fixed slot. No data is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty value under the object lock. Inflation
 * either goes through DataBindingUtil or inflates the layout directly and passes the root to bind,
 * which checks its tag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentProductBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the order listed, so btn_new_product is 1 and btn_shop_by_brands is 8.
     * The root at slot 0 brings the array size to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_new_product, 1);
        sViewsWithIds.put(R.id.btn_smart_phone, 2);
        sViewsWithIds.put(R.id.btn_tablet, 3);
        sViewsWithIds.put(R.id.btn_best_seller, 4);
        sViewsWithIds.put(R.id.btn_gedget, 5);
        sViewsWithIds.put(R.id.btn_accessories, 6);
        sViewsWithIds.put(R.id.btn_sale, 7);
        sViewsWithIds.put(R.id.btn_shop_by_brands, 8);
    }
    public final RoundedImageView btnAccessories;
    public final RoundedImageView btnBestSeller;
    public final RoundedImageView btnGedget;
    public final RoundedImageView btnNewProduct;
    public final RoundedImageView btnSale;
    public final RoundedImageView btnShopByBrands;
    public final RoundedImageView btnSmartPhone;
    public final RoundedImageView btnTablet;
    private final NestedScrollView mboundView0;
    /**
     * -1 marks every bit dirty before the constructor runs invalidateAll, so a new binding never
     * reads as clean before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, btn_tablet resolves to bindings[3] and is cast to RoundedImageView. The
        // root lands at bindings[0] and must be a NestedScrollView.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAccessories = (RoundedImageView) bindings[6];
        this.btnBestSeller = (RoundedImageView) bindings[4];
        this.btnGedget = (RoundedImageView) bindings[5];
        this.btnNewProduct = (RoundedImageView) bindings[1];
        this.btnSale = (RoundedImageView) bindings[7];
        this.btnShopByBrands = (RoundedImageView) bindings[8];
        this.btnSmartPhone = (RoundedImageView) bindings[2];
        this.btnTablet = (RoundedImageView) bindings[3];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, and false tells the caller the value was ignored.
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
            // Clearing under the lock makes hasPendingBindings report false after this pass, until
            // invalidateAll sets the value again.
            mDirtyFlags = 0;
        }
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. The four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProductBinding)DataBindingUtil
            .<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, root, attachToRoot, bindingComponent);
    }
    public static FragmentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_product, null, false), bindingComponent);
    }
    public static FragmentProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound whose tag was cleared to null,
        // fails this check and throws instead of being miscast.
        if (!"layout/fragment_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductBinding(bindingComponent, view);
    }
}
