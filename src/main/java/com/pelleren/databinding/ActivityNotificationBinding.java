/*
 * Binds the notification layout, which is an outer LinearLayout, the included toolbar and a
 * FrameLayout container, to typed fields, and passes all binding work to the toolbar binding. The
 * static tables place these three views in slots 0 to 2 of the array filled by mapBindings.
 * mDirtyFlags tracks full invalidation and toolbar changes only. executeBindings clears it and
 * flushes the toolbar. bind rejects any view not tagged as this layout.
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

import com.pelleren.R;

public class ActivityNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    /**
     * Bit 1 is set by invalidateAll and bit 0 by a toolbar change. It starts at -1 until the
     * constructor invalidates.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ToolbarDetailBinding toolbarMain;

    static {
        // Three slots: 0 holds the outer view that includes toolbar_detail, 1 holds that toolbar's
        // binding, and 2 holds the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityNotificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the toolbar binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The slot count must equal the IncludedLayouts size, and the casts must match the
        // layout's view classes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the outer LinearLayout now that mapping is done.
        this.mboundView0.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending toolbar bit with 2 instead of combining them.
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
        if (this.toolbarMain.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed; other ids return false.
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Turns 2 into 3 after construction, and executeBindings clears it to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset under the lock so that a change arriving mid-rebind is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no bound expressions, flushing the toolbar is all the rebind does.
        this.toolbarMain.executePendingBindings();
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not applied to any
        // container, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_notification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view was not inflated from activity_notification.
        if ("layout/activity_notification_0".equals(view.getTag())) {
            return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
