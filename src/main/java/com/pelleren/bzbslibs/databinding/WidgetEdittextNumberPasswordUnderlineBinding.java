/*
 * Binds layout widget_edittext_number_password_underline, which declares no variables, no ids and
 * no includes, so the binding keeps only one dirty bit. The inflate overloads produce the view and
 * bind it, either directly or through DataBindingUtil. bind refuses a root without this layout's
 * tag. The constructor maps the root, clears the tag, stores itself on the root and calls
 * invalidateAll. The rebind requested there reaches executeBindings, which resets the bit without
 * touching any view.
 */
package com.pelleren.bzbslibs.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

/**
 * Binding for widget_edittext_number_password_underline. The root is kept private. It has no views with ids, no variables and no includes.
 */
public class WidgetEdittextNumberPasswordUnderlineBinding extends android.databinding.ViewDataBinding {
    /**
     * Null tables tell mapBindings there are no included layouts and no id'd views, so only the
     * root is mapped, into slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks all bits dirty from the start, so hasPendingBindings is true even before
     * invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public WidgetEdittextNumberPasswordUnderlineBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable fields are tracked (the 0), so field changes never trigger a rebind here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // With the tag gone, calling bind on this LinearLayout again throws, because getTag() now
        // returns null.
        this.mboundView0.setTag(null);
        // Attaches the binding to the root so DataBindingUtil can return it for this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout's single flag, 0x1, has no expression behind it. It only records that
                // a pass is due.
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
        // Always false: the layout has no variables to accept.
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
            // Reading and clearing happen under one lock, so a pending-check racing this pass sees
            // either the old bit or 0. Nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root carries no layout params from its XML attributes until
        // it is added to a parent.
        return bind(inflater.inflate(R.layout.widget_edittext_number_password_underline, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null when the app has set none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id, adds the view to root only if attachToRoot is
        // true, and returns the binding cast to this class.
        return (com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding)android.databinding.DataBindingUtil.<com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding>inflate(inflater, R.layout.widget_edittext_number_password_underline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view inflated from some other layout and for one already bound, because the
        // constructor cleared its tag.
        if (!"layout/widget_edittext_number_password_underline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
