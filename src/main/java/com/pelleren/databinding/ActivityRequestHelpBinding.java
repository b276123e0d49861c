/*
 * Holds typed references into the activity_request_help layout: the root LinearLayout, a
 * RelativeLayout content block, a code TextView, a FrameLayout container and the binding of the
 * included toolbar_detail layout. Construction maps five slots, then invalidates so that a rebind
 * is scheduled. Under this object's lock, mDirtyFlags keeps bit 1 for a full invalidation and bit
 * 0 for toolbar changes. executeBindings resets it and then flushes the toolbar binding, which is
 * the only thing to bind. Use inflate to create one, or bind on an existing view whose tag matches
 * this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;

public class ActivityRequestHelpBinding extends ViewDataBinding {
    /**
     * Five slots; the toolbar_detail include inside the view in slot 0 becomes the binding in slot
     * 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot map: content_code 2, tv_code 3, container 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final RelativeLayout contentCode;
    public final ToolbarDetailBinding layoutToolbar;
    private final LinearLayout mboundView0;
    /**
     * All bits are set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;
    public final TextView tvCode;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_code, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityRequestHelpBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 means one observed field, local id 0, handled by onChangeLayoutToolba.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills an array of 5 using both tables; the fields
        // below read it by index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[4];
        this.contentCode = (RelativeLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, so passing this view to bind() again would throw.
        this.mboundView0.setTag(null);
        this.tvCode = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 sets the full-rebind bit and drops any pending bit 0.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // The toolbar is asked only when this binding has nothing pending itself.
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any other local id falls through to false.
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records the toolbar change as bit 0; a fieldId other than 0 leaves the flags
                    // unmarked.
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
            // Read and reset together, so no update is lost between them.
            this.mDirtyFlags = 0;
        }
        // Pushes the nested toolbar binding's updates through now.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRequestHelpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_request_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_request_help, null, false), bindingComponent);
    }

    public static ActivityRequestHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRequestHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag causes a RuntimeException that names the tag.
        if ("layout/activity_request_help_0".equals(view.getTag())) {
            return new ActivityRequestHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
