/*
 * Wraps the inflated custom_dialog_topup layout and exposes eight views as public final fields for
 * callers to fill and wire up: two ImageViews, two TextViews, two RecyclerViews and two buttons.
 * The static inflate and bind methods check the root tag and run the constructor. The constructor
 * places each view in a fixed slot with one mapBindings pass and casts it into its field. The
 * binding sets no view values itself; its dirty flag only shows whether the first scheduled rebind
 * has run.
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
 * Binds custom_dialog_topup. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogTopupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the puts, so the second RecyclerView takes the last
        // slot, 8, after both buttons; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_topup_cover, 1);
        sViewsWithIds.put(R.id.image_view_card, 2);
        sViewsWithIds.put(R.id.text_view_card_name, 3);
        sViewsWithIds.put(R.id.text_view_topup, 4);
        sViewsWithIds.put(R.id.recycler_view_amount, 5);
        sViewsWithIds.put(R.id.btn_negative, 6);
        sViewsWithIds.put(R.id.btn_positive, 7);
        sViewsWithIds.put(R.id.recycler_view_qty, 8);
    }
    // views
    public final android.widget.Button btnNegative;
    public final android.widget.Button btnPositive;
    public final android.widget.ImageView imageViewCard;
    public final android.widget.ImageView imageViewTopupCover;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerViewAmount;
    public final android.support.v7.widget.RecyclerView recyclerViewQty;
    public final android.widget.TextView textViewCardName;
    public final android.widget.TextView textViewTopup;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogTopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is one past the highest slot, 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNegative = (android.widget.Button) bindings[6];
        this.btnPositive = (android.widget.Button) bindings[7];
        this.imageViewCard = (android.widget.ImageView) bindings[2];
        this.imageViewTopupCover = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the support library RecyclerView, so the layout must use that same class for
        // these casts to succeed.
        this.recyclerViewAmount = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerViewQty = (android.support.v7.widget.RecyclerView) bindings[8];
        this.textViewCardName = (android.widget.TextView) bindings[3];
        this.textViewTopup = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This line leaves exactly 0x1, whatever was there before, including the all-ones
            // starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due: 0x1 after invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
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
            // Swapping the flag to 0 under the lock keeps this consistent with invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogTopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and hands back this binding type.
        return DataBindingUtil.<CustomDialogTopupBinding>inflate(inflater, R.layout.custom_dialog_topup, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogTopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTopupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root keeps no parent layout params; bind then checks the tag.
        return bind(inflater.inflate(R.layout.custom_dialog_topup, null, false), bindingComponent);
    }
    public static CustomDialogTopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, throws a RuntimeException before a binding
        // is built.
        if (!"layout/custom_dialog_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogTopupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
