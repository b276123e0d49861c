/*
 * Wraps the view tree inflated from the fragment_mobile layout and keeps its eleven views as final
 * fields: a FlowLayout root, a NestedScrollView, two EditText fields, a Pinview, and several
 * layouts, images and text views. The static table assigns slots 1 to 10, mapBindings puts the
 * root in slot 0, and the constructor casts every slot into its field. No variables or observed
 * fields exist, so the binding only tracks whether a pass is pending and never sets the content of
 * a view. The inflate and bind factories are the ways to get an instance, and bind rejects views
 * that lack this layout's tag.
 */
package com.pelleren.databinding;

import com.pelleren.R;

public class FragmentMobileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 10, so none collides with slot 0, which holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.edt_mobile_number, 2);
        sViewsWithIds.put(R.id.edt_id_card, 3);
        sViewsWithIds.put(R.id.ll_request_otp, 4);
        sViewsWithIds.put(R.id.img_request, 5);
        sViewsWithIds.put(R.id.tv_send_otp, 6);
        sViewsWithIds.put(R.id.tv_ref_code, 7);
        sViewsWithIds.put(R.id.pinview, 8);
        sViewsWithIds.put(R.id.rl_lock_pin, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
    }
    // views
    public final android.widget.EditText edtIdCard;
    public final android.widget.EditText edtMobileNumber;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final android.widget.ImageView imgRequest;
    public final android.widget.LinearLayout llRequestOtp;
    public final com.pelleren.control.pinview.Pinview pinview;
    public final android.widget.RelativeLayout rlLockPin;
    public final android.support.v4.widget.NestedScrollView scroll;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvRefCode;
    public final android.widget.TextView tvSendOtp;

    public FragmentMobileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 11 is one root slot plus the ten ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtIdCard = (android.widget.EditText) bindings[3];
        this.edtMobileNumber = (android.widget.EditText) bindings[2];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[0];
        // Clears the layout tag from the root after mapping; setRootTag then attaches this binding
        // to it.
        this.flowLayout.setTag(null);
        this.imgRequest = (android.widget.ImageView) bindings[5];
        this.llRequestOtp = (android.widget.LinearLayout) bindings[4];
        this.pinview = (com.pelleren.control.pinview.Pinview) bindings[8];
        this.rlLockPin = (android.widget.RelativeLayout) bindings[9];
        this.scroll = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.tvNext = (android.widget.TextView) bindings[10];
        this.tvRefCode = (android.widget.TextView) bindings[7];
        this.tvSendOtp = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // The first pass scheduled here only resets the flags, because no expression is bound to
        // any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; the constructor's call replaces the
                // all-ones initial value before any pass reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value; a new
            // binding reads true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables, so a caller that
        // sets one sees it rejected and no exception is thrown.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no objects are observed, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock consumes exactly the flags set so far; for
            // example, 0x1 becomes 0 here and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root and attaches it when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentMobileBinding>inflate(inflater, com.pelleren.R.layout.fragment_mobile, root, attachToRoot, bindingComponent);
    }
    public static FragmentMobileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMobileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the view through bind, so it gets the same tag check
        // as an existing view.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_mobile, null, false), bindingComponent);
    }
    public static FragmentMobileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMobileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names this layout with the suffix _0; a view with any other tag, or
        // with none, throws before a binding is built.
        if (!"layout/fragment_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMobileBinding(bindingComponent, view);
    }
}
