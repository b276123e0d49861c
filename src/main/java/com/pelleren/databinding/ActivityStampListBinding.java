/*
 * Binds the stamp-list screen's layout: a root LinearLayout holding an included toolbar and a
 * FrameLayout container. The constructor maps three slots of the view tree into fields, clears the
 * root's marker tag, registers itself on the root and forces a first rebind. The layout defines no
 * variables, so each lifecycle method only manages this object's dirty bits under its lock and
 * passes the same call to the toolbar binding. The static inflate and bind methods create
 * instances, and bind checks the root's tag first.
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

public class ActivityStampListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the toolbar_detail binding at 1 (declared as an include of
        // the root) and the container at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_detail"},
                new int[]{1},
                new int[]{R.layout.toolbar_detail});
        // The container is found by its id and placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    public final FrameLayout container;
    private final LinearLayout mboundView0;
    public final ToolbarDetailBinding toolbarMain;
    /**
     * 0x1 is set when the toolbar reports a change, 0x2 on full invalidation; the -1 start is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityStampListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, used by toolbarMain as local id 0.
        super(bindingComponent, root, 1);
        // Slot order must match the tables above, or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is no longer needed once this binding holds the view.
        this.mboundView0.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[1];
        setRootTag(root);
        // Called only after every field is set, because it reaches into toolbarMain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; a full invalidation already implies it.
            mDirtyFlags = 0x2L;
        }
        // The toolbar binding has its own flags and is invalidated separately.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending for this binding too.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id with false, since there are no variables.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding toolbarMain, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a bit: 0x2 becomes 0x3, and true asks for a rebind; other ids
            // return false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Taken and cleared under the lock, so updates during the pass land in fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Makes the toolbar apply its pending bindings immediately, within this pass.
        toolbarMain.executePendingBindings();
    }

    public static ActivityStampListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStampListBinding)DataBindingUtil.<ActivityStampListBinding>inflate(inflater, R.layout.activity_stamp_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityStampListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_stamp_list, null, false), bindingComponent);
    }

    public static ActivityStampListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws, with the tag actually found in the message.
        if (!"layout/activity_stamp_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStampListBinding(bindingComponent, view);
    }
}
