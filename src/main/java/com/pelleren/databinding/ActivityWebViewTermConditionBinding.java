/*
 * Binds the web-view terms screen layout to typed fields: the constructor maps the inflated view
 * tree into a three-slot array, keeps the root LinearLayout, the container FrameLayout and the
 * binding of the included toolbar_detail layout, and then schedules a first rebind. Every static
 * inflate and bind helper ends in that constructor, and bind first checks the root tag. The dirty
 * bits in mDirtyFlags, guarded by synchronized(this), link invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings. The included toolbar binding is invalidated, queried and
 * executed together with this one.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelleren.R;

public class ActivityWebViewTermConditionBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits in root slot 0 and is stored in slot 1 as a binding built from
    // R.layout.toolbar_detail; the size 3 matches the slot count passed to mapBindings.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_detail"},
        new int[] {1},
        new int[] {R.layout.toolbar_detail});
    sViewsWithIds = new SparseIntArray();
    // Only the container is found by view id; index 2 is the slot the constructor casts back to
    // FrameLayout.
    sViewsWithIds.put(R.id.container, 2);
  }
  // views
  public final FrameLayout container;
  public final LinearLayout contentScreen;
  public final ToolbarDetailBinding layoutToolbar;

  private long mDirtyFlags = -1;
  public ActivityWebViewTermConditionBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed local fields; field 0 is the included toolbar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (FrameLayout) bindings[2];
    this.contentScreen = (LinearLayout) bindings[0];
    // The layout marker tag that bind checked is cleared from the root before setRootTag links the
    // root view to this binding.
    this.contentScreen.setTag(null);
    this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, while 0x1 comes from a toolbar change, so both kinds of
        // pending work can be recorded.
        mDirtyFlags = 0x2L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included toolbar counts as pending here, because executeBindings runs
    // it.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
    // No variables are declared, so every id is rejected with false.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolba(ToolbarDetailBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            // fieldId 0 means the whole included binding changed; any other fieldId returns false
            // and leaves the flags untouched.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Resetting under the lock makes hasPendingBindings report false for this binding until
        // the next invalidation or toolbar change.
        mDirtyFlags = 0;
    }
    layoutToolbar.executePendingBindings();
  }
  @NonNull
  public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWebViewTermConditionBinding>inflate(inflater, R.layout.activity_web_view_term_condition, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_web_view_term_condition, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWebViewTermConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebViewTermConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: a view tagged "layout/activity_web_view_term_condition_0" passes; a null tag or
    // another layout's tag throws, and the message shows that tag.
    if (!"layout/activity_web_view_term_condition_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebViewTermConditionBinding(bindingComponent, view);
  }
}
