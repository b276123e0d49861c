/*
 * Wraps the inflated custom_dialog_term_and_condition layout and exposes five views as public
 * final fields: a header TextView, two plain Views, an ObservableWebView and a button. The static
 * inflate and bind methods check the root tag and call the constructor. The constructor fills the
 * fields from one mapBindings pass and schedules a first rebind. executeBindings only clears the
 * dirty flag, so all content is set by callers through the exposed views.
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
 * Binds custom_dialog_term_and_condition. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogTermAndConditionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 go to the listed ids, in put order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_header, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.view_shadow, 3);
        sViewsWithIds.put(R.id.web_view_terms, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }
    // views
    public final android.widget.Button btnPositive;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textViewHeader;
    public final android.view.View viewLine;
    public final android.view.View viewShadow;
    public final com.pelleren.control.webview.ObservableWebView webViewTerms;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogTermAndConditionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPositive = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        this.textViewHeader = (android.widget.TextView) bindings[1];
        // Two of the fields are typed as plain View, so the layout may use any View subclass for
        // them without the cast failing.
        this.viewLine = (android.view.View) bindings[2];
        this.viewShadow = (android.view.View) bindings[3];
        // This field has the ObservableWebView type, so the layout must use that class or a
        // subclass of it.
        this.webViewTerms = (com.pelleren.control.webview.ObservableWebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only bit defined; setting it and then calling requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomDialogTermAndConditionBinding>inflate(inflater, R.layout.custom_dialog_term_and_condition, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then applies the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.custom_dialog_term_and_condition, null, false), bindingComponent);
    }
    public static CustomDialogTermAndConditionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTermAndConditionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; anything else throws a RuntimeException
        // with the tag found in its message.
        if (!"layout/custom_dialog_term_and_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogTermAndConditionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
