/*
 * Wraps an inflated activity_profile layout and gives typed access to its root LinearLayout, a
 * FrameLayout container and the binding of the included toolbar_detail layout. The static tables
 * say which slot each view fills, and the constructor has mapBindings fill those slots before
 * marking everything dirty. Dirty state lives in mDirtyFlags under this object's lock:
 * invalidateAll sets bit 1, a change reported by the toolbar binding sets bit 0, and
 * executeBindings clears it and then flushes the toolbar binding. Instances come from the inflate
 * overloads or from bind, which accepts only a view tagged for this layout.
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

public class ActivityProfileBinding extends ViewDataBinding {
    /**
     * Three slots in total; the view in slot 0 holds the toolbar_detail include, and that nested
     * binding goes into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot; the container lands in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ToolbarDetailBinding layoutToolbar;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to the
        // toolbar handler.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's layout tag after mapping; when this is the view given to bind(), a
        // second bind() on it fails the tag check and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is folded into a full rebind; the
            // toolbar binding is invalidated too so its views refresh.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock; only when they are zero
            // does the answer come from the toolbar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 marks this binding dirty; any other id returns false.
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
            // Read and cleared under the same lock, so a change flagged during the rebind is kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; the rebind just flushes the included
        // toolbar.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the new root stays detached, and bind checks its tag before building
        // the wrapper.
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    public static ActivityProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, null included, fails here and raises a RuntimeException.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
