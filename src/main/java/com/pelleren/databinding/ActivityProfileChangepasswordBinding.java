/*
 * Binds the activity_profile_changepassword layout and exposes its parts as public fields: three
 * password EditTexts, a save TextView, a shadow View, the root LinearLayout and the binding of the
 * included toolbar_detail layout. The static tables give each view a slot, mapBindings fills the
 * seven slots in the constructor, and invalidateAll then schedules the first rebind. The layout
 * has no variables or expressions, so a rebind only clears mDirtyFlags and pushes pending work
 * into the toolbar binding. Changes the toolbar reports set bit 0, and a full invalidation sets
 * bit 1. Callers get instances through inflate or bind, and bind rejects views that lack this
 * layout's tag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;

public class ActivityProfileChangepasswordBinding extends ViewDataBinding {
    /**
     * Seven slots: 0 is the root, whose toolbar_detail include goes into slot 1, and slots 2 to 6
     * hold the views with ids below.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtConfirmPassword;
    public final EditText edtCurrentPassword;
    public final EditText edtNewPassword;
    public final ToolbarDetailBinding layoutToolbar;
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first, so the binding counts as pending before anything else runs.
     */
    private long mDirtyFlags = -1;
    public final TextView tvSave;
    public final View viewShadow;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with the bindings index the constructor reads it from, e.g.
        // edt_current_password is read from bindings[2].
        sViewsWithIds.put(R.id.edt_current_password, 2);
        sViewsWithIds.put(R.id.edt_new_password, 3);
        sViewsWithIds.put(R.id.edt_confirm_password, 4);
        sViewsWithIds.put(R.id.view_shadow, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }

    public ActivityProfileChangepasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed field, local id 0, which onFieldChange routes to the toolbar
        // handler.
        super(bindingComponent, root, 1);
        // Returns an array of 7 with each view or included binding at the index set in the static
        // tables.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtConfirmPassword = (EditText) bindings[4];
        this.edtCurrentPassword = (EditText) bindings[2];
        this.edtNewPassword = (EditText) bindings[3];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the layout tag is removed, a later bind() on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvSave = (TextView) bindings[6];
        this.viewShadow = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind; the toolbar is invalidated as well because it keeps
            // its own flags.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero own flag answers true without asking the toolbar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so no id is accepted.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed; the cast assumes that slot holds the toolbar
                // binding.
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 0 under the lock and returns true to request a rebind; any other
                    // field id is ignored.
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
            // Clearing inside the lock keeps for the next run any flag another thread sets after
            // this point.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously, so both layouts are current when this
        // returns.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityProfileChangepasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileChangepasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProfileChangepasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile_changepassword, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfileChangepasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileChangepasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates through bind, unlike the parent overload, which
        // leaves the whole job to DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_profile_changepassword, null, false), bindingComponent);
    }

    public static ActivityProfileChangepasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileChangepasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; anything else, null included,
        // throws.
        if ("layout/activity_profile_changepassword_0".equals(view.getTag())) {
            return new ActivityProfileChangepasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
