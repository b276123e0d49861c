/*
 * Binds the activity_register layout: a back ImageView, EditTexts for email, password, password
 * confirmation and phone, a terms CheckBox, terms and signup TextViews, and the root LinearLayout.
 * There is no included layout and nothing is observed. The dirty state is therefore a single bit
 * that invalidateAll sets and executeBindings clears, with no views updated in between. The
 * constructor maps eight views with ids plus the root into nine slots and schedules a first
 * rebind. Instances come from the inflate overloads or from bind, which insists on this layout's
 * tag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include, so mapBindings has no nested bindings to create.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block; each entry pairs a view id with its slot, 1 through 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox checkboxTerm;
    public final EditText edtEmail;
    public final EditText edtPassword;
    public final EditText edtPasswordConfirm;
    public final EditText edtPhoneNumber;
    public final ImageView imgBack;
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones, so a pending binding is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final TextView tvSignup;
    public final TextView tvTerms;

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.edt_email, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.edt_password_confirm, 4);
        sViewsWithIds.put(R.id.edt_phone_number, 5);
        sViewsWithIds.put(R.id.checkbox_term, 6);
        sViewsWithIds.put(R.id.tv_terms, 7);
        sViewsWithIds.put(R.id.tv_signup, 8);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no local id ever refers to an observed object and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids; for example tv_signup ends up at
        // bindings[8].
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkboxTerm = (CheckBox) bindings[6];
        this.edtEmail = (EditText) bindings[2];
        this.edtPassword = (EditText) bindings[3];
        this.edtPasswordConfirm = (EditText) bindings[4];
        this.edtPhoneNumber = (EditText) bindings[5];
        this.imgBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag makes a later bind() call on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.tvSignup = (TextView) bindings[8];
        this.tvTerms = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, pending state depends only on this object's flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is declined.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the flags; the read and reset only mark the binding as up to
            // date.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach set to false keeps the new view detached before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag raises a RuntimeException that quotes the tag it found.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
