/*
 * Wraps the inflated activity_market_list tree in a binding object that exposes the tab strip, the
 * view pager, the flow layout and the toolbar include as typed fields. The static slot tables feed
 * mapBindings in the constructor, and the constructor casts each slot to its field. A lock-guarded
 * bit mask marks pending work. invalidateAll sets it, onFieldChange adds the include's bit, and
 * executeBindings clears it and then flushes the toolbar binding. Every inflate and bind overload
 * ends in the constructor once the root's marker tag has been checked.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

/**
 * Binds activity_market_list. It declares no variables, so nothing is set in executeBindings.
 * Slot 0 is the root; the include is toolbarMain (toolbar_detail) in slot 1.
 */
public class ActivityMarketListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: the root, the toolbar include and four id-only views. The include
        // record places the toolbar_detail binding, hosted by the slot 0 view, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        // The ids map to slots 2 to 5. Adding a view with an id to the layout would need a new
        // entry here and a larger slot count in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.content_tab, 3);
        sViewsWithIds.put(R.id.viewpagertab_main, 4);
        sViewsWithIds.put(R.id.view_pager_main, 5);
    }
    // views
    public final android.widget.LinearLayout contentTab;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    private final android.widget.LinearLayout mboundView0;
    public final com.pelleren.databinding.ToolbarDetailBinding toolbarMain;
    public final android.support.v4.view.ViewPager viewPagerMain;
    public final com.ogaclejapan.smarttablayout.SmartTabLayout viewpagertabMain;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMarketListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field id is reserved, and onFieldChange routes id 0 to the toolbar include.
        super(bindingComponent, root, 1);
        // The slot array has length 6, and each index read below must match the tables above. A
        // view of another type at a slot throws ClassCastException on the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentTab = (android.widget.LinearLayout) bindings[3];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's "layout/activity_market_list_0" marker is no longer needed after bind's
        // check, so it is cleared.
        this.mboundView0.setTag(null);
        this.toolbarMain = (com.pelleren.databinding.ToolbarDetailBinding) bindings[1];
        this.viewPagerMain = (android.support.v4.view.ViewPager) bindings[5];
        this.viewpagertabMain = (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[4];
        setRootTag(root);
        // This call must follow the field assignments, because it reaches into toolbarMain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 1 (0x2) is set, replacing prior bits. The toolbar include gets its own
            // invalidateAll instead of a bit here.
            mDirtyFlags = 0x2L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones mask makes this true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so false tells the caller that nothing was taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarMain((com.pelleren.databinding.ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the mask, so starting from 0 the mask becomes 0x1 and true is returned.
     * Any other fieldId leaves the mask unchanged and returns false.
     */
    private boolean onChangeToolbarMain(com.pelleren.databinding.ToolbarDetailBinding toolbarMain, int fieldId) {
        // fieldId 0 is the whole-object notice from the include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the same lock that the setters use, so a
            // concurrent mark is either seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so flushing the include is the whole rebind.
        toolbarMain.executePendingBindings();
    }

    public static ActivityMarketListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMarketListBinding>inflate(inflater, R.layout.activity_market_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityMarketListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This path inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_market_list, null, false), bindingComponent);
    }
    public static ActivityMarketListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding a view from a different layout, or one whose tag was already cleared, throws
        // here.
        if (!"layout/activity_market_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarketListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
