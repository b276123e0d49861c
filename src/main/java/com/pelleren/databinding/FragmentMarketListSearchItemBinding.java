/*
 * Wraps the view tree inflated from the fragment_market_list_search_item layout and keeps its
 * seven views as final fields. The static id table tells mapBindings which array slot each
 * id-bearing view lands in, and the constructor casts those slots into the fields. The binding
 * declares no variables and observes no fields, so its dirty-flag cycle never writes to a view:
 * invalidateAll sets a bit and executeBindings clears it. Instances come from the inflate and bind
 * factories, and bind refuses any view not tagged for this layout.
 */
package com.pelleren.databinding;

import com.pelleren.R;

public class FragmentMarketListSearchItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root, so the ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_agency_name, 2);
        sViewsWithIds.put(R.id.tv_campaign_name, 3);
        sViewsWithIds.put(R.id.content_quantity, 4);
        sViewsWithIds.put(R.id.text_view_quantity, 5);
        sViewsWithIds.put(R.id.text_view_admin, 6);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.LinearLayout contentQuantity;
    public final android.widget.ImageView imgCampaign;
    public final android.widget.TextView textViewAdmin;
    public final android.widget.TextView textViewQuantity;
    public final android.widget.TextView tvAgencyName;
    public final android.widget.TextView tvCampaignName;

    public FragmentMarketListSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 7 is slot 0 for the root plus the six ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // The root arrives tagged with the layout string that bind checks; clearing it lets
        // setRootTag below store this binding on the root instead.
        this.cardView.setTag(null);
        this.contentQuantity = (android.widget.LinearLayout) bindings[4];
        this.imgCampaign = (android.widget.ImageView) bindings[1];
        this.textViewAdmin = (android.widget.TextView) bindings[6];
        this.textViewQuantity = (android.widget.TextView) bindings[5];
        this.tvAgencyName = (android.widget.TextView) bindings[2];
        this.tvCampaignName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, which hasPendingBindings
        // and executeBindings also take.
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
        // This layout declares no variable, so every variableId is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed; returning false means a field
        // change never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and zeroes them in one locked step, so a flag that
            // invalidateAll sets after this point waits for the next pass; nothing after the block
            // writes to a view.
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
    public static FragmentMarketListSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMarketListSearchItemBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_list_search_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentMarketListSearchItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListSearchItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root gets no layout params from a container, and the view
        // still has to pass the tag check in bind.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_list_search_item, null, false), bindingComponent);
    }
    public static FragmentMarketListSearchItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListSearchItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; for an untagged view getTag
        // returns null, equals fails, and the message ends in "null".
        if (!"layout/fragment_market_list_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketListSearchItemBinding(bindingComponent, view);
    }
}
