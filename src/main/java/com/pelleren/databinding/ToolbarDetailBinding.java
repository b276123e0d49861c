/*
 * Binds the toolbar_detail layout: a RelativeLayout root holding a Toolbar with points, search,
 * basket and basket-count, share, change-mobile-number, refresh, dropdown and logo views plus a
 * title TextView. mapBindings fills a fifteen-slot array, slot 0 for the root and slots 1 to 14
 * from the static id table, and the constructor casts each into its public field. No binding
 * variables exist, so executeBindings only clears the pending flag that invalidateAll sets. The
 * inflate overloads either delegate to DataBindingUtil.inflate or inflate detached and pass the
 * view to bind(), which requires the root's layout tag.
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

public class ToolbarDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnBasket;
    public final RelativeLayout containerToolbar;
    public final LinearLayout contentToolbarTextHeader;
    public final ImageView imgChangeMobileNumber;
    public final ImageView imgDropdown;
    public final ImageView imgLogoHeader;
    public final ImageView imgRefresh;
    public final ImageView imgSearch;
    public final ImageView imgShare;
    public final RelativeLayout layoutBasket;
    public final LinearLayout layoutPoint;
    /**
     * Nonzero while a rebind is pending; every access is synchronized on this instance.
     */
    private long mDirtyFlags;
    public final TextView textViewTitle;
    public final Toolbar toolbar;
    public final TextView txtBasketCount;
    public final TextView txtPoint;

    static {
        sIncludes = null;
        // Maps each view id to its bindings slot: toolbar is 1 and img_logo_header 14, leaving
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_point, 2);
        sViewsWithIds.put(R.id.txt_point, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.layout_basket, 5);
        sViewsWithIds.put(R.id.btn_basket, 6);
        sViewsWithIds.put(R.id.txt_basket_count, 7);
        sViewsWithIds.put(R.id.img_share, 8);
        sViewsWithIds.put(R.id.img_change_mobile_number, 9);
        sViewsWithIds.put(R.id.img_refresh, 10);
        sViewsWithIds.put(R.id.content_toolbar_text_header, 11);
        sViewsWithIds.put(R.id.text_view_title, 12);
        sViewsWithIds.put(R.id.img_dropdown, 13);
        sViewsWithIds.put(R.id.img_logo_header, 14);
    }

    public ToolbarDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts as -1, all bits dirty, until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;
        // Fifteen slots: the root plus the fourteen ids above; an id missing from the inflated
        // view leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnBasket = (ImageView) bindings[6];
        this.containerToolbar = (RelativeLayout) bindings[0];
        // The root is exposed as containerToolbar; its mapping tag is cleared after it is read, so
        // bind() cannot be called on it again.
        this.containerToolbar.setTag(null);
        this.contentToolbarTextHeader = (LinearLayout) bindings[11];
        this.imgChangeMobileNumber = (ImageView) bindings[9];
        this.imgDropdown = (ImageView) bindings[13];
        this.imgLogoHeader = (ImageView) bindings[14];
        this.imgRefresh = (ImageView) bindings[10];
        this.imgSearch = (ImageView) bindings[4];
        this.imgShare = (ImageView) bindings[8];
        this.layoutBasket = (RelativeLayout) bindings[5];
        this.layoutPoint = (LinearLayout) bindings[2];
        this.textViewTitle = (TextView) bindings[12];
        this.toolbar = (Toolbar) bindings[1];
        this.txtBasketCount = (TextView) bindings[7];
        this.txtPoint = (TextView) bindings[3];
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs and zeroes the flag.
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
     * Has no view updates to make, as the layout declares no variables; it only resets the flag
     * under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ToolbarDetailBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default binding component, then inflates without a parent.
     */
    public static ToolbarDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then validated by tag in bind().
        return bind(inflater.inflate(R.layout.toolbar_detail, null, false), bindingComponent);
    }

    /**
     * Delegates with the default binding component.
     */
    public static ToolbarDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of toolbar_detail carries this tag; any other view throws a
        // RuntimeException that includes the tag it found.
        if ("layout/toolbar_detail_0".equals(view.getTag())) {
            return new ToolbarDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
