/*
 * Binds fragment_dashboard2_rotate: a RelativeLayout root, exposed as contentRotate, a
 * LoopViewPager and a PageIndicatorView. The inflate overloads inflate the layout and bind checks
 * an existing view; every path reaches the constructor. The constructor reads the three views from
 * one mapBindings pass and then triggers a first rebind. Afterwards only mDirtyFlags changes, read
 * and written under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_dashboard2_rotate. The root is exposed as contentRotate. Views are read by id only; there are no variables or includes.
 */
public class FragmentDashboard2RotateBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below: view_pager takes slot 1 and circle_indicator slot 2, with
     * slot 0 left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.rd.PageIndicatorView circleIndicator;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout contentRotate;
    public final com.pelleren.libs.widget.viewpager.LoopViewPager viewPager;
    /**
     * -1 has every bit set, the same as 0xffffffffffffffff; the constructor narrows it to 0x1
     * before any rebind runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.circle_indicator, 2);
    }

    public FragmentDashboard2RotateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root plus two ids. A view of another type under either id makes its cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.circleIndicator = ((com.rd.PageIndicatorView) bindings[2]);
        this.contentRotate = ((android.widget.RelativeLayout) bindings[0]);
        // Removing the layout tag here means bind on the same root a second time fails the tag
        // check.
        this.contentRotate.setTag(null);
        this.viewPager = ((com.pelleren.libs.widget.viewpager.LoopViewPager) bindings[1]);
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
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
            // Nonzero from construction or any invalidateAll until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observed fields, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so an invalidateAll on another
            // thread either lands before the read or leaves 0x1 for the next pass.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboard2RotateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboard2RotateBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and no attachment return a detached root; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_dashboard2_rotate, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboard2RotateBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboard2RotateBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true; root may
        // be null, as the annotation allows.
        return (com.pelleren.databinding.FragmentDashboard2RotateBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentDashboard2RotateBinding>inflate(inflater, R.layout.fragment_dashboard2_rotate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboard2RotateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentDashboard2RotateBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails equals and throws a RuntimeException that
        // shows the tag it found.
        if (!"layout/fragment_dashboard2_rotate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentDashboard2RotateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
