/*
 * Holds the views of one about-us item row: a root LinearLayout, an image and a text view, found
 * once when the binding is built. Every static inflate and bind method ends in the constructor,
 * which maps the views into three slots and schedules one rebind. With no variables, the dirty
 * flags only record whether that first pass is still pending.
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
 * Binds activity_aboutus_item. It declares no variables, so nothing is set in executeBindings.
 */
public class ActivityAboutusItemBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings only walks the view tree and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression are found by id; the value is the slot they go
        // in, after slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_menu, 1);
        sViewsWithIds.put(R.id.text_view_item_menu, 2);
    }
    // views
    public final android.widget.ImageView imgMenu;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textViewItemMenu;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutusItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is img_menu, 2 is text_view_item_menu, and the casts below
        // rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgMenu = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.textViewItemMenu = (android.widget.TextView) bindings[2];
        // Registers this binding on the root view so the binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0, the whole-layout bit, stays set; requestRebind then schedules
            // executeBindings.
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
        // No variables are declared, so every id is refused with false.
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
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAboutusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutusItemBinding>inflate(inflater, R.layout.activity_aboutus_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutusItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's marker tag.
        return bind(inflater.inflate(R.layout.activity_aboutus_item, null, false), bindingComponent);
    }
    public static ActivityAboutusItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_aboutus_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutusItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
