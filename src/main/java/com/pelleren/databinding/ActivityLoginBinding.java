/*
 * Holds the views of the login screen, found by id into seven slots: the root RelativeLayout, the
 * logo block with its layouts and images, and a container frame. With no includes and no
 * variables, the only state is whether the first pass has run. Every static inflate and bind
 * method reaches the constructor, which maps the views and schedules that pass.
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
 * Binds activity_login. It declares no variables, so nothing is set in executeBindings.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings only walks the view tree and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot, 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_show_logo, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_anim, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.logo_w, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView imgLogo;
    public final android.widget.LinearLayout llAnim;
    public final android.widget.LinearLayout llContent;
    public final android.widget.ImageView logoW;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlShowLogo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots; each cast below takes the slot given in the id table, for example logo_w in
        // slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[6];
        this.imgLogo = (android.widget.ImageView) bindings[4];
        this.llAnim = (android.widget.LinearLayout) bindings[3];
        this.llContent = (android.widget.LinearLayout) bindings[2];
        this.logoW = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's marker tag has served bind and is cleared once mapped.
        this.mboundView0.setTag(null);
        this.rlShowLogo = (android.widget.RelativeLayout) bindings[1];
        // Registers this binding on the root view so the binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0, the whole-layout bit, stays set; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's marker tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
