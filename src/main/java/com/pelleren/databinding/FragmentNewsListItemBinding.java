/*
 * Wraps the view tree of fragment_news_list_item: a LinearLayout root holding a CardView, a
 * RoundedImageView, an inner LinearLayout and three TextView fields. The root field is private
 * while the other six are public, so callers reach the root only through getRoot. With no
 * variables, the invalidate and execute steps only move a single dirty bit. The factories either
 * inflate the layout or check the tag of a given view before they call the constructor.
 */
package com.pelleren.databinding;

import com.pelleren.R;

public class FragmentNewsListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6 to the id-bearing views; the root has no entry here and takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.content_info, 3);
        sViewsWithIds.put(R.id.tv_campaign_name, 4);
        sViewsWithIds.put(R.id.tv_campaign_msg, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.LinearLayout contentInfo;
    public final com.makeramen.roundedimageview.RoundedImageView imgCampaign;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCampaignMsg;
    public final android.widget.TextView tvCampaignName;
    public final android.widget.TextView tvDate;

    public FragmentNewsListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 7 covers the root plus six ids; here card_view sits in slot 1 and is not the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.contentInfo = (android.widget.LinearLayout) bindings[3];
        this.imgCampaign = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag below then links the root back to this
        // binding.
        this.rootLayout.setTag(null);
        this.tvCampaignMsg = (android.widget.TextView) bindings[5];
        this.tvCampaignName = (android.widget.TextView) bindings[4];
        this.tvDate = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, which the flag mapping below lists with no expression
                // behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so it never
            // sees a clear that is only half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, any variableId yields false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no field is observed; false tells the caller that no rebind is
        // needed.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock; no view depends on a flag, so nothing
            // follows the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentNewsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNewsListItemBinding>inflate(inflater, com.pelleren.R.layout.fragment_news_list_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the tag through bind before the binding is
        // constructed.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_news_list_item, null, false), bindingComponent);
    }
    public static FragmentNewsListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's exact tag; a view from another layout is
        // refused here and not cast.
        if (!"layout/fragment_news_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsListItemBinding(bindingComponent, view);
    }
}
