/*
 * Wraps an inflated tab-menu view tree and keeps typed references to its nine id-marked children
 * and the root, so callers avoid repeated view lookups. The inflate overloads either hand the work
 * to DataBindingUtil or inflate a detached view and pass it to bind. bind accepts only a view
 * whose tag names this layout. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set and clear a dirty flag and never change a view.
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

public class CustomTabMenuMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line_product, 1);
        sViewsWithIds.put(R.id.line_privilege, 2);
        sViewsWithIds.put(R.id.btn_product, 3);
        sViewsWithIds.put(R.id.img_tab_menu_product, 4);
        sViewsWithIds.put(R.id.tv_tab_menu_product, 5);
        sViewsWithIds.put(R.id.btn_privilege, 6);
        sViewsWithIds.put(R.id.img_tab_menu_privilege, 7);
        sViewsWithIds.put(R.id.tv_tab_menu_privielge, 8);
        sViewsWithIds.put(R.id.img_home, 9);
    }

    @NonNull
    public final LinearLayout btnPrivilege;
    @NonNull
    public final LinearLayout btnProduct;
    @NonNull
    public final ImageView imgHome;
    @NonNull
    public final ImageView imgTabMenuPrivilege;
    @NonNull
    public final ImageView imgTabMenuProduct;
    @NonNull
    public final View linePrivilege;
    @NonNull
    public final View lineProduct;
    /**
     * A nonzero value means a rebind is pending. The constructor's call to invalidateAll replaces
     * this starting value with 1 before any caller can read it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvTabMenuPrivielge;
    @NonNull
    public final TextView tvTabMenuProduct;

    public CustomTabMenuMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no local fields, which is why
        // onFieldChange is never given real work.
        super(bindingComponent, root, 0);
        // The count 10 is the nine mapped ids plus the root in slot 0. A slot number of 10 or more
        // in sViewsWithIds would fall outside this array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnPrivilege = (LinearLayout) bindings[6];
        this.btnProduct = (LinearLayout) bindings[3];
        this.imgHome = (ImageView) bindings[9];
        this.imgTabMenuPrivilege = (ImageView) bindings[7];
        this.imgTabMenuProduct = (ImageView) bindings[4];
        this.linePrivilege = (View) bindings[2];
        this.lineProduct = (View) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done. Passing the same view to bind
        // again then fails the tag check instead of building a second binding.
        this.mboundView0.setTag(null);
        this.tvTabMenuPrivielge = (TextView) bindings[8];
        this.tvTabMenuProduct = (TextView) bindings[5];
        // Attaches this binding to the root view, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static CustomTabMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomTabMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomTabMenuMainBinding) DataBindingUtil.inflate(inflater, R.layout.custom_tab_menu_main, root, attachToRoot, bindingComponent);
    }

    public static CustomTabMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomTabMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The result then goes through the tag
        // check in bind instead of through DataBindingUtil.
        return bind(inflater.inflate(R.layout.custom_tab_menu_main, null, false), bindingComponent);
    }

    public static CustomTabMenuMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomTabMenuMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag is safe here. A null tag, a tag from
        // another layout, or a cleared tag all fall through to the exception.
        if ("layout/custom_tab_menu_main_0".equals(view.getTag())) {
            return new CustomTabMenuMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty bit. requestRebind runs after the lock is released and
            // schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no binding variables, so every variable id is reported as not
        // handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the same lock that invalidateAll uses. No view is
            // updated, so the only visible effect is that hasPendingBindings returns false
            // afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
