/*
 * Binds the toolbar_main layout to typed references for its fourteen id-bearing child views plus
 * the root layout, and declares no layout variables. The constructor walks the inflated tree once
 * through mapBindings, keeps each view in a public final field, and marks the binding dirty so a
 * first rebind is requested. The static inflate and bind helpers end either in
 * DataBindingUtil.inflate or in bind, which checks the root tag before constructing. The
 * mDirtyFlags field is shared by invalidateAll, hasPendingBindings and executeBindings, and each
 * of them touches it under the instance lock.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;

public class ToolbarMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array returned by mapBindings; slot 0 is
     * left for the root, so R.id.toolbar lands in bindings[1] and R.id.text_view_title in
     * bindings[14].
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnBack;
    public final ImageView btnBasket;
    public final ImageView btnNotification;
    public final RelativeLayout contentToolbarScreen;
    public final ImageView imgLogoHeader;
    public final ImageView imgSearch;
    public final RelativeLayout layoutBasket;
    public final RelativeLayout layoutNotification;
    public final LinearLayout layoutPoint;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    public final TextView textNotification;
    public final TextView textViewTitle;
    public final Toolbar toolbar;
    public final TextView tvToolbarPoint;
    public final TextView txtBasketCount;
    public final TextView txtPoint;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.layout_notification, 3);
        sViewsWithIds.put(R.id.text_notification, 4);
        sViewsWithIds.put(R.id.btn_notification, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.layout_basket, 7);
        sViewsWithIds.put(R.id.btn_basket, 8);
        sViewsWithIds.put(R.id.txt_basket_count, 9);
        sViewsWithIds.put(R.id.layout_point, 10);
        sViewsWithIds.put(R.id.tv_toolbar_point, 11);
        sViewsWithIds.put(R.id.txt_point, 12);
        sViewsWithIds.put(R.id.img_logo_header, 13);
        sViewsWithIds.put(R.id.text_view_title, 14);
    }

    public ToolbarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count 15 is the root plus the fourteen ids registered in sViewsWithIds; each
        // cast below must match the view type the layout declares at that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[2];
        this.btnBasket = (ImageView) bindings[8];
        this.btnNotification = (ImageView) bindings[5];
        this.contentToolbarScreen = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after it has been checked, so passing this same view to
        // bind again fails the tag test and throws.
        this.contentToolbarScreen.setTag(null);
        this.imgLogoHeader = (ImageView) bindings[13];
        this.imgSearch = (ImageView) bindings[6];
        this.layoutBasket = (RelativeLayout) bindings[7];
        this.layoutNotification = (RelativeLayout) bindings[3];
        this.layoutPoint = (LinearLayout) bindings[10];
        this.textNotification = (TextView) bindings[4];
        this.textViewTitle = (TextView) bindings[14];
        this.toolbar = (Toolbar) bindings[1];
        this.tvToolbarPoint = (TextView) bindings[11];
        this.txtBasketCount = (TextView) bindings[9];
        this.txtPoint = (TextView) bindings[12];
        // Registers this binding on the root view, then invalidateAll sets the dirty bit and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every variable id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the dirty bits, which is what
     * makes hasPendingBindings report false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ToolbarMainBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_main, root, attachToParent, bindingComponent);
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the layout tag is still
     * checked.
     */
    public static ToolbarMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_main, null, false), bindingComponent);
    }

    public static ToolbarMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; a view from another layout, or one already
        // bound whose tag was cleared, ends in the RuntimeException below.
        if ("layout/toolbar_main_0".equals(view.getTag())) {
            return new ToolbarMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
