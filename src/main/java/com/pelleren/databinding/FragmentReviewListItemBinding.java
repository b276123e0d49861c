/*
 * Holds direct references to the root and six id-bearing views of the fragment_review_list_item
 * layout, and has no bound variables. Each static inflate and bind overload ends in the
 * constructor, either through DataBindingUtil.inflate or through bind, which first checks the
 * root's layout tag. The constructor collects the views with mapBindings, using the static
 * id-to-slot table, stores itself on the root and marks itself dirty. executeBindings later just
 * takes and clears those flags.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentReviewListItemBinding extends ViewDataBinding {

    /**
     * Each public view field is set once in the constructor from the slot that sViewsWithIds gives
     * its id, and is never reassigned.
     */
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.LinearLayout contentInfo;
    public final com.makeramen.roundedimageview.RoundedImageView imgCampaign;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCampaignMsg;
    public final android.widget.TextView tvCampaignName;
    public final android.widget.TextView tvDate;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. Every read and write happens while holding this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns. The static block at
     * the end of the class fills it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    public FragmentReviewListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 tells the base class that this binding observes no local fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // There are 7 slots: the root at index 0 plus the six ids at indices 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.contentInfo = (android.widget.LinearLayout) bindings[3];
        this.imgCampaign = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks, so calling the
        // static bind a second time on the same view throws.
        this.mboundView0.setTag(null);
        this.tvCampaignMsg = (android.widget.TextView) bindings[5];
        this.tvCampaignName = (android.widget.TextView) bindings[4];
        this.tvDate = (android.widget.TextView) bindings[6];
        // Stores this binding on the root so the binding library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here. requestRebind then schedules executeBindings to run
                // on a later frame.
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
        synchronized(this) {
            // Reading and clearing together under the lock means a concurrent invalidateAll is
            // either seen in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentReviewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentReviewListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_review_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReviewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied.
        // The view is then checked and bound through bind.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_review_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReviewListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one with a null tag.
        if (!"layout/fragment_review_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReviewListItemBinding(bindingComponent, view);
    }

    static {
        // These slot numbers must agree with the casts in the constructor. Mapping tv_date to 6 is
        // what makes bindings[6] a TextView.
        sViewsWithIds.put(com.pelleren.R.id.card_view, 1);
        sViewsWithIds.put(com.pelleren.R.id.img_campaign, 2);
        sViewsWithIds.put(com.pelleren.R.id.content_info, 3);
        sViewsWithIds.put(com.pelleren.R.id.tv_campaign_name, 4);
        sViewsWithIds.put(com.pelleren.R.id.tv_campaign_msg, 5);
        sViewsWithIds.put(com.pelleren.R.id.tv_date, 6);
    }
}
