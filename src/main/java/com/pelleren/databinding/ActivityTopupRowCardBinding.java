/*
 * Wraps the inflated activity_topup_row_card tree and exposes a LinearLayout, an ImageView and a
 * TextView for callers to fill directly. The inflate and bind factories all end in the
 * constructor. It maps the root and three ID views into a four-slot array, clears the root's
 * layout tag and marks the binding dirty. With no variables or observed fields, a rebind pass only
 * clears that mark.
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
 * Binds activity_topup_row_card. It declares no variables, so nothing is set in executeBindings.
 */
public class ActivityTopupRowCardBinding extends ViewDataBinding {

    /**
     * No includes exist, so mapBindings handles only the root and ID views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three ID views take slots 1 to 3, and the root takes slot 0, which is why the
        // constructor asks for four slots.
        sViewsWithIds.put(R.id.content_card_type, 1);
        sViewsWithIds.put(R.id.img_card, 2);
        sViewsWithIds.put(R.id.tv_card, 3);
    }
    // views
    public final android.widget.LinearLayout contentCardType;
    public final android.widget.ImageView imgCard;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCard;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTopupRowCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the type the layout declares for it. A mismatch throws
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentCardType = (android.widget.LinearLayout) bindings[1];
        this.imgCard = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker from the root. setRootTag below attaches this binding to it.
        this.mboundView0.setTag(null);
        this.tvCard = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1L stands for a full rebind. requestRebind schedules the pass
            // instead of running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every ID returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so change notices never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock ends the pending state atomically. Later flags
            // wait for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityTopupRowCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupRowCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_topup_row_card into root. attachToRoot decides whether
        // the view joins root.
        return DataBindingUtil.<ActivityTopupRowCardBinding>inflate(inflater, R.layout.activity_topup_row_card, root, attachToRoot, bindingComponent);
    }
    public static ActivityTopupRowCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupRowCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_topup_row_card, null, false), bindingComponent);
    }
    public static ActivityTopupRowCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupRowCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this marker tag. A null or different tag throws, naming the
        // tag found.
        if (!"layout/activity_topup_row_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopupRowCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
