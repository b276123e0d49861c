/*
 * Wraps the dashboard layout that pairs an included filter layout with a rotating pager and its
 * circle indicator, and exposes those views as typed fields. The static tables drive mapBindings,
 * and the constructor casts the resulting slots into fields. The dirty flags link invalidation,
 * pending checks and rebinding, and each step is also forwarded to the nested LayoutFilterBinding.
 * The inflate overloads all funnel into bind, which checks the root tag before constructing.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

public class FragmentDashboardAndFilterRotateBinding extends android.databinding.ViewDataBinding {
    /**
     * Says the root (slot 0) includes layout_filter, whose binding object is placed in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 2 to 4; slots 0 and 1 come from the root and the include table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final me.relex.circleindicator.CircleIndicator circleIndicator;
    public final android.widget.RelativeLayout contentRotate;
    @android.support.annotation.NonNull
    public final com.pelleren.databinding.LayoutFilterBinding layoutFilter;
    /**
     * Pending-work bits, guarded by synchronized(this). The initial -1 is replaced by 0x2 as soon
     * as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    public final com.pelleren.libs.widget.viewpager.LoopViewPager viewPager;

    static {
        // Size 5 matches the count given to mapBindings, so slots 0 through 4 exist.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_filter"},
            new int[] {1},
            new int[] {R.layout.layout_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_rotate, 2);
        // Example: the view with id view_pager goes to bindings[3] and is cast to LoopViewPager
        // below.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.circle_indicator, 4);
    }

    public FragmentDashboardAndFilterRotateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One local field (id 0) is reserved so changes in the included filter binding reach
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Fills the 5-slot array from the view tree. A slot whose view has a different type than
        // the cast expects fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circleIndicator = ((me.relex.circleindicator.CircleIndicator) bindings[4]);
        this.contentRotate = ((android.widget.RelativeLayout) bindings[2]);
        this.layoutFilter = ((com.pelleren.databinding.LayoutFilterBinding) bindings[1]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Drops the root's marker tag once the root has been collected.
        this.mboundView0.setTag(null);
        this.viewPager = ((com.pelleren.libs.widget.viewpager.LoopViewPager) bindings[3]);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutFilter.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilter((com.pelleren.databinding.LayoutFilterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all by OR-ing in 0x1. Example: starting from 0 after a pass, one such
     * change leaves the flags at 0x1, and hasPendingBindings turns true.
     */
    private boolean onChangeLayoutFilter(com.pelleren.databinding.LayoutFilterBinding LayoutFilter, int fieldId) {
        switch (fieldId) {
            case com.pelleren.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutFilter.executePendingBindings();
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dashboard_and_filter_rotate, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding>inflate(inflater, R.layout.fragment_dashboard_and_filter_rotate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_dashboard_and_filter_rotate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
