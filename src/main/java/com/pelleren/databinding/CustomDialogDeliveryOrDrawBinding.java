/*
 * Wraps the inflated custom_dialog_delivery_or_draw layout and exposes seven of its views as
 * public final fields, among them a FlowLayout, a WebView and two text views, for callers to fill
 * in by hand. The static inflate and bind methods produce instances. The constructor walks the
 * view tree once through mapBindings, using sViewsWithIds to place each view in a fixed array
 * slot, then casts each slot into its field. The dirty flag only records that a rebind is due;
 * executeBindings clears it without touching any view.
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
 * Binds custom_dialog_delivery_or_draw. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogDeliveryOrDrawBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slots 1 to 7 are
        // listed here and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_redeem_on, 3);
        sViewsWithIds.put(R.id.tv_redeem_detail, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.wv_display, 6);
        sViewsWithIds.put(R.id.btn_negative, 7);
    }
    // views
    public final android.widget.Button btnNegative;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final android.widget.ImageView imgClose;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMsg;
    public final android.widget.TextView tvRedeemDetail;
    public final android.widget.TextView tvRedeemOn;
    public final android.webkit.WebView wvDisplay;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogDeliveryOrDrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 is one past the highest slot, 7, so every listed id has room.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        this.btnNegative = (android.widget.Button) bindings[7];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[1];
        this.imgClose = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
        this.tvMsg = (android.widget.TextView) bindings[5];
        this.tvRedeemDetail = (android.widget.TextView) bindings[4];
        this.tvRedeemOn = (android.widget.TextView) bindings[3];
        this.wvDisplay = (android.webkit.WebView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with flag 0 alone, the only flag defined, and
            // then requests a rebind.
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
        // Every variable id is refused, since the layout declares none.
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
            // Zeroing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // builds for it.
        return DataBindingUtil.<CustomDialogDeliveryOrDrawBinding>inflate(inflater, R.layout.custom_dialog_delivery_or_draw, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_dialog_delivery_or_draw, null, false), bindingComponent);
    }
    public static CustomDialogDeliveryOrDrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogDeliveryOrDrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/custom_dialog_delivery_or_draw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogDeliveryOrDrawBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
