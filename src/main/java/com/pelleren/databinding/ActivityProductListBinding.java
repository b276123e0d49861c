/*
 * Binds the product list layout, which has an outer LinearLayout, the included toolbar, a
 * RelativeLayout, a FlowLayout and a FrameLayout container, to typed fields and defers binding to
 * the toolbar. The static id table fixes each view's slot in the array that mapBindings fills, and
 * the constructor casts them out. The layout binds no variables, so mDirtyFlags only tracks full
 * invalidation and toolbar changes. executeBindings clears the flags and flushes the toolbar. bind
 * checks the layout tag before building an instance.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelleren.R;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

public class ActivityProductListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final FlowLayout flowLayout;
    /**
     * Bit 0 flags a toolbar change and bit 1 a full invalidation. -1 at first, then 2 once
     * invalidateAll runs.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ToolbarDetailBinding toolbarMain;

    static {
        // Five slots: 0 holds the outer view, which includes toolbar_detail with its binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        // Maps content to slot 2, flow_layout to slot 3 and container to slot 4, the same indices
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityProductListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves observed local field 0 for the toolbar binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The count of 5 must match the IncludedLayouts size. A mismatched cast below would throw
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[4];
        this.content = (RelativeLayout) bindings[2];
        this.flowLayout = (FlowLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the outer LinearLayout after mapping.
        this.mboundView0.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so a pending toolbar bit 1 is replaced by 2.
            this.mDirtyFlags = 2;
        }
        this.toolbarMain.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are already 0.
        if (this.toolbarMain.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; other ids mean no change.
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // From 2 after construction this gives 3. The next executeBindings call sets
                    // it back to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reset under the lock so that a change marked during the rebind survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The rebind consists only of flushing the included toolbar.
        this.toolbarMain.executePendingBindings();
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attachment, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_product_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout, or without a tag, cause a RuntimeException naming the tag
        // found.
        if ("layout/activity_product_list_0".equals(view.getTag())) {
            return new ActivityProductListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
