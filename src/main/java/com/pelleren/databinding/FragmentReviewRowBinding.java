/*
 * Gives typed access to the thirteen id-bearing views and the RelativeLayout root of the
 * fragment_review_row layout, with no variables or observed fields. Callers obtain an instance
 * through the inflate or bind overloads. The inflate overloads either go through
 * DataBindingUtil.inflate, which calls the constructor, or inflate without a parent and pass the
 * view to bind. The constructor relies on the static block's id-to-slot table to know which array
 * entry holds which view. The dirty flags only record that a rebind was requested, and
 * executeBindings clears them without touching any view.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentReviewRowBinding extends ViewDataBinding {

    /**
     * Every public view is assigned exactly once in the constructor. Its slot comes from
     * sViewsWithIds, not from the order of the fields here.
     */
    public final android.widget.LinearLayout contentView;
    public final android.widget.ImageView imageHeader;
    public final android.widget.ImageView imagePost;
    public final com.pelleren.control.ShapeImageView imageProfile;
    public final android.widget.ImageView imageSticker;
    public final android.widget.ImageView imgLike;
    public final android.widget.LinearLayout layoutComment;
    public final android.widget.LinearLayout layoutLike;
    /**
     * bindings[0], the root handed to the constructor. It stays private because it carries no id
     * of its own.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textCreateTime;
    public final android.widget.TextView textDisplay;
    public final android.widget.TextView textPost;
    public final android.widget.TextView textViewComment;
    public final android.widget.TextView textViewLike;

    /**
     * Starting at -1L (all bits set) makes the binding report pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance. The static block fills it before any constructor can run.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    public FragmentReviewRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Passing 0 as the local field count means the base class registers no observers for this
        // binding.
        super(bindingComponent, root, 0);
        // The 14 slots are index 0 for the root plus ids 1 to 13. A larger id-to-slot value would
        // fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.LinearLayout) bindings[1];
        // imageHeader is registered at slot 13 in the static block, so it is read from
        // bindings[13] even though it is declared second.
        this.imageHeader = (android.widget.ImageView) bindings[13];
        this.imagePost = (android.widget.ImageView) bindings[12];
        this.imageProfile = (com.pelleren.control.ShapeImageView) bindings[2];
        this.imageSticker = (android.widget.ImageView) bindings[6];
        this.imgLike = (android.widget.ImageView) bindings[10];
        this.layoutComment = (android.widget.LinearLayout) bindings[7];
        this.layoutLike = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the "layout/fragment_review_row_0" marker that bind checks. A second direct bind
        // call on this root therefore throws.
        this.mboundView0.setTag(null);
        this.textCreateTime = (android.widget.TextView) bindings[4];
        this.textDisplay = (android.widget.TextView) bindings[3];
        this.textPost = (android.widget.TextView) bindings[5];
        this.textViewComment = (android.widget.TextView) bindings[8];
        this.textViewLike = (android.widget.TextView) bindings[11];
        // Attaches this binding to the root view so the binding library can look it up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1 rather than OR-ing, because this layout has only
                // that single bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flags are consulted, since this binding has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Because nothing can be set, a caller cannot tell an unknown id from a refused value.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so hasPendingBindings goes back to
            // false once a pass begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding library mapping fragment_review_row to this class.
        return (FragmentReviewRowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_review_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means attributes like layout_width on the root are not resolved against
        // any container.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_review_row, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReviewRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals is called on the literal rather than on the
        // tag.
        if (!"layout/fragment_review_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReviewRowBinding(bindingComponent, view);
    }

    static {
        // Ids and slots must stay paired with the casts above. For example, layout_like at 9 is
        // read as a LinearLayout.
        sViewsWithIds.put(com.pelleren.R.id.content_view, 1);
        sViewsWithIds.put(com.pelleren.R.id.imageProfile, 2);
        sViewsWithIds.put(com.pelleren.R.id.textDisplay, 3);
        sViewsWithIds.put(com.pelleren.R.id.textCreateTime, 4);
        sViewsWithIds.put(com.pelleren.R.id.textPost, 5);
        sViewsWithIds.put(com.pelleren.R.id.imageSticker, 6);
        sViewsWithIds.put(com.pelleren.R.id.layout_comment, 7);
        sViewsWithIds.put(com.pelleren.R.id.text_view_comment, 8);
        sViewsWithIds.put(com.pelleren.R.id.layout_like, 9);
        sViewsWithIds.put(com.pelleren.R.id.img_like, 10);
        sViewsWithIds.put(com.pelleren.R.id.text_view_like, 11);
        sViewsWithIds.put(com.pelleren.R.id.imagePost, 12);
        sViewsWithIds.put(com.pelleren.R.id.imageHeader, 13);
    }
}
