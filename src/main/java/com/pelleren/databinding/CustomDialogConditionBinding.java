/*
 * Wraps an inflated custom_dialog_condition view tree whose root is a FrameLayout exposed as
 * contentDialog, together with two text views, a NestedScrollView, three plain views, a spacer and
 * two buttons. Every inflate and bind overload ends in the constructor, which reads a ten-slot
 * array from ViewDataBinding.mapBindings and casts each slot into a field. Because nothing is
 * bound into the views, invalidateAll, hasPendingBindings and executeBindings only mark and clear
 * a pending rebind.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelleren.R;

public class CustomDialogConditionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final FrameLayout contentDialog;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView tvAgencyName;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final View viewEnd;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewShadow;
    // status bit flags
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry fixes a bindings index, e.g. R.id.content_scroll goes to 2 and is read back as
     * contentScroll; the root has no entry because mapBindings places it at 0 from its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_agency_name, 1);
        sViewsWithIds.put(R.id.content_scroll, 2);
        sViewsWithIds.put(R.id.tv_condition, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.view_shadow, 5);
        sViewsWithIds.put(R.id.view_end, 6);
        sViewsWithIds.put(R.id.btn_negative, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.btn_positive, 9);
    }

    public CustomDialogConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: root at 0 and the nine mapped ids at 1 to 9.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[7];
        this.btnPositive = (Button) bindings[9];
        // Here slot 0, the root, is kept as a public field, so callers reach the outer FrameLayout
        // directly.
        this.contentDialog = (FrameLayout) bindings[0];
        // Clearing the tag means binding the same view a second time fails the tag check in bind.
        this.contentDialog.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[2];
        this.spacer = (Space) bindings[8];
        this.tvAgencyName = (TextView) bindings[1];
        this.tvCondition = (TextView) bindings[3];
        this.viewEnd = (View) bindings[6];
        this.viewLine = (View) bindings[4];
        this.viewShadow = (View) bindings[5];
        setRootTag(root);
        // Requests the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0x1 from their initial -1L; the lock keeps this write from
        // interleaving with the copy and reset in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until a scheduled rebind has reset the flags to 0.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id; no variables can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy-and-clear is the whole effect of a rebind here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CustomDialogConditionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.custom_dialog_condition into root, attaching only when
        // attachToRoot is true, and returns its binding.
        return (CustomDialogConditionBinding) DataBindingUtil.<CustomDialogConditionBinding>inflate(inflater, com.pelleren.R.layout.custom_dialog_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return CustomDialogConditionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return CustomDialogConditionBinding.bind(inflater.inflate(com.pelleren.R.layout.custom_dialog_condition, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogConditionBinding bind(@NonNull View view) {
        // Uses the default component of DataBindingUtil, which is null unless one was set.
        return CustomDialogConditionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // checking if tag is valid
        if (!"layout/custom_dialog_condition_0".equals(view.getTag())) {
            // Thrown for views lacking the root tag of custom_dialog_condition, such as a child
            // view or an already-bound root.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogConditionBinding(bindingComponent, view);
    }
}
