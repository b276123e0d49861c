/*
 * Keeps typed references to the views of the stamp content layout, whose root is a linear layout
 * holding the stamp pager, the other promotion pager and the other cards list. Instances come from
 * inflate, which inflates the layout, or from bind, which accepts an inflated view after checking
 * its root marker tag. The constructor then reads each view from the mapBindings array. The layout
 * has no variables, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears, with no view updated on either step.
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

public class IncActivityStampContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 9 view ids to slots 1 through 9. Slot 0 is the root, so the array passed to mapBindings
     * has 10 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_bg_stamp, 1);
        sViewsWithIds.put(R.id.view_pager_stamp, 2);
        sViewsWithIds.put(R.id.tv_no_activate_card, 3);
        sViewsWithIds.put(R.id.tv_card_of, 4);
        sViewsWithIds.put(R.id.layout_other_promotion, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.layout_other_card, 7);
        sViewsWithIds.put(R.id.layout_view_all, 8);
        sViewsWithIds.put(R.id.recycler_view_other_cards, 9);
    }
    // views
    public final android.widget.ImageView imgBgStamp;
    public final android.widget.LinearLayout layoutOtherCard;
    public final android.widget.LinearLayout layoutOtherPromotion;
    public final android.widget.LinearLayout layoutViewAll;
    /**
     * The root is held privately, unlike the other views. Callers reach it through the binding's
     * root view.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerViewOtherCards;
    public final android.widget.TextView tvCardOf;
    public final android.widget.TextView tvNoActivateCard;
    public final android.support.v4.view.ViewPager viewPager;
    public final com.pelleren.libs.widget.viewpager.WrapContentViewPager viewPagerStamp;

    /**
     * All bits set at first, so hasPendingBindings is true from construction. After invalidateAll,
     * only 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public IncActivityStampContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the views under root once, placing each listed id at its mapped slot and the root
        // at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgBgStamp = (android.widget.ImageView) bindings[1];
        this.layoutOtherCard = (android.widget.LinearLayout) bindings[7];
        this.layoutOtherPromotion = (android.widget.LinearLayout) bindings[5];
        this.layoutViewAll = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after the views have been matched.
        this.mboundView0.setTag(null);
        this.recyclerViewOtherCards = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvCardOf = (android.widget.TextView) bindings[4];
        this.tvNoActivateCard = (android.widget.TextView) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        this.viewPagerStamp = (com.pelleren.libs.widget.viewpager.WrapContentViewPager) bindings[2];
        // Records this binding on the root view, so the library can return it when asked for the
        // view's binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the same lock that executeBindings uses to read and reset the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Triggers a scheduled rebind pass that ends in executeBindings.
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
        // No layout variables exist, so every call returns false.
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
        // Swaps the flags to zero under the lock. There are no bound expressions, so nothing
        // follows the swap.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncActivityStampContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncActivityStampContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncActivityStampContentBinding>inflate(inflater, com.pelleren.R.layout.inc_activity_stamp_content, root, attachToRoot, bindingComponent);
    }
    public static IncActivityStampContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncActivityStampContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then validates through bind rather than building
        // the binding directly.
        return bind(inflater.inflate(com.pelleren.R.layout.inc_activity_stamp_content, null, false), bindingComponent);
    }
    public static IncActivityStampContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncActivityStampContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or the tag of any other layout, throws a RuntimeException whose message
        // includes the tag it found.
        if (!"layout/inc_activity_stamp_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncActivityStampContentBinding(bindingComponent, view);
    }
}
