/*
 * Holds typed references to the views of the market list fragment layout and ties in the binding
 * of its one included filter layout. The static block assigns each view a slot in a 14-entry
 * array, and the constructor fills the fields from the array that mapBindings builds. The flag
 * methods only track pending work and pass invalidation and execution on to layoutFilter. It
 * follows the same pattern as the product-detail binding, differing in layout, slot count and view
 * fields.
 */
package com.pelleren.databinding;

public class FragmentMarketListBinding extends android.databinding.ViewDataBinding {
    /**
     * Slot 1 (mboundView1) hosts the include layout_filter, whose binding occupies slot 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 3 through 13; slots 0 to 2 are the root, the include host and the
     * include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout container;
    public final android.widget.LinearLayout contentCalendar;
    public final android.widget.RelativeLayout contentPoints;
    public final android.widget.ImageView expandedImage;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgHeaderBear;
    public final android.widget.ImageView imgNext;
    /**
     * This is a binding object, not a view. Invalidation, pending checks and execution all pass
     * through to it.
     */
    public final com.pelleren.databinding.LayoutFilterBinding layoutFilter;
    private final android.widget.LinearLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView tvHello;
    public final android.widget.TextView tvMonth;
    /**
     * Starts at -1 so the binding is pending from the outset. invalidateAll sets 0x2, and a change
     * reported by layoutFilter ORs in 0x1.
     */
    private long mDirtyFlags = -1;
    
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_filter"},
            new int[] {2},
            new int[] {com.pelleren.R.layout.layout_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelleren.R.id.content_calendar, 3);
        sViewsWithIds.put(com.pelleren.R.id.img_back, 4);
        sViewsWithIds.put(com.pelleren.R.id.tv_month, 5);
        sViewsWithIds.put(com.pelleren.R.id.img_next, 6);
        sViewsWithIds.put(com.pelleren.R.id.flow_layout, 7);
        sViewsWithIds.put(com.pelleren.R.id.content_points, 8);
        sViewsWithIds.put(com.pelleren.R.id.tv_hello, 9);
        sViewsWithIds.put(com.pelleren.R.id.img_header_bear, 10);
        sViewsWithIds.put(com.pelleren.R.id.swipe_refresh, 11);
        sViewsWithIds.put(com.pelleren.R.id.recycler_view, 12);
        sViewsWithIds.put(com.pelleren.R.id.expanded_image, 13);
    }
    
    public FragmentMarketListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The third argument is the count of local observed fields; index 0 is layoutFilter.
        super(bindingComponent, root, 1);
        // The slot count 14 must match sIncludes and cover index 13. A view missing from the
        // inflated tree leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let mapBindings locate the root and the include host.
        this.container.setTag(null);
        this.contentCalendar = (android.widget.LinearLayout) bindings[3];
        this.contentPoints = (android.widget.RelativeLayout) bindings[8];
        this.expandedImage = (android.widget.ImageView) bindings[13];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[7];
        this.imgBack = (android.widget.ImageView) bindings[4];
        this.imgHeaderBear = (android.widget.ImageView) bindings[10];
        this.imgNext = (android.widget.ImageView) bindings[6];
        // Slot 2 holds the filter layout's binding built from sIncludes, so the cast is to a
        // binding class.
        this.layoutFilter = (com.pelleren.databinding.LayoutFilterBinding) bindings[2];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[11];
        this.tvHello = (android.widget.TextView) bindings[9];
        this.tvMonth = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Runs last so that layoutFilter is assigned before invalidateAll calls into it.
        invalidateAll();
    }
    
    /**
     * Overwrites the flags with 0x2 (for example, 0x1 becomes 0x2), then invalidates the filter
     * binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutFilter.invalidateAll();
        requestRebind();
    }
    
    /**
     * Returns true if this layout's flags are nonzero or if the filter binding reports pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Rejects every variable id because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    /**
     * Only local field 0, the filter include, is handled; other indexes return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilter((com.pelleren.databinding.LayoutFilterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind. Other field ids return false
     * and leave the flags as they were.
     */
    private boolean onChangeLayoutFilter(com.pelleren.databinding.LayoutFilterBinding LayoutFilter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    /**
     * Takes and clears the flags atomically, then flushes the filter binding, which is the only
     * work in the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutFilter.executePendingBindings();
    }
    public static com.pelleren.databinding.FragmentMarketListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.pelleren.databinding.FragmentMarketListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentMarketListBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentMarketListBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_list, root, attachToRoot, bindingComponent);
    }
    public static com.pelleren.databinding.FragmentMarketListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then checks and constructs through bind.
     */
    public static com.pelleren.databinding.FragmentMarketListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_list, null, false), bindingComponent);
    }
    public static com.pelleren.databinding.FragmentMarketListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root tag equals this layout's tag string, so views from
     * other layouts or with a null tag are rejected before any cast.
     */
    public static com.pelleren.databinding.FragmentMarketListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_market_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentMarketListBinding(bindingComponent, view);
    }
}
