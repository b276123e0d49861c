/*
 * Binds the wish list screen layout: the constructor fills a three-slot array from the view tree,
 * keeping a private root LinearLayout, a public container FrameLayout and the binding of the
 * included toolbar_detail layout. All static inflate and bind helpers reach that constructor, and
 * bind first checks the root tag. Dirty bits in mDirtyFlags, read and written under
 * synchronized(this), tie invalidation, change notices, the pending check and execution together.
 * The included toolbar binding is carried through each of these steps.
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

public class ActivityWishListBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(3);
    // Root slot 0 holds the include; its binding goes into slot 1 and is built from
    // R.layout.toolbar_detail.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_detail"},
        new int[] {1},
        new int[] {R.layout.toolbar_detail});
    sViewsWithIds = new SparseIntArray();
    // The container id maps to slot 2, the last of the three slots mapBindings allocates.
    sViewsWithIds.put(R.id.container, 2);
  }
  // views
  public final FrameLayout container;
  public final ToolbarDetailBinding layoutToolbar;
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;
  public ActivityWishListBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field: index 0 is the included toolbar binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (FrameLayout) bindings[2];
    this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout marker tag is cleared here, and setRootTag then ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full rebind; the toolbar change bit 0x1 is ORed in separately by
        // onChangeLayoutToolba.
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
    // Pending toolbar work also counts as pending here, because executeBindings forwards to it.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
    // No variables are declared, so every variableId yields false.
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
            // Only fieldId 0, a whole-binding change of the toolbar, sets a bit and returns true;
            // other ids return false.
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
        // After the reset, hasPendingBindings depends only on the toolbar binding until new bits
        // are set.
        mDirtyFlags = 0;
    }
    layoutToolbar.executePendingBindings();
  }
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWishListBinding>inflate(inflater, R.layout.activity_wish_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_wish_list, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWishListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged "layout/activity_wish_list_0" passes; any other tag, including null,
    // throws with that tag in the message.
    if (!"layout/activity_wish_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWishListBinding(bindingComponent, view);
  }
}
