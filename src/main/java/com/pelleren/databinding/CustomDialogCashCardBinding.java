/*
 * Wraps an inflated custom_dialog_cash_card view tree and exposes a status image, a card, two
 * LinearLayout sections, a barcode image, a letter-spaced text view, two text views and one button
 * as typed fields. The inflate and bind overloads all reach the constructor, which asks
 * ViewDataBinding.mapBindings for a ten-slot array: root in slot 0, the nine ids of sViewsWithIds
 * in slots 1 to 9. Since no variables are bound, invalidateAll, hasPendingBindings and
 * executeBindings together only track whether a scheduled rebind has run.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.text.LetterSpacingTextView;

public class CustomDialogCashCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final CardView contentItem;
    @NonNull
    public final LinearLayout contentShowCode;
    @NonNull
    public final LinearLayout contentShowTime;
    @NonNull
    public final ImageView imageViewStatus;
    @NonNull
    public final ImageView imgBarcode;
    @NonNull
    public final LetterSpacingTextView textViewCode;
    @NonNull
    public final TextView textViewTimeLeft;
    @NonNull
    public final TextView textViewTimeLeftHeader;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = -1L;
    /**
     * Null tells mapBindings there are no included layouts to resolve while walking the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are the indexes the constructor reads back: R.id.imgBarcode maps to 4 and
     * becomes imgBarcode, R.id.btn_positive maps to 9 and becomes btnPositive.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_status, 1);
        sViewsWithIds.put(R.id.content_item, 2);
        sViewsWithIds.put(R.id.contentShowCode, 3);
        sViewsWithIds.put(R.id.imgBarcode, 4);
        sViewsWithIds.put(R.id.text_view_code, 5);
        sViewsWithIds.put(R.id.contentShowTime, 6);
        sViewsWithIds.put(R.id.text_view_time_left_header, 7);
        sViewsWithIds.put(R.id.text_view_time_left, 8);
        sViewsWithIds.put(R.id.btn_positive, 9);
    }

    public CustomDialogCashCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields watched, which leaves onFieldChange nothing to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnPositive = (Button) bindings[9];
        this.contentItem = (CardView) bindings[2];
        this.contentShowCode = (LinearLayout) bindings[3];
        this.contentShowTime = (LinearLayout) bindings[6];
        this.imageViewStatus = (ImageView) bindings[1];
        this.imgBarcode = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so bind on the same view afterwards throws.
        this.mboundView0.setTag(null);
        this.textViewCode = (LetterSpacingTextView) bindings[5];
        this.textViewTimeLeft = (TextView) bindings[8];
        this.textViewTimeLeftHeader = (TextView) bindings[7];
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind is requested only for a fully
        // wired binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes all take this object's lock, so the set here cannot interleave
        // with executeBindings copying and clearing them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, since in this class only that
        // method sets the flags back to 0.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, as no variables exist for callers to set.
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
        // Only the flag reset has an effect; there are no expressions to evaluate against the
        // copied value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CustomDialogCashCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates custom_dialog_cash_card into root, attaching it only when
        // attachToRoot is true, and returns the binding it creates for that layout.
        return (CustomDialogCashCardBinding) DataBindingUtil.<CustomDialogCashCardBinding>inflate(inflater, com.pelleren.R.layout.custom_dialog_cash_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogCashCardBinding inflate(@NonNull LayoutInflater inflater) {
        return CustomDialogCashCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return CustomDialogCashCardBinding.bind(inflater.inflate(com.pelleren.R.layout.custom_dialog_cash_card, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogCashCardBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent configured on DataBindingUtil.
        return CustomDialogCashCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogCashCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // checking if tag is valid
        if (!"layout/custom_dialog_cash_card_0".equals(view.getTag())) {
            // Thrown when the view is not an unbound custom_dialog_cash_card root; the message
            // includes whatever tag it had.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogCashCardBinding(bindingComponent, view);
    }
}
