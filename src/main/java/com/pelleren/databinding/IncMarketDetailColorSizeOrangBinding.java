/*
 * Binds the inc_market_detail_color_size_orang layout, whose fields match the color-size binding:
 * color and size MaterialSpinner views, minus and plus ImageViews and a quantity TextView under
 * the root LinearLayout contentInput. The static id table assigns slots 1 through 5, mapBindings
 * fills a six-slot array from the root views, and the constructor casts each slot into its field.
 * Without binding variables, the class only tracks a pending-rebind flag.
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
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.spinner.MaterialSpinner;

public class IncMarketDetailColorSizeOrangBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentInput;
    public final TextView edtQuantity;
    public final ImageView imageViewMinus;
    public final ImageView imageViewPlus;
    public final MaterialSpinner spnColor;
    public final MaterialSpinner spnSize;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Key is a view resource id and value its bindings slot; for example edt_quantity maps to
        // 4, which becomes edtQuantity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spn_color, 1);
        sViewsWithIds.put(R.id.spn_size, 2);
        sViewsWithIds.put(R.id.image_view_minus, 3);
        sViewsWithIds.put(R.id.edt_quantity, 4);
        sViewsWithIds.put(R.id.image_view_plus, 5);
    }

    public IncMarketDetailColorSizeOrangBinding(DataBindingComponent bindingComponent, View[] root) {
        // Only root[0] becomes the binding root, but every view in the array is searched when
        // mapping.
        super(bindingComponent, root[0], 0);
        this.mDirtyFlags = -1;
        // Six slots: slot 0 for the root and five for the ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentInput = (LinearLayout) bindings[0];
        // Clears the layout tag used to find the root during mapping.
        this.contentInput.setTag(null);
        this.edtQuantity = (TextView) bindings[4];
        this.imageViewMinus = (ImageView) bindings[3];
        this.imageViewPlus = (ImageView) bindings[5];
        this.spnColor = (MaterialSpinner) bindings[1];
        this.spnSize = (MaterialSpinner) bindings[2];
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock so it sees the latest value written by invalidateAll or
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag is the only work here, since the layout has no variables to push into
     * views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static IncMarketDetailColorSizeOrangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding class from the layout id, so the cast holds for this
     * layout.
     */
    public static IncMarketDetailColorSizeOrangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncMarketDetailColorSizeOrangBinding) DataBindingUtil.inflate(inflater, R.layout.inc_market_detail_color_size_orang, root, attachToRoot, bindingComponent);
    }
}
