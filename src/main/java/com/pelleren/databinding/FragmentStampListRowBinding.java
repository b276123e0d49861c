/*
 * Exposes typed references to the CardView root and the twelve id-bearing views of the
 * fragment_stamp_list_row layout, without any bound variables. The static inflate and bind methods
 * all converge on the constructor. That constructor asks mapBindings for a 13-slot array laid out
 * by the static id table, casts each slot into its field, clears the root's layout tag and
 * registers itself on the root. invalidateAll and the constructor set a dirty bit and request a
 * rebind, and executeBindings only clears that bit again.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentStampListRowBinding extends ViewDataBinding {

    /**
     * Each view field is filled from the slot that its id is given in the static block, and is
     * final after construction.
     */
    public final android.widget.LinearLayout contentActivate;
    public final android.widget.LinearLayout contentActivateStamp;
    public final android.widget.LinearLayout contentBranch;
    public final android.widget.LinearLayout contentGetStamp;
    public final android.widget.LinearLayout contentInactivate;
    public final android.widget.ImageView imageViewCover;
    public final com.pelleren.control.ShapeImageView imgStamp;
    /**
     * Unlike the review layouts, the root here is a public field, so callers reach the CardView
     * directly rather than through getRoot.
     */
    public final android.support.v7.widget.CardView layoutItem;
    public final android.widget.TextView textViewActivate;
    public final android.widget.TextView textViewGetStamp;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvHaveStamp;
    public final android.widget.TextView tvTitle;

    /**
     * Begins as all ones so a fresh binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block. Because the table is per class, an id such as tv_title can
     * appear in other layouts without clashing with this one.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    public FragmentStampListRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 declares that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        // The 13 slots are the root at 0 and twelve ids at 1 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentActivate = (android.widget.LinearLayout) bindings[7];
        this.contentActivateStamp = (android.widget.LinearLayout) bindings[5];
        this.contentBranch = (android.widget.LinearLayout) bindings[8];
        this.contentGetStamp = (android.widget.LinearLayout) bindings[10];
        this.contentInactivate = (android.widget.LinearLayout) bindings[2];
        // image_view_cover is put at slot 1 in the static block, which is why this cast reads
        // bindings[1].
        this.imageViewCover = (android.widget.ImageView) bindings[1];
        this.imgStamp = (com.pelleren.control.ShapeImageView) bindings[3];
        this.layoutItem = (android.support.v7.widget.CardView) bindings[0];
        // Dropping the "layout/fragment_stamp_list_row_0" tag means a later static bind on the
        // same CardView throws a RuntimeException.
        this.layoutItem.setTag(null);
        this.textViewActivate = (android.widget.TextView) bindings[6];
        this.textViewGetStamp = (android.widget.TextView) bindings[11];
        this.tvDetail = (android.widget.TextView) bindings[4];
        this.tvHaveStamp = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[9];
        // Registers this binding on the root view for later lookup by the binding library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested rather than run, so the flags stay set until executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so the method always answers false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen atomically with respect to invalidateAll, which takes
            // the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentStampListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStampListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This overload honours the parent and attachToRoot, unlike the inflater-only overloads,
        // which pass a null parent.
        return (FragmentStampListRowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_stamp_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStampListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStampListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_stamp_list_row, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStampListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStampListRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for any view whose tag is not exactly this layout's marker, including a null tag.
        if (!"layout/fragment_stamp_list_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStampListRowBinding(bindingComponent, view);
    }

    static {
        // Slot values must stay consistent with the constructor's casts. For example,
        // content_inactivate at 2 becomes a LinearLayout.
        sViewsWithIds.put(com.pelleren.R.id.image_view_cover, 1);
        sViewsWithIds.put(com.pelleren.R.id.content_inactivate, 2);
        sViewsWithIds.put(com.pelleren.R.id.img_stamp, 3);
        sViewsWithIds.put(com.pelleren.R.id.tv_detail, 4);
        sViewsWithIds.put(com.pelleren.R.id.content_activate_stamp, 5);
        sViewsWithIds.put(com.pelleren.R.id.text_view_activate, 6);
        sViewsWithIds.put(com.pelleren.R.id.content_activate, 7);
        sViewsWithIds.put(com.pelleren.R.id.content_branch, 8);
        sViewsWithIds.put(com.pelleren.R.id.tv_title, 9);
        sViewsWithIds.put(com.pelleren.R.id.content_get_stamp, 10);
        sViewsWithIds.put(com.pelleren.R.id.text_view_get_stamp, 11);
        sViewsWithIds.put(com.pelleren.R.id.tv_have_stamp, 12);
    }
}
