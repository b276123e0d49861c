/*
 * Wraps the card list screen layout in typed fields: a card view pager and flow layout, a scroll
 * view, info and menu text, balance and pay button, and three recycler views for top-up, promotion
 * and history. A static table of nineteen child ids drives mapBindings, which returns a
 * twenty-slot array, and the constructor casts each slot into its field, with the root
 * RelativeLayout in slot 0. All static inflate and bind paths reach that constructor, and bind
 * checks the root's layout tag first. There are no variables or observed fields, so the dirty flag
 * only reports whether a rebind is pending.
 */
package com.pelleren.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class FragmentCardListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each child id with its slot number, for example view_pager_card with 4, read back as
     * viewPagerCard. The highest slot is 19, so the array needs 20 entries, including the root at
     * 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.content_card, 3);
        sViewsWithIds.put(R.id.view_pager_card, 4);
        sViewsWithIds.put(R.id.content_info, 5);
        sViewsWithIds.put(R.id.content_menu, 6);
        sViewsWithIds.put(R.id.text_view_info, 7);
        sViewsWithIds.put(R.id.text_view_promotion, 8);
        sViewsWithIds.put(R.id.text_view_history, 9);
        sViewsWithIds.put(R.id.content_info_detail, 10);
        sViewsWithIds.put(R.id.text_view_card_name, 11);
        sViewsWithIds.put(R.id.content_balance, 12);
        sViewsWithIds.put(R.id.text_view_balance, 13);
        sViewsWithIds.put(R.id.text_view_text_inactive_card, 14);
        sViewsWithIds.put(R.id.btn_pay_now, 15);
        sViewsWithIds.put(R.id.content_topup, 16);
        sViewsWithIds.put(R.id.recycler_view_topup, 17);
        sViewsWithIds.put(R.id.recycler_view_promotion, 18);
        sViewsWithIds.put(R.id.recycler_view_history, 19);
    }
    // views
    public final android.widget.Button btnPayNow;
    public final android.widget.LinearLayout contentBalance;
    public final android.widget.RelativeLayout contentCard;
    public final android.widget.LinearLayout contentInfo;
    public final android.widget.LinearLayout contentInfoDetail;
    public final android.widget.LinearLayout contentMenu;
    public final android.widget.LinearLayout contentTopup;
    /**
     * Several fields use project or library view classes, and each cast requires the layout to
     * declare that same class at its id.
     */
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerViewHistory;
    public final android.support.v7.widget.RecyclerView recyclerViewPromotion;
    public final android.support.v7.widget.RecyclerView recyclerViewTopup;
    public final com.github.ksoichiro.android.observablescrollview.ObservableScrollView scroll;
    public final android.widget.TextView textViewBalance;
    public final android.widget.TextView textViewCardName;
    public final android.widget.TextView textViewHistory;
    public final android.widget.TextView textViewInfo;
    public final android.widget.TextView textViewPromotion;
    public final android.widget.TextView textViewTextInactiveCard;
    public final com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager viewPagerCard;

    public FragmentCardListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If this count were lower than 20, reading bindings[19] for recyclerViewHistory would
        // fail. Ids added to the table need their slots kept below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnPayNow = (android.widget.Button) bindings[15];
        this.contentBalance = (android.widget.LinearLayout) bindings[12];
        this.contentCard = (android.widget.RelativeLayout) bindings[3];
        this.contentInfo = (android.widget.LinearLayout) bindings[5];
        this.contentInfoDetail = (android.widget.LinearLayout) bindings[10];
        this.contentMenu = (android.widget.LinearLayout) bindings[6];
        this.contentTopup = (android.widget.LinearLayout) bindings[16];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so the same root cannot be bound through bind
        // again.
        this.mboundView0.setTag(null);
        this.recyclerViewHistory = (android.support.v7.widget.RecyclerView) bindings[19];
        this.recyclerViewPromotion = (android.support.v7.widget.RecyclerView) bindings[18];
        this.recyclerViewTopup = (android.support.v7.widget.RecyclerView) bindings[17];
        this.scroll = (com.github.ksoichiro.android.observablescrollview.ObservableScrollView) bindings[2];
        this.textViewBalance = (android.widget.TextView) bindings[13];
        this.textViewCardName = (android.widget.TextView) bindings[11];
        this.textViewHistory = (android.widget.TextView) bindings[9];
        this.textViewInfo = (android.widget.TextView) bindings[7];
        this.textViewPromotion = (android.widget.TextView) bindings[8];
        this.textViewTextInactiveCard = (android.widget.TextView) bindings[14];
        this.viewPagerCard = (com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager) bindings[4];
        setRootTag(root);
        // Resets the flag from its all-ones field value to 1 and requests a rebind.
        // hasPendingBindings then returns true until executeBindings clears it.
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
            // Any nonzero flag counts as pending; invalidateAll only ever sets 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the same lock as invalidateAll, so a request made
            // meanwhile is not dropped. With no bound expressions, no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // builds for this layout id.
        return android.databinding.DataBindingUtil.<FragmentCardListBinding>inflate(inflater, R.layout.fragment_card_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root without LayoutParams from its layout_
        // attributes. bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_card_list, null, false), bindingComponent);
    }
    public static FragmentCardListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant passes. Any other view throws with its
        // actual tag in the message.
        if (!"layout/fragment_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardListBinding(bindingComponent, view);
    }
}
