/*
 * Binds the views of the custom_dialog_show_code_stamp layout into typed public fields. These
 * include a stamp image, name, barcode and blurred barcode images, a code text, time-left and
 * time-out texts, a code-switch section and a close button. A static id-to-slot table feeds
 * mapBindings in the constructor, and each slot is cast into its field. No variables or
 * expressions exist, so the dirty-flag methods only set and clear one flag. The inflate and bind
 * overloads all reach the constructor after the root tag check.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelleren.R;

public class CustomDialogShowCodeStampBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 14 view ids to slots 1 to 14. Slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.img_stamp, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.content_item, 4);
        sViewsWithIds.put(R.id.imgBarcode, 5);
        sViewsWithIds.put(R.id.imgBarcodeBlur, 6);
        sViewsWithIds.put(R.id.text_view_code, 7);
        sViewsWithIds.put(R.id.contentCodeSwitch, 8);
        sViewsWithIds.put(R.id.contentShowTime, 9);
        sViewsWithIds.put(R.id.text_view_time_left, 10);
        sViewsWithIds.put(R.id.contentShowTimeOut, 11);
        sViewsWithIds.put(R.id.imgCodeSwitch, 12);
        sViewsWithIds.put(R.id.tvMsg, 13);
        sViewsWithIds.put(R.id.btn_negative, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.LinearLayout contentCodeSwitch;
    @NonNull
    public final android.widget.FrameLayout contentDialog;
    @NonNull
    public final android.widget.LinearLayout contentItem;
    @NonNull
    public final android.widget.LinearLayout contentShowTime;
    /**
     * Despite the container-style id, the view in slot 11 is cast as a TextView.
     */
    @NonNull
    public final android.widget.TextView contentShowTimeOut;
    @NonNull
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView imgBarcode;
    @NonNull
    public final android.widget.ImageView imgBarcodeBlur;
    @NonNull
    public final android.widget.ImageView imgCodeSwitch;
    @NonNull
    public final com.pelleren.control.ShapeImageView imgStamp;
    @NonNull
    public final com.pelleren.libs.widget.text.LetterSpacingTextView textViewCode;
    @NonNull
    public final android.widget.TextView textViewTimeLeft;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Resolves all 14 mapped views plus the root in one mapBindings pass, then schedules a first
     * binding pass.
     */
    public CustomDialogShowCodeStampBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 15 is 14 mapped slots plus the root. For example, R.id.text_view_code maps to
        // 7, so bindings[7] is cast to LetterSpacingTextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnNegative = (android.widget.Button) bindings[14];
        this.contentCodeSwitch = (android.widget.LinearLayout) bindings[8];
        this.contentDialog = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; bind had checked this tag against the layout
        // marker.
        this.contentDialog.setTag(null);
        this.contentItem = (android.widget.LinearLayout) bindings[4];
        this.contentShowTime = (android.widget.LinearLayout) bindings[9];
        this.contentShowTimeOut = (android.widget.TextView) bindings[11];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[1];
        this.imgBarcode = (android.widget.ImageView) bindings[5];
        this.imgBarcodeBlur = (android.widget.ImageView) bindings[6];
        this.imgCodeSwitch = (android.widget.ImageView) bindings[12];
        this.imgStamp = (com.pelleren.control.ShapeImageView) bindings[2];
        this.textViewCode = (com.pelleren.libs.widget.text.LetterSpacingTextView) bindings[7];
        this.textViewTimeLeft = (android.widget.TextView) bindings[10];
        this.tvMsg = (android.widget.TextView) bindings[13];
        this.tvName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty flag and requests a pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so the call is never handled and always returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }


    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. With no expressions, no view changes here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static CustomDialogShowCodeStampBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeStampBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout. attachToRoot decides whether the view is
        // added to root.
        return android.databinding.DataBindingUtil.<CustomDialogShowCodeStampBinding>inflate(inflater, R.layout.custom_dialog_show_code_stamp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogShowCodeStampBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeStampBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent, then applies bind's tag check to the inflated root.
        return bind(inflater.inflate(R.layout.custom_dialog_show_code_stamp, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDialogShowCodeStampBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeStampBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker, or has no tag, throws a
        // RuntimeException naming the tag.
        if (!"layout/custom_dialog_show_code_stamp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogShowCodeStampBinding(bindingComponent, view);
    }
}
