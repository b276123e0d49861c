/*
 * Wraps an inflated custom_dialog_badge_unlock tree and exposes a badge image, name and
 * description texts, and a close button. The constructor sorts the tree into five slots, stores
 * the views, and marks the binding dirty. The layout has no variables, includes or observed
 * fields, so a binding pass only clears the flag. Callers fill the exposed views directly.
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
 * Binds custom_dialog_badge_unlock. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogBadgeUnlockBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id views take slots 1 to 4 in order: img_badge, tv_name, tv_description, btn_close.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_badge, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }
    // views
    public final android.widget.Button btnClose;
    public final android.widget.ImageView imgBadge;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvName;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogBadgeUnlockBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Five slots: the root plus four id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot numbers come from the id table, so btnClose reads slot 4 and tvName slot 2, not
        // declaration order.
        this.btnClose = (android.widget.Button) bindings[4];
        this.imgBadge = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping reads the root's tag, which is then cleared; setRootTag links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty after every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 0, the only bit used, replacing any leftover value.
            mDirtyFlags = 0x1L;
        }
        // Queues a binding pass for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset under the lock; there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class and inflates against the parent.
        return DataBindingUtil.<CustomDialogBadgeUnlockBinding>inflate(inflater, R.layout.custom_dialog_badge_unlock, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent before bind checks its tag.
        return bind(inflater.inflate(R.layout.custom_dialog_badge_unlock, null, false), bindingComponent);
    }
    public static CustomDialogBadgeUnlockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBadgeUnlockBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's mapping tag; a null or foreign tag throws a
        // RuntimeException.
        if (!"layout/custom_dialog_badge_unlock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogBadgeUnlockBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
