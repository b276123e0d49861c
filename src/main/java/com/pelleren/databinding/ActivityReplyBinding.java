/*
 * Wraps an inflated activity_reply layout and exposes its root LinearLayout, a FrameLayout
 * container and the binding of its included toolbar_detail layout. The constructor fills three
 * slots from the static include and id tables, then invalidates everything so a rebind is queued.
 * mDirtyFlags is guarded by this object's lock and carries bit 1 for a full invalidation and bit 0
 * for a change reported by the toolbar binding. executeBindings resets it and passes the rebind on
 * to the toolbar. Instances come from inflate, or from bind when the view's tag names this layout.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelleren.R;

public class ActivityReplyBinding extends ViewDataBinding {
    /**
     * The view in slot 0 includes toolbar_detail, and that nested binding occupies slot 1 of 3.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Only the container has an id that gets a field; it goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ToolbarDetailBinding layoutToolbar;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is dirty from construction on.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityReplyBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves local field id 0 for change notices from the toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, bind() on the same view finds no tag and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 clears the other bits, and invalidating the toolbar keeps the nested
            // layout in step.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean, so pending work in the nested binding still
        // counts.
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the one observed object; other ids are not handled.
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0 records a toolbar change, and returning true signals that a rebind is
                    // needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock, so flags raised later survive to the next pass.
            this.mDirtyFlags = 0;
        }
        // The toolbar is the only part with bindings to run.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflation and returns this binding type.
        return (ActivityReplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reply, root, attachToRoot, bindingComponent);
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_reply, null, false), bindingComponent);
    }

    public static ActivityReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being bound.
        if ("layout/activity_reply_0".equals(view.getTag())) {
            return new ActivityReplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
