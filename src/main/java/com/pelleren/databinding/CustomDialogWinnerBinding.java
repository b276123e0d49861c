/*
 * Holds the views of an inflated custom_dialog_winner layout: a button, a nested scroll view, an
 * image, six text views and two plain views. The static factories either inflate the layout or
 * accept an existing view. All of them reach the constructor, which fills the fields from one
 * mapBindings pass and then schedules a first rebind. Afterwards only the lock-guarded mDirtyFlags
 * changes: invalidateAll raises flag 0, executeBindings drops it, and hasPendingBindings reads it.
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
 * Binds custom_dialog_winner. It declares no variables, so nothing is set in executeBindings.
 */
public class CustomDialogWinnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The eleven ids occupy slots 1 through 11 in the order put,
     * leaving slot 0 for the root. A constructor index that disagrees with this table would cast
     * the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view_shadow, 2);
        sViewsWithIds.put(R.id.content_scroll, 3);
        sViewsWithIds.put(R.id.img_campaign, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.text_view_agency, 6);
        sViewsWithIds.put(R.id.text_view_time_left, 7);
        sViewsWithIds.put(R.id.text_view_details, 8);
        sViewsWithIds.put(R.id.text_view_condition_header, 9);
        sViewsWithIds.put(R.id.text_view_condition, 10);
        sViewsWithIds.put(R.id.btn_negative, 11);
    }
    // views
    public final android.widget.Button btnNegative;
    public final android.support.v4.widget.NestedScrollView contentScroll;
    public final android.widget.ImageView imgCampaign;
    /**
     * The root at slot 0, held privately. Callers that need it can use getRoot from the base
     * class.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textViewAgency;
    public final android.widget.TextView textViewCondition;
    public final android.widget.TextView textViewConditionHeader;
    public final android.widget.TextView textViewDetails;
    public final android.widget.TextView textViewTimeLeft;
    public final android.widget.TextView textViewTitle;
    /**
     * Typed only as View, so callers get no widget-specific methods for the line and shadow views.
     */
    public final android.view.View viewLine;
    public final android.view.View viewShadow;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomDialogWinnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots: one root and eleven ids. Views with neither an id in the table nor a binding
        // tag get no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNegative = (android.widget.Button) bindings[11];
        this.contentScroll = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.imgCampaign = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once it has been read, so bind can succeed only
        // once per view.
        this.mboundView0.setTag(null);
        this.textViewAgency = (android.widget.TextView) bindings[6];
        this.textViewCondition = (android.widget.TextView) bindings[10];
        this.textViewConditionHeader = (android.widget.TextView) bindings[9];
        this.textViewDetails = (android.widget.TextView) bindings[8];
        this.textViewTimeLeft = (android.widget.TextView) bindings[7];
        this.textViewTitle = (android.widget.TextView) bindings[5];
        this.viewLine = (android.view.View) bindings[1];
        this.viewShadow = (android.view.View) bindings[2];
        setRootTag(root);
        // The field starts with every bit set. This call narrows it to 0x1 and posts a rebind,
        // leaving exactly one pending bit until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means either the constructor or a later invalidateAll has not yet been
            // followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no bindable variables, so any id is rejected and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the same lock as invalidateAll and hasPendingBindings, so the
            // three agree on one value.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogWinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogWinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding from the result.
        return DataBindingUtil.<CustomDialogWinnerBinding>inflate(inflater, R.layout.custom_dialog_winner, root, attachToRoot, bindingComponent);
    }
    public static CustomDialogWinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogWinnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the new root stays detached and its layout
        // params from the XML are not applied.
        return bind(inflater.inflate(R.layout.custom_dialog_winner, null, false), bindingComponent);
    }
    public static CustomDialogWinnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogWinnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares against the tag that the inflated layout root carries; a missing or different
        // tag throws RuntimeException instead of producing a binding with wrong slots.
        if (!"layout/custom_dialog_winner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogWinnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
