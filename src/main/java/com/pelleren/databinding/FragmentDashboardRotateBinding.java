/*
 * Wraps the dashboard rotator layout as typed fields: a media area with a normal and a large
 * looping pager, plus a page indicator block. The layout has no includes, variables or observed
 * fields. mapBindings places views into a 6-slot array using the id table, and the constructor
 * casts those slots into fields. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which binds nothing. The inflate overloads feed into bind, which checks the
 * root's tag.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

public class FragmentDashboardRotateBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout has no includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id table for slots 1 to 5; the root RelativeLayout occupies slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.rd.PageIndicatorView circleIndicator;
    public final android.widget.LinearLayout contentIndicator;
    public final android.widget.RelativeLayout contentMedia;
    /**
     * Pending-work bits under synchronized(this). The initial -1 is replaced by 0x1 when the
     * constructor invalidates.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout contentRotate;
    public final com.pelleren.libs.widget.viewpager.LoopViewPager viewPager;
    public final com.pelleren.libs.widget.viewpager.LoopViewPager viewPagerBig;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_media, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        // Example: view_pager_big goes to slot 3 and becomes viewPagerBig, separate from viewPager
        // in slot 2.
        sViewsWithIds.put(R.id.view_pager_big, 3);
        sViewsWithIds.put(R.id.content_indicator, 4);
        sViewsWithIds.put(R.id.circle_indicator, 5);
    }

    public FragmentDashboardRotateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields are reserved for this binding.
        super(bindingComponent, root, 0);
        // Collects 6 slots from the tree. Each cast below assumes the layout puts that view type
        // at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.circleIndicator = ((com.rd.PageIndicatorView) bindings[5]);
        this.contentIndicator = ((android.widget.LinearLayout) bindings[4]);
        this.contentMedia = ((android.widget.RelativeLayout) bindings[1]);
        this.contentRotate = ((android.widget.RelativeLayout) bindings[0]);
        // Removes the marker tag from the root after it has been collected.
        this.contentRotate.setTag(null);
        this.viewPager = ((com.pelleren.libs.widget.viewpager.LoopViewPager) bindings[2]);
        this.viewPagerBig = ((com.pelleren.libs.widget.viewpager.LoopViewPager) bindings[3]);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardRotateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardRotateBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_dashboard_rotate, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardRotateBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardRotateBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_dashboard_rotate through DataBindingUtil and casts the returned
        // binding.
        return (com.pelleren.databinding.FragmentDashboardRotateBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentDashboardRotateBinding>inflate(inflater, R.layout.fragment_dashboard_rotate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardRotateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboardRotateBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted; a null or different tag
        // throws a RuntimeException.
        if (!"layout/fragment_dashboard_rotate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentDashboardRotateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
