/*
 * Holds the views of the custom_dialog_otp layout, including a pin entry widget, an underlined
 * resend label, the countdown texts and their containers. It has no bindable variables. inflate
 * and bind both end in the constructor, which fills eleven slots from the view tree, casts each
 * slot to its field type, stores the binding on the root and marks it dirty. One synchronized long
 * carries the pending state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * tests it for non-zero, and executeBindings resets it to 0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.pinview.Pinview;
import com.pelleren.libs.widget.text.UnderlineTextView;

public class CustomDialogOtpBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 through 10. Slot 0 stays for the RelativeLayout at the top of the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnPositive;
    public final LinearLayout contentRemainingTime;
    public final LinearLayout contentResend;
    public final ImageView imageViewBearOtp;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    public final Pinview pinViewOtp;
    public final TextView tvCountNumber;
    public final TextView tvMobile;
    public final TextView tvRef;
    public final UnderlineTextView tvResendOtp;
    public final TextView tvTimeCount;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so false is always returned.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.tv_ref, 2);
        sViewsWithIds.put(R.id.pin_view_otp, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
        sViewsWithIds.put(R.id.content_remaining_time, 5);
        sViewsWithIds.put(R.id.tv_time_count, 6);
        sViewsWithIds.put(R.id.tv_count_number, 7);
        sViewsWithIds.put(R.id.content_resend, 8);
        sViewsWithIds.put(R.id.tv_resend_otp, 9);
        sViewsWithIds.put(R.id.image_view_bear_otp, 10);
    }

    public CustomDialogOtpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every flag bit until invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1;
        // Eleven slots, which is the ten registered ids plus the top view. For example,
        // R.id.tv_resend_otp maps to 9 and is read back as bindings[9].
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnPositive = (TextView) bindings[4];
        this.contentRemainingTime = (LinearLayout) bindings[5];
        this.contentResend = (LinearLayout) bindings[8];
        this.imageViewBearOtp = (ImageView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the top view after mapping, since bind only accepts views
        // that still carry it.
        this.mboundView0.setTag(null);
        // Pinview and UnderlineTextView are this app's own widget classes. The views at slots 3
        // and 9 must be of those types, or these casts throw ClassCastException.
        this.pinViewOtp = (Pinview) bindings[3];
        this.tvCountNumber = (TextView) bindings[7];
        this.tvMobile = (TextView) bindings[1];
        this.tvRef = (TextView) bindings[2];
        this.tvResendOtp = (UnderlineTextView) bindings[9];
        this.tvTimeCount = (TextView) bindings[6];
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so the
            // three calls see a consistent flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flag is cleared, because there are no expressions to evaluate for these
            // views.
            this.mDirtyFlags = 0;
        }
    }

    public static CustomDialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overload taking a parent delegates to DataBindingUtil with the layout id. The result
        // is cast to this class.
        return (CustomDialogOtpBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_otp, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the new view to bind for the tag check.
        return bind(inflater.inflate(R.layout.custom_dialog_otp, null, false), bindingComponent);
    }

    public static CustomDialogOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogOtpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from custom_dialog_otp, or one already bound, fails this test. The
        // exception message then includes its tag, which may be null.
        if ("layout/custom_dialog_otp_0".equals(view.getTag())) {
            return new CustomDialogOtpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
