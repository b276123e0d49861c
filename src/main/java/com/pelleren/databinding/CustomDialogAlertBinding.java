/*
 * Wraps an inflated custom_dialog_alert view tree and exposes its header, message, image, divider
 * line, spacer and two auto-fitting buttons as typed fields. Every static inflate and bind
 * overload ends in the constructor, where ViewDataBinding.mapBindings fills slot 0 with the root
 * and slots 1 to 7 with the views listed in sViewsWithIds. No variables or observable fields are
 * bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * records whether a rebind is still pending and never writes to a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelleren.R;

import me.grantland.widget.AutofitTextView;

public class CustomDialogAlertBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; for example
     * R.id.btn_positive goes to slot 7, which the constructor casts to AutofitTextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AutofitTextView btnNegative;
    @NonNull
    public final AutofitTextView btnPositive;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final View viewLine;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.btn_negative, 5);
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.btn_positive, 7);
    }

    public CustomDialogAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNegative = (AutofitTextView) bindings[5];
        this.btnPositive = (AutofitTextView) bindings[7];
        this.imageView = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so a second bind call on this same view fails the tag
        // check in bind.
        this.mboundView0.setTag(null);
        this.spacer = (Space) bindings[6];
        this.tvHeader = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[4];
        this.viewLine = (View) bindings[2];
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L, which had every bit set, with the single 0x1 flag.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable id is recognised, so every call returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock ends the pending state; with nothing bound
        // there are no views to update after it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CustomDialogAlertBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogAlertBinding) DataBindingUtil.<CustomDialogAlertBinding>inflate(inflater, com.pelleren.R.layout.custom_dialog_alert, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return CustomDialogAlertBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
     * applied until a caller adds it to a container.
     */
    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return CustomDialogAlertBinding.bind(inflater.inflate(com.pelleren.R.layout.custom_dialog_alert, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogAlertBinding bind(@NonNull View view) {
        return CustomDialogAlertBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // checking if tag is valid
        if (!"layout/custom_dialog_alert_0".equals(view.getTag())) {
            // Reached for any view whose tag is not the custom_dialog_alert root tag, including a
            // root already bound, whose tag the constructor cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogAlertBinding(bindingComponent, view);
    }
}
