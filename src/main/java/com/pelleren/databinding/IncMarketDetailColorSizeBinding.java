/*
 * Binds the inc_market_detail_color_size layout to typed fields: MaterialSpinner views for color
 * and size, minus and plus ImageViews, and a quantity TextView, all under the root LinearLayout
 * exposed as contentInput. The constructor maps views into a six-slot array through the static id
 * table, then casts each slot into its field. With no binding variables, the dirty flag only
 * records whether a rebind is still due.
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

public class IncMarketDetailColorSizeBinding extends ViewDataBinding {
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
        // Maps each view id to its slot. Slot 0 is the root, so spn_color sits at 1 and
        // image_view_plus at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spn_color, 1);
        sViewsWithIds.put(R.id.spn_size, 2);
        sViewsWithIds.put(R.id.image_view_minus, 3);
        sViewsWithIds.put(R.id.edt_quantity, 4);
        sViewsWithIds.put(R.id.image_view_plus, 5);
    }

    public IncMarketDetailColorSizeBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        // Set to -1, all bits dirty, until invalidateAll below replaces it with 1; both are
        // nonzero and so pending.
        this.mDirtyFlags = -1;
        // Six slots: the root plus the five ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentInput = (LinearLayout) bindings[0];
        // The root is also a public field here; its mapping tag is cleared once its slot has been
        // read.
        this.contentInput.setTag(null);
        this.edtQuantity = (TextView) bindings[4];
        this.imageViewMinus = (ImageView) bindings[3];
        this.imageViewPlus = (ImageView) bindings[5];
        this.spnColor = (MaterialSpinner) bindings[1];
        this.spnSize = (MaterialSpinner) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Pending from construction or any invalidateAll call until executeBindings zeroes the flag.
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
     * The reset runs under the instance lock shared with invalidateAll and hasPendingBindings, and
     * writes nothing to views because none are bound to variables.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static IncMarketDetailColorSizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncMarketDetailColorSizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncMarketDetailColorSizeBinding) DataBindingUtil.inflate(inflater, R.layout.inc_market_detail_color_size, root, attachToRoot, bindingComponent);
    }
}
