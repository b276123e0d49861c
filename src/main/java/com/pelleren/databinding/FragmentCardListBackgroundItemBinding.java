/*
 * Wraps the card list background item layout, whose root view is a single ImageView, in one typed
 * field. Since no child ids are needed, mapBindings fills a one-slot array holding only the root.
 * The inflate and bind methods all end in the constructor once the root's layout tag matches. With
 * no variables, the dirty flag only marks a pending rebind.
 */
package com.pelleren.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;

public class FragmentCardListBackgroundItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means no child views are looked up; only the tagged root is mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView;

    public FragmentCardListBackgroundItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the ImageView in slot 0 is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[0];
        // Clears the layout tag that bind tested, so the same view cannot be passed to bind a
        // second time.
        this.imageView.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested. executeBindings later sets it back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together under the lock; there is nothing to apply to the
            // image view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentCardListBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardListBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCardListBackgroundItemBinding>inflate(inflater, R.layout.fragment_card_list_background_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentCardListBackgroundItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardListBackgroundItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root gets no LayoutParams from its layout_ attributes.
        return bind(inflater.inflate(R.layout.fragment_card_list_background_item, null, false), bindingComponent);
    }
    public static FragmentCardListBackgroundItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardListBackgroundItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's first variant is rejected, with its actual tag in
        // the message.
        if (!"layout/fragment_card_list_background_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardListBackgroundItemBinding(bindingComponent, view);
    }
}
