/*
 * Wraps the inflated main market list layout, whose only handle is its root FrameLayout. The
 * inflate overloads either delegate to DataBindingUtil or inflate directly and hand the view to
 * bind, which verifies the root tag before constructing. Construction maps the single slot, marks
 * the binding dirty and requests a rebind, which has no expressions to apply and so just clears
 * the dirty state.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for fragment_main_market_list. The root is exposed as container. It has no views with ids, no variables and no includes.
 */
public class FragmentMainMarketListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view carries an id that needs a field; only the root is mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    /**
     * -1 sets every bit, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentMainMarketListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root itself, reached without any id lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = ((android.widget.FrameLayout) bindings[0]);
        // Clears the layout marker tag once the root is captured; setRootTag below then records
        // this binding on the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so the set here and the reset there
        // never interleave.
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
        // Returns false for any id: this layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; with no bound expressions, that reset is
        // the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMainMarketListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMainMarketListBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_market_list, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMainMarketListBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent so layout params come from it; the view is attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMainMarketListBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentMainMarketListBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentMainMarketListBinding>inflate(inflater, R.layout.fragment_main_market_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMainMarketListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentMainMarketListBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Anything but this exact marker, including a null tag, ends in a RuntimeException.
        if (!"layout/fragment_main_market_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentMainMarketListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
