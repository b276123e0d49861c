/*
 * Holds typed references to the views of the wish list fragment layout, whose root is the flow
 * layout, found once in the inflated hierarchy. The static inflate and bind methods either inflate
 * the layout or take a view that is already inflated. Either way they check the root's marker tag
 * and hand the view to the constructor, which fills the public fields from the array that
 * mapBindings returns. The layout declares no variables, so the dirty flag only records whether a
 * rebind pass is pending: invalidateAll sets it and executeBindings clears it without changing any
 * view.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class FragmentWishListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids take slots 1 to 11 and the array needs 12 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_top, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.content_shop, 6);
        sViewsWithIds.put(R.id.btn_add_cart, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
        sViewsWithIds.put(R.id.spacer, 9);
        sViewsWithIds.put(R.id.btn_buy_now, 10);
        sViewsWithIds.put(R.id.btn_positive, 11);
    }
    // views
    public final android.widget.LinearLayout btnAddCart;
    public final android.widget.LinearLayout btnBuyNow;
    public final android.widget.TextView btnNegative;
    public final android.widget.Button btnPositive;
    public final android.widget.LinearLayout container;
    public final android.widget.LinearLayout contentShop;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;

    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.Space spacer;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshTop;
    public final android.widget.ImageView viewBottom;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. After that, only the 0x1 bit is ever written.
     */
    private long mDirtyFlags = -1L;

    public FragmentWishListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the hierarchy under root once. Each view whose id appears in sViewsWithIds lands
        // at its mapped index, and the root itself lands at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAddCart = (android.widget.LinearLayout) bindings[7];
        this.btnBuyNow = (android.widget.LinearLayout) bindings[10];
        this.btnNegative = (android.widget.TextView) bindings[8];
        this.btnPositive = (android.widget.Button) bindings[11];
        this.container = (android.widget.LinearLayout) bindings[2];
        this.contentShop = (android.widget.LinearLayout) bindings[6];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[0];
        // Clears the layout marker tag from the root once it has been matched, so the plain tag no
        // longer holds the layout name.
        this.flowLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.spacer = (android.widget.Space) bindings[9];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.swipeRefreshTop = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.viewBottom = (android.widget.ImageView) bindings[5];
        // Stores this binding on the root view, so the library can look up this object from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags, so the clear in
        // executeBindings cannot interleave with this set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass, which ends in executeBindings.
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
        // The layout has no variables, so every id is refused and the method returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. No expressions are bound, so no view is
        // updated afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentWishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWishListBinding>inflate(inflater, com.pelleren.R.layout.fragment_wish_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * still runs on this path.
     */
    public static FragmentWishListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWishListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_wish_list, null, false), bindingComponent);
    }
    public static FragmentWishListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWishListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout fails here. For example, a null tag
        // throws with the message "view tag isn't correct on view:null".
        if (!"layout/fragment_wish_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWishListBinding(bindingComponent, view);
    }
}
