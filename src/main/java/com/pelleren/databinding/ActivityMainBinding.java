/*
 * Holds the views of the main screen, whose root is a DrawerLayout, and the bindings of three
 * included layouts: the main toolbar, the tab menu and the drawer menu. Each include is one local
 * field (0, 1, 2) with its own dirty bit, and flag 3 stands for the whole layout. invalidateAll,
 * hasPendingBindings and executeBindings each take their own step first, then go through the three
 * child bindings in the same order, so the screen and its includes rebind in one pass.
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
 * Binds activity_main. It declares no variables, so nothing is set in executeBindings.
 * Slot 0 is the root; the includes are toolbarMain (toolbar_main) in slot 3, tabMenuMain (custom_tab_menu_main) in slot 4, incMenu (drawer_menu) in slot 5.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; drawer_menu sits inside slot 2, the menu frame, while toolbar_main and
        // custom_tab_menu_main sit inside slot 1, the LinearLayout, taking slots 3 and 4 in the
        // order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"drawer_menu"}, new int[]{5}, new int[]{R.layout.drawer_menu});
        sIncludes.setIncludes(1, new String[]{"toolbar_main", "custom_tab_menu_main"}, new int[]{3, 4}, new int[]{R.layout.toolbar_main, R.layout.custom_tab_menu_main});
        sViewsWithIds = new SparseIntArray();
        // The id-only views follow the includes, in slots 6 and 7.
        sViewsWithIds.put(R.id.flow_layout, 6);
        sViewsWithIds.put(R.id.view_pager_main, 7);
    }
    // views
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final com.pelleren.databinding.DrawerMenuBinding incMenu;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.FrameLayout menu;
    public final com.pelleren.databinding.CustomTabMenuMainBinding tabMenuMain;
    public final com.pelleren.databinding.ToolbarMainBinding toolbarMain;
    public final com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager viewPagerMain;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Three local fields, one per include, indexed in the order onFieldChange switches on.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Slot 0 is the root, kept as drawerLayout; its marker tag is cleared once mapped.
        this.drawerLayout.setTag(null);
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[6];
        this.incMenu = (com.pelleren.databinding.DrawerMenuBinding) bindings[5];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The two container slots also had marker tags, cleared here once mapped.
        this.mboundView1.setTag(null);
        this.menu = (android.widget.FrameLayout) bindings[2];
        this.menu.setTag(null);
        this.tabMenuMain = (com.pelleren.databinding.CustomTabMenuMainBinding) bindings[4];
        this.toolbarMain = (com.pelleren.databinding.ToolbarMainBinding) bindings[3];
        this.viewPagerMain = (com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager) bindings[7];
        // Registers this binding on the root view so the binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 3 (0x8), the whole-layout bit, stays set; each include is then invalidated
            // so all three rebind in the same pass.
            mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        tabMenuMain.invalidateAll();
        incMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as invalidation; pending work in any child makes this true
        // even when this binding's own flags are clear.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (tabMenuMain.hasPendingBindings()) {
            return true;
        }
        if (incMenu.hasPendingBindings()) {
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
        // Each localFieldId maps to one include and one flag bit: 0 is toolbarMain (0x1), 1 is
        // tabMenuMain (0x2), 2 is incMenu (0x4); unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarMain((com.pelleren.databinding.ToolbarMainBinding) object, fieldId);
            case 1:
                return onChangeTabMenuMain((com.pelleren.databinding.CustomTabMenuMainBinding) object, fieldId);
            case 2:
                return onChangeIncMenu((com.pelleren.databinding.DrawerMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarMain(com.pelleren.databinding.ToolbarMainBinding toolbarMain, int fieldId) {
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

    private boolean onChangeTabMenuMain(com.pelleren.databinding.CustomTabMenuMainBinding tabMenuMain, int fieldId) {
        // fieldId 0 is the whole-object notice from the include.
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as the toolbar, with the tab menu's bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncMenu(com.pelleren.databinding.DrawerMenuBinding incMenu, int fieldId) {
        // fieldId 0 is the whole-object notice from the include.
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule again, with the drawer menu's bit 0x4.
                mDirtyFlags |= 0x4L;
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
        // The includes run their own pending bindings in a fixed order: toolbar, tab menu, drawer
        // menu.
        toolbarMain.executePendingBindings();
        tabMenuMain.executePendingBindings();
        incMenu.executePendingBindings();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's marker tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so a view inflated from any other layout
        // fails here with a RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): tabMenuMain
        flag 2 (0x4L): incMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
