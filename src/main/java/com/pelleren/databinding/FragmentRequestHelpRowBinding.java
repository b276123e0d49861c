/*
 * Gives typed access to the thirteen views of the fragment_request_help_row layout. The
 * constructor maps the inflated tree into a 13-slot array, where slot 0 is the outer LinearLayout
 * and slots 1 to 12 come from the id table, then assigns each field from its slot. No variables,
 * includes or observed fields exist, so the single dirty bit only marks that a first pass is due,
 * and executeBindings clears it under the object lock. Every inflate and bind overload ends in the
 * constructor, either through DataBindingUtil or after bind checks the root view's tag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.ShapeImageView;

public class FragmentRequestHelpRowBinding extends ViewDataBinding {
    /**
     * Null because this row layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; R.id.view_line maps to 12, the last slot of the 13-slot array, so viewLine
     * comes from bindings[12].
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentRequestHelp;
    public final LinearLayout contentView;
    public final ImageView imagePost;
    public final ShapeImageView imageProfile;
    public final ShapeImageView imageProfile2;
    public final ImageView imageViewComment;
    public final LinearLayout layoutComment;
    public final TextView textCreateTime;
    public final TextView textDisplay;
    public final TextView textPost;
    public final TextView textSeeMore;
    public final TextView textViewComment;
    public final View viewLine;
    /**
     * Only bit 0x1 is used, set by invalidateAll; -1 marks the binding dirty before the
     * constructor's own invalidate.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.imageProfile2, 2);
        sViewsWithIds.put(R.id.imageProfile, 3);
        sViewsWithIds.put(R.id.textDisplay, 4);
        sViewsWithIds.put(R.id.textCreateTime, 5);
        sViewsWithIds.put(R.id.textPost, 6);
        sViewsWithIds.put(R.id.textSeeMore, 7);
        sViewsWithIds.put(R.id.imagePost, 8);
        sViewsWithIds.put(R.id.layout_comment, 9);
        sViewsWithIds.put(R.id.image_view_comment, 10);
        sViewsWithIds.put(R.id.text_view_comment, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }

    public FragmentRequestHelpRowBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, FragmentRequestHelpRowBinding.sIncludes, FragmentRequestHelpRowBinding.sViewsWithIds);
        this.contentRequestHelp = (LinearLayout) bindings[0];
        // Slot 0 is the layout's outer view; its plain tag, checked earlier by bind, is cleared
        // after mapping.
        this.contentRequestHelp.setTag((Object) null);
        this.contentView = (LinearLayout) bindings[1];
        this.imagePost = (ImageView) bindings[8];
        this.imageProfile = (ShapeImageView) bindings[3];
        this.imageProfile2 = (ShapeImageView) bindings[2];
        this.imageViewComment = (ImageView) bindings[10];
        this.layoutComment = (LinearLayout) bindings[9];
        this.textCreateTime = (TextView) bindings[5];
        this.textDisplay = (TextView) bindings[4];
        this.textPost = (TextView) bindings[6];
        this.textSeeMore = (TextView) bindings[7];
        this.textViewComment = (TextView) bindings[11];
        this.viewLine = (View) bindings[12];
        this.setRootTag(root);
        // Schedules the first pass; with nothing bound it only clears the dirty bit.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment sets the one bit whatever the previous state was.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist for this layout, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Read and zeroed in one locked step, so hasPendingBindings returns false afterwards
            // until the next invalidateAll.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentRequestHelpRowBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRequestHelpRowBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout into root and builds the binding.
        return DataBindingUtil.<FragmentRequestHelpRowBinding>inflate(inflater, R.layout.fragment_request_help_row, root, attachToRoot, bindingComponent);
    }

    public static FragmentRequestHelpRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRequestHelpRowBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_request_help_row, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentRequestHelpRowBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRequestHelpRowBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The tag identifies the root of this row layout; any other view, including one with a
        // null tag, makes bind throw.
        if ("layout/fragment_request_help_row_0".equals(view.getTag())) {
            return new FragmentRequestHelpRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
