/*
 * Exposes the views of an address dialog layout as typed fields: a FrameLayout root holding a
 * header TextView, a NestedScrollView over a LinearLayout with two EditTexts, three
 * MaterialSpinners with their hint TextViews, two arrow ImageViews, a button row split by a Space,
 * and a ProgressView. The constructor maps the view tree into 21 slots through the id table,
 * assigns each field by slot index, and schedules a rebind. No variables or observed fields exist,
 * so execution only clears the dirty flag and callers work on the views directly. The static
 * inflate helpers either use DataBindingUtil or inflate without a parent and pass the view to
 * bind. bind accepts the view only if its root tag matches this layout.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.spinner.MaterialSpinner;
import com.rey.material.widget.ProgressView;

public class CustomDialogAddressBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include, so mapBindings receives null for includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers run from 1 to 20 in layout order: header, scroll content, road input and
    // hint, zip input and hint, the three spinners with hints and two arrows, then the button row
    // and the progress view.
    sViewsWithIds.put(R.id.text_view_header, 1);
    sViewsWithIds.put(R.id.content_scroll, 2);
    sViewsWithIds.put(R.id.content_root, 3);
    sViewsWithIds.put(R.id.edt_address_road, 4);
    sViewsWithIds.put(R.id.text_view_hint_address, 5);
    sViewsWithIds.put(R.id.edt_zip_code, 6);
    sViewsWithIds.put(R.id.text_view_hint_zipcode, 7);
    sViewsWithIds.put(R.id.spn_province, 8);
    sViewsWithIds.put(R.id.text_view_hint_province, 9);
    sViewsWithIds.put(R.id.spn_district, 10);
    sViewsWithIds.put(R.id.text_view_hint_district, 11);
    sViewsWithIds.put(R.id.image_view_arrow_district, 12);
    sViewsWithIds.put(R.id.spn_sub_district, 13);
    sViewsWithIds.put(R.id.text_view_hint_sub_district, 14);
    sViewsWithIds.put(R.id.image_view_arrow_sub_district, 15);
    sViewsWithIds.put(R.id.content_confirm, 16);
    sViewsWithIds.put(R.id.btn_negative, 17);
    sViewsWithIds.put(R.id.spacer, 18);
    sViewsWithIds.put(R.id.btn_positive, 19);
    // Slot 20 is the highest index, so mapBindings needs 21 slots, counting the root at 0.
    sViewsWithIds.put(R.id.progress_pv_circular_colors, 20);
  }
  // views
  public final Button btnNegative;
  public final Button btnPositive;
  public final LinearLayout contentConfirm;
  public final LinearLayout contentRoot;
  public final NestedScrollView contentScroll;
  public final EditText edtAddressRoad;
  public final EditText edtZipCode;
  public final ImageView imageViewArrowDistrict;
  public final ImageView imageViewArrowSubDistrict;
  private final FrameLayout mboundView0;
  public final ProgressView progressPvCircularColors;
  public final Space spacer;
  public final MaterialSpinner spnDistrict;
  public final MaterialSpinner spnProvince;
  public final MaterialSpinner spnSubDistrict;
  public final TextView textViewHeader;
  public final TextView textViewHintAddress;
  public final TextView textViewHintDistrict;
  public final TextView textViewHintProvince;
  public final TextView textViewHintSubDistrict;
  public final TextView textViewHintZipcode;

  private long mDirtyFlags = -1;
  public CustomDialogAddressBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 means no local fields are observed, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0);
    // Each cast below must match the view type at its slot; changing a view's type in the layout
    // without updating the cast fails with a ClassCastException here.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.btnNegative = (Button) bindings[17];
    this.btnPositive = (Button) bindings[19];
    this.contentConfirm = (LinearLayout) bindings[16];
    this.contentRoot = (LinearLayout) bindings[3];
    this.contentScroll = (NestedScrollView) bindings[2];
    this.edtAddressRoad = (EditText) bindings[4];
    this.edtZipCode = (EditText) bindings[6];
    this.imageViewArrowDistrict = (ImageView) bindings[12];
    this.imageViewArrowSubDistrict = (ImageView) bindings[15];
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the layout marker tag on the root lets setRootTag then link the root view to this
    // binding.
    this.mboundView0.setTag(null);
    this.progressPvCircularColors = (ProgressView) bindings[20];
    this.spacer = (Space) bindings[18];
    this.spnDistrict = (MaterialSpinner) bindings[10];
    this.spnProvince = (MaterialSpinner) bindings[8];
    this.spnSubDistrict = (MaterialSpinner) bindings[13];
    this.textViewHeader = (TextView) bindings[1];
    this.textViewHintAddress = (TextView) bindings[5];
    this.textViewHintDistrict = (TextView) bindings[11];
    this.textViewHintProvince = (TextView) bindings[9];
    this.textViewHintSubDistrict = (TextView) bindings[14];
    this.textViewHintZipcode = (TextView) bindings[7];
    setRootTag(root);
    // This first invalidateAll replaces the initial -1 with 0x1, so a rebind is requested as soon
    // as the binding exists.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit exists because nothing in the layout is bound from data.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind is still queued; executeBindings sets it back to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
    // No binding variables exist, so every variableId returns false.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is registered, so no case can match and every notice returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the same lock as invalidateAll keeps the flag consistent if both run at
        // once; no view is changed here.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static CustomDialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomDialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into the optional parent and returns the matching
    // binding for its root.
    return DataBindingUtil.<CustomDialogAddressBinding>inflate(inflater, R.layout.custom_dialog_address, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CustomDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomDialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false leave the new view detached, so the caller must add
    // binding.getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.custom_dialog_address, null, false), bindingComponent);
  }
  @NonNull
  public static CustomDialogAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CustomDialogAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: a root tagged "layout/custom_dialog_address_0" passes; a null tag or one from
    // another layout throws a RuntimeException that shows the tag found.
    if (!"layout/custom_dialog_address_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CustomDialogAddressBinding(bindingComponent, view);
  }
}
