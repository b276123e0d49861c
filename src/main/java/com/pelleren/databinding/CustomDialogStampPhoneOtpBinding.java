/*
 * Wraps the inflated custom_dialog_stamp_phone_otp layout and exposes six views as public final
 * fields, among them an EditText, a Button, an ImageView, an error TextView and a ProgressView.
 * Instances come from the static inflate and bind methods or from the public constructor. The
 * constructor maps the tree through sViewsWithIds and casts each slot into its field. The binding
 * sets no view values itself; callers change the exposed views directly, and the dirty flag only
 * marks whether the scheduled rebind has run.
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
 * Binds custom_dialog_stamp_phone_otp. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogStampPhoneOtpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put gives a view id its slot in the mapBindings array, from 1 to 6; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_header, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.edt_mobile_number, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.pv_circle, 5);
        sViewsWithIds.put(R.id.btn_send_otp, 6);
    }
    // views
    public final android.widget.ImageView btnClose;
    public final android.widget.Button btnSendOtp;
    public final android.widget.EditText edtMobileNumber;
    private final android.widget.LinearLayout mboundView0;
    public final com.rey.material.widget.ProgressView pvCircle;
    public final android.widget.TextView textViewHeader;
    public final android.widget.TextView tvError;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogStampPhoneOtpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the root slot plus six id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[2];
        this.btnSendOtp = (android.widget.Button) bindings[6];
        this.edtMobileNumber = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This cast needs the layout to use that ProgressView class; any other class throws
        // ClassCastException here.
        this.pvCircle = (com.rey.material.widget.ProgressView) bindings[5];
        this.textViewHeader = (android.widget.TextView) bindings[1];
        this.tvError = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1 before requesting a rebind, so hasPendingBindings reports true
            // until executeBindings runs.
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
        // No variable ids are handled, so every call returns false.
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
            // Copy and clear happen under one lock, so a concurrent invalidateAll is either seen
            // here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogStampPhoneOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogStampPhoneOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding type
        // for it.
        return DataBindingUtil.<CustomDialogStampPhoneOtpBinding>inflate(inflater, R.layout.custom_dialog_stamp_phone_otp, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogStampPhoneOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogStampPhoneOtpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives the root no parent layout params before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.custom_dialog_stamp_phone_otp, null, false), bindingComponent);
    }
    public static CustomDialogStampPhoneOtpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogStampPhoneOtpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but this exact root tag, including a null tag, throws a RuntimeException that
        // prints the tag found.
        if (!"layout/custom_dialog_stamp_phone_otp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogStampPhoneOtpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
