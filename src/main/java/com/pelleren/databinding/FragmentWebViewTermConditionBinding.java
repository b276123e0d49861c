/*
 * Gives direct references to the views of a layout that holds a WebView, a background view, an
 * agree checkbox and a next button. The root container is itself one of the exposed fields, at
 * slot 0, and the six id-mapped views take slots 1 to 6. The constructor maps the tree, assigns
 * the fields and schedules a first rebind. With no variables or observables, a rebind only resets
 * the dirty flags. The inflate overloads either use DataBindingUtil with an optional parent or
 * inflate detached and call bind, which checks the root tag.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelleren.R;

public class FragmentWebViewTermConditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 is the root container. The constructor reads each
        // view at the index given here.
        sViewsWithIds.put(R.id.content_webview, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.content_agree, 4);
        sViewsWithIds.put(R.id.cb_agree, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public final Button btnNext;
    public final CheckBox cbAgree;
    public final LinearLayout container;
    public final LinearLayout contentAgree;
    public final RelativeLayout contentWebview;
    public final View viewBg;
    public final WebView webView;
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebViewTermConditionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six mapped ids. There are no includes because sIncludes is
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[6];
        this.cbAgree = (CheckBox) bindings[5];
        // The root is exposed as a public field, unlike layouts whose root stays private.
        this.container = (LinearLayout) bindings[0];
        // Clears the layout marker on the root once mapping no longer needs it; setRootTag then
        // links this binding to the root.
        this.container.setTag(null);
        this.contentAgree = (LinearLayout) bindings[4];
        this.contentWebview = (RelativeLayout) bindings[1];
        this.viewBg = (View) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment to the single full-rebind bit; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every variable id is reported as not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observables, so no field change makes this binding
        // dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll that runs later sets the bits
        // again instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional root and returns its binding,
        // hence the cast.
        return (FragmentWebViewTermConditionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_term_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the layout
        // tag.
        return bind(inflater.inflate(R.layout.fragment_web_view_term_condition, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWebViewTermConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewTermConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's _0 marker is accepted. Any other tag, including null,
        // throws a RuntimeException with the tag in the message.
        if (!"layout/fragment_web_view_term_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebViewTermConditionBinding(bindingComponent, view);
    }
}
