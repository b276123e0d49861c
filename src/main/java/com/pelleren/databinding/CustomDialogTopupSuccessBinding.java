/*
 * Wraps an inflated custom_dialog_topup_success view tree and exposes its five id-tagged child
 * views as final fields. Every static inflate and bind overload ends in the constructor. The
 * constructor resolves the views once through mapBindings and then marks the binding dirty. The
 * only mutable state is mDirtyFlags, read and written under the instance lock: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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
 * Binds custom_dialog_topup_success. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogTopupSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so these five ids take slots 1 to 5, and those numbers are the indexes the constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.img_bear, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    // views
    public final android.widget.Button btnOk;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final android.widget.ImageView imgBear;
    /**
     * Slot 0 holds the root view passed to the constructor; it is not exposed to callers.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvMsg;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogTopupSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus the five mapped ids. Each cast below throws
        // ClassCastException if the layout puts a different widget type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnOk = (android.widget.Button) bindings[5];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[1];
        this.imgBear = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so binding this same root a second time fails
        // that check and throws.
        this.mboundView0.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvMsg = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting value with flag 0 (0x1) and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means an invalidateAll that races
            // with this pass is either consumed now or leaves 0x1 for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogTopupSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTopupSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomDialogTopupSuccessBinding>inflate(inflater, R.layout.custom_dialog_topup_success, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogTopupSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTopupSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.custom_dialog_topup_success, null, false), bindingComponent);
    }
    public static CustomDialogTopupSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTopupSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and raises a RuntimeException whose message shows the
        // tag found, for example null for a root this class already bound.
        if (!"layout/custom_dialog_topup_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogTopupSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
