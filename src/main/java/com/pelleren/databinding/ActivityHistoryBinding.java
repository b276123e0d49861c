/*
 * Holds the views of the history screen and the binding of its included toolbar, which it drives
 * as a child. The constructor maps six slots and the include, then invalidateAll marks both itself
 * and the toolbar dirty. hasPendingBindings and executeBindings also pass through to the toolbar,
 * so a rebind of this screen refreshes the toolbar as well. A whole-object notice from the toolbar
 * sets flag 0 and asks for a rebind.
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
 * Binds activity_history. It declares no variables, so nothing is set in executeBindings.
 * Slot 0 is the root; the include is layoutToolbar (toolbar_detail) in slot 1; the tab strip and
 * the pager of the history pages are slots 4 and 5.
 */
public class ActivityHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the toolbar_detail include sits inside the root, slot 0, and its
        // binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // flow_layout and container take slots 2 and 3, after the include and before the tab strip
        // and pager.
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.viewpagertabMain, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    public final android.widget.FrameLayout container;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final com.pelleren.databinding.ToolbarDetailBinding layoutToolbar;
    public final android.support.v4.view.ViewPager viewPager;
    public final com.ogaclejapan.smarttablayout.SmartTabLayout viewpagertabMain;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // One local field: the toolbar include, watched as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[3];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[2];
        this.layoutToolbar = (com.pelleren.databinding.ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        this.viewpagertabMain = (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[4];
        // The root's marker tag has served bind and is cleared once mapped.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1, the whole-layout bit, then invalidates the toolbar too, so the next
            // pass rebinds both.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutToolbar.hasPendingBindings()) {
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
        // localFieldId 0 is the toolbar include, which maps to flag 0 (0x1); other ids change
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.pelleren.databinding.ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(com.pelleren.databinding.ToolbarDetailBinding layoutToolbar, int fieldId) {
        // fieldId 0 is the whole-object notice from the include.
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps any bits already pending; returning true asks the base class to
                // schedule a rebind.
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
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings as part of this pass.
        layoutToolbar.executePendingBindings();
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's marker tag.
        return bind(inflater.inflate(R.layout.activity_history, null, false), bindingComponent);
    }
    public static ActivityHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
