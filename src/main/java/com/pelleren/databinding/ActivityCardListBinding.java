/*
 * Binds the activity_card_list layout and exposes its container, flow layout and included toolbar
 * as typed fields. No variables are declared, so rebinding only passes on to the nested
 * ToolbarDetailBinding. The inflate overloads lead to DataBindingUtil.inflate or to bind, which
 * checks the root tag before calling the constructor. The constructor fills four slots and then
 * invalidates. Change notices from the toolbar set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears them and executes the toolbar's pending bindings.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.pelleren.R;

public class ActivityCardListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in 0, the included toolbar in 1, and the two id-mapped views in 2
        // and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_detail"},
            new int[] {1},
            new int[] {R.layout.toolbar_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    public final android.widget.FrameLayout container;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final com.pelleren.databinding.ToolbarDetailBinding layoutToolbar;
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCardListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field is observed; id 0 is the toolbar binding, handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[3];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[2];
        this.layoutToolbar = (com.pelleren.databinding.ToolbarDetailBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root occupies slot 0. Its tag is cleared once mapping is done, before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped in favour of 0x2.
                // Invalidating layoutToolbar makes the include rebind as well.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested toolbar's pending work is reported as this binding's own.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call reports that nothing was set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id yields false, so no rebind follows.
                return onChangeLayoutToolba((com.pelleren.databinding.ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolba(com.pelleren.databinding.ToolbarDetailBinding LayoutToolba, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the toolbar sets bit 0x1; other field ids leave the flags
            // untouched.
            case 0: {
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
            // Snapshot and reset happen together under the lock, so flags set during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutToolbar.executePendingBindings();
    }
    public static ActivityCardListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCardListBinding>inflate(inflater, R.layout.activity_card_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and passes the view through bind so that the tag is
        // still checked.
        return bind(inflater.inflate(R.layout.activity_card_list, null, false), bindingComponent);
    }
    public static ActivityCardListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not tagged as this layout's, so a view from the wrong layout is
        // rejected before the casts.
        if (!"layout/activity_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
