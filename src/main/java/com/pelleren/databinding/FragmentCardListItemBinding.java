/*
 * Wraps the inflated card list item layout and exposes its views as typed fields. The layout's
 * root holds a view flipper, and the flipper contains the included back-card layout. The static
 * tables tell mapBindings which views to collect and into which array slot, and the constructor
 * casts each slot into a field. The dirty flags tie invalidateAll, hasPendingBindings,
 * onFieldChange and executeBindings together, and each of them also reaches into the nested
 * IncBackcardCodeBinding. Instances come from the inflate and bind factories; every path ends in
 * the tag-checked bind method.
 */
package com.pelleren.databinding;

import android.support.annotation.NonNull;

import com.pelleren.R;

public class FragmentCardListItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Records that the view at slot 1 (the flipper) includes inc_backcard_code, and that its
     * binding object goes into slot 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here because they
     * are filled from the root, the flipper and the include table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.RelativeLayout containCard;
    /**
     * Binding of the included back-card layout. Invalidation, pending checks and rebinding are all
     * passed on to it.
     */
    @android.support.annotation.NonNull
    public final com.pelleren.databinding.IncBackcardCodeBinding contentBackCard;
    public final android.widget.LinearLayout contentCardNumber;
    public final android.widget.RelativeLayout contentInfo;
    public final android.support.v7.widget.CardView contentItemFront;
    public final android.widget.ImageView imgCard;
    /**
     * Bit set of pending work. It starts as -1 (all bits set), and the constructor's invalidateAll
     * then narrows it to 0x2. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout testFlip;
    public final android.widget.TextView textViewCheckStatus;
    public final com.pelleren.libs.widget.text.LetterSpacingTextView tvCardNumber;
    public final android.widget.TextView tvTopup;
    public final android.widget.ViewFlipper viewFlipper;

    static {
        // The table size 11 must equal the count passed to mapBindings, so slots 0 through 10
        // exist.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"inc_backcard_code"},
            new int[] {2},
            new int[] {R.layout.inc_backcard_code});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id content_item_front lands in bindings[3] and becomes
        // contentItemFront in the constructor.
        sViewsWithIds.put(R.id.content_item_front, 3);
        sViewsWithIds.put(R.id.contain_card, 4);
        sViewsWithIds.put(R.id.img_card, 5);
        sViewsWithIds.put(R.id.content_info, 6);
        sViewsWithIds.put(R.id.content_card_number, 7);
        sViewsWithIds.put(R.id.tv_card_number, 8);
        sViewsWithIds.put(R.id.tv_topup, 9);
        sViewsWithIds.put(R.id.text_view_check_status, 10);
    }

    public FragmentCardListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for the included
        // back-card binding.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and returns an 11-slot array. Each cast below must match
        // the view type at that slot in the layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.containCard = ((android.widget.RelativeLayout) bindings[4]);
        this.contentBackCard = ((com.pelleren.databinding.IncBackcardCodeBinding) bindings[2]);
        this.contentCardNumber = ((android.widget.LinearLayout) bindings[7]);
        this.contentInfo = ((android.widget.RelativeLayout) bindings[6]);
        this.contentItemFront = ((android.support.v7.widget.CardView) bindings[3]);
        this.imgCard = ((android.widget.ImageView) bindings[5]);
        this.testFlip = ((android.widget.RelativeLayout) bindings[0]);
        // Clears the marker tag on the root and on the flipper once their views have been
        // collected.
        this.testFlip.setTag(null);
        this.textViewCheckStatus = ((android.widget.TextView) bindings[10]);
        this.tvCardNumber = ((com.pelleren.libs.widget.text.LetterSpacingTextView) bindings[8]);
        this.tvTopup = ((android.widget.TextView) bindings[9]);
        this.viewFlipper = ((android.widget.ViewFlipper) bindings[1]);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contentBackCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBackCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBackC((com.pelleren.databinding.IncBackcardCodeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all counts, and it sets bit 0x1. Example: after invalidateAll
     * (0x2), such a change makes the flags read 0x3 until the next executeBindings.
     */
    private boolean onChangeContentBackC(com.pelleren.databinding.IncBackcardCodeBinding ContentBackC, int fieldId) {
        switch (fieldId) {
            case com.pelleren.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        contentBackCard.executePendingBindings();
    }
    @NonNull
    public static com.pelleren.databinding.FragmentCardListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentCardListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_card_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentCardListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentCardListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentCardListItemBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentCardListItemBinding>inflate(inflater, R.layout.fragment_card_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelleren.databinding.FragmentCardListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelleren.databinding.FragmentCardListItemBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_card_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentCardListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentBackC
        flag 1 (0x2L): null
    flag mapping end*/
}
