/*
 * Binds the activity_dashboard_sub layout, which has the same shape as the card list screen: a
 * container, a flow layout and an included toolbar_detail. There are no variables, so the only
 * rebinding goes to the nested ToolbarDetailBinding. Each inflate overload ends in
 * DataBindingUtil.inflate or in bind, which checks the root tag before it constructs. The
 * constructor fills four slots and invalidates. Bit 0x1 marks a toolbar change, bit 0x2 a full
 * invalidation, and executeBindings clears both and executes the toolbar's pending bindings.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.pelleren.R;

public class ActivityDashboardSubBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, and the include registered on it puts the toolbar in slot 1. The
        // ids mapped below take slots 2 and 3.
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

    public ActivityDashboardSubBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, id 0, for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[3];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[2];
        this.layoutToolbar = (com.pelleren.databinding.ToolbarDetailBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0. Its tag is cleared after mapping, and setRootTag then associates
        // this binding with the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing, so a pending 0x1 bit is absorbed.
                // The toolbar is invalidated too so that it rebinds.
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
        // Pending bindings in the included toolbar count as pending here as well.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false is returned for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled; any other id returns false and
                // triggers no rebind.
                return onChangeLayoutToolba((com.pelleren.databinding.ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolba(com.pelleren.databinding.ToolbarDetailBinding LayoutToolba, int fieldId) {
        switch (fieldId) {
            // Only toolbar field id 0 sets bit 0x1; other field ids are ignored.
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
            // The snapshot and reset share one lock, so flags raised mid-pass survive for the next
            // pass. The snapshot itself is never read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        layoutToolbar.executePendingBindings();
    }
    public static ActivityDashboardSubBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardSubBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDashboardSubBinding>inflate(inflater, R.layout.activity_dashboard_sub, root, attachToRoot, bindingComponent);
    }
    public static ActivityDashboardSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardSubBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind so that the tag check
        // runs.
        return bind(inflater.inflate(R.layout.activity_dashboard_sub, null, false), bindingComponent);
    }
    public static ActivityDashboardSubBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardSubBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout by throwing before the constructor's casts
        // run.
        if (!"layout/activity_dashboard_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardSubBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
