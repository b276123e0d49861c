/*
 * Holds typed references to a result panel's views: a FrameLayout root containing a
 * NestedScrollView, five TextViews and two Buttons. The constructor maps the view tree into nine
 * slots through the static id table and then schedules a rebind. Nothing is bound from data: no
 * variables are accepted and no fields are observed. executeBindings only clears the dirty flag,
 * so callers read and fill the public views directly. Every static inflate and bind path ends in
 * the constructor after the root tag check.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelleren.R;

public class CustomContentResultBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no include in this layout, so mapBindings gets null for includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id owns one slot from 1 to 8, and the constructor casts bindings[n] to the view type at
    // that slot, so an id and its index must change together.
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.tv_url, 2);
    sViewsWithIds.put(R.id.tv_status_code, 3);
    sViewsWithIds.put(R.id.tv_params, 4);
    sViewsWithIds.put(R.id.tv_header, 5);
    sViewsWithIds.put(R.id.tv_result, 6);
    sViewsWithIds.put(R.id.btn_close, 7);
    sViewsWithIds.put(R.id.btn_confirm, 8);
  }
  // views
  public final Button btnClose;
  public final Button btnConfirm;
  private final FrameLayout mboundView0;
  public final NestedScrollView nestedScrollView;
  public final TextView tvHeader;
  public final TextView tvParams;
  public final TextView tvResult;
  public final TextView tvStatusCode;
  public final TextView tvUrl;

  private long mDirtyFlags = -1;
  public CustomContentResultBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // 9 slots: slot 0 is the root FrameLayout and slots 1 to 8 are the id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnClose = (Button) bindings[7];
    this.btnConfirm = (Button) bindings[8];
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout marker tag is cleared before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    this.nestedScrollView = (NestedScrollView) bindings[1];
    this.tvHeader = (TextView) bindings[5];
    this.tvParams = (TextView) bindings[4];
    this.tvResult = (TextView) bindings[6];
    this.tvStatusCode = (TextView) bindings[3];
    this.tvUrl = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With nothing bound, the single bit 0x1 only records that a rebind is due.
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
      boolean variableSet = false;
    // No variables exist in this layout, so every call returns false.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flag under the lock makes hasPendingBindings return false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CustomContentResultBinding>inflate(inflater, R.layout.custom_content_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent, then calling bind, runs the same tag check as passing a view
    // in directly.
    return bind(inflater.inflate(R.layout.custom_content_result, null, false), bindingComponent);
  }
  @NonNull
  public static CustomContentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomContentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: a root tagged "layout/custom_content_result_0" is accepted; a view from another
    // layout, or one with no tag, throws, and the message shows that tag.
    if (!"layout/custom_content_result_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CustomContentResultBinding(bindingComponent, view);
  }
}
