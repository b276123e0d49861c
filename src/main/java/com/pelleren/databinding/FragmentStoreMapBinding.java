/*
 * Binds the fragment_store_map layout: a FlowLayout root whose LinearLayout child includes
 * fragment_store_list_item as a nested binding. The constructor maps the included binding through
 * sIncludes rather than an id table. Every lifecycle call is forwarded to that child:
 * invalidateAll invalidates it, hasPendingBindings falls back to it, and executeBindings executes
 * it. The child is registered as local field 0, so a change it reports with field id 0 sets this
 * binding's 0x1 flag. invalidateAll sets 0x2.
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

public class FragmentStoreMapBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.pelleren.databinding.FragmentStoreListItemBinding contentDetail;
    @NonNull
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.LinearLayout llDetail;

    /**
     * Bit 0x1 marks a change reported by contentDetail, and bit 0x2 marks a full invalidation.
     * Starting at -1L sets both.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: FlowLayout at 0, llDetail at 1 and the included binding at 2.
        sIncludes = new IncludedLayouts(3);
        // Declares that the view at slot 1 contains one include of fragment_store_list_item, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1,
                new String[]{"fragment_store_list_item"},
                new int[]{2},
                new int[]{com.pelleren.R.layout.fragment_store_list_item});
        // No extra id table is needed, because all three slots are described through sIncludes and
        // the tagged views.
        sViewsWithIds = null;
    }

    public FragmentStoreMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, which onFieldChange handles as index 0 for
        // contentDetail.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentDetail = (com.pelleren.databinding.FragmentStoreListItemBinding) bindings[2];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[0];
        this.flowLayout.setTag(null);
        this.llDetail = (android.widget.LinearLayout) bindings[1];
        // Both the root and llDetail lose their marker tags here. A repeated direct bind on the
        // root therefore throws.
        this.llDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than 0x1, keeping a full invalidation distinct from a change
            // reported by the child.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout is also rebound.
        contentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags clear, pending work in the child still counts.
        return contentDetail.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is contentDetail, matching the single field reserved in the
                // constructor.
                return onChangeContentDetai((com.pelleren.databinding.FragmentStoreListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDetai(com.pelleren.databinding.FragmentStoreListItemBinding ContentDetai, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets 0x1 and returns true. Any other field id is ignored
            // and returns false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags have been
        // cleared.
        contentDetail.executePendingBindings();
    }

    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStoreMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelleren.R.layout.fragment_store_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then goes through bind for the tag check.
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_store_map, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStoreMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not carrying the "layout/fragment_store_map_0" marker, including one
        // with a null tag.
        if (!"layout/fragment_store_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreMapBinding(bindingComponent, view);
    }
}
