/*
 * Binds the market-list search layout to typed view fields and hands all binding work to the
 * included toolbar layout. A static table gives each view id a slot in the array that mapBindings
 * fills, and the constructor casts each slot into its public field. The layout has no variables of
 * its own, so mDirtyFlags records only full invalidations and changes reported by the toolbar
 * binding. executeBindings clears those flags and runs the toolbar's pending bindings. The static
 * inflate and bind methods create instances, and bind accepts only a view whose tag names this
 * layout.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

public class ActivityMarketListSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout containerClearAll;
    @NonNull
    public final LinearLayout contentSearch;
    @NonNull
    public final LinearLayout contentSearchHistory;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final ImageView imageViewClear;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ToolbarDetailBinding layoutToolbar;
    /**
     * Bit 0 marks a change reported by the toolbar binding and bit 1 a full invalidation. It
     * starts at -1 (all bits set) until the constructor calls invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerViewHistory;
    @NonNull
    public final TextView textViewClear;
    @NonNull
    public final UnderlineTextView textViewClear2;
    @NonNull
    public final TextView textViewSearchEmpty;

    static {
        // Sized 15 to match the slot count given to mapBindings. It records that the view in slot
        // 0 includes toolbar_detail, whose binding lands in slot 1 (layoutToolbar).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        // Each id maps to its slot in the bindings array. For example, R.id.editSearch goes to
        // slot 4, which the constructor casts to EditText; slots 0 and 1 come from the root and
        // the include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_search, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.imgClear, 5);
        sViewsWithIds.put(R.id.flow_layout, 6);
        sViewsWithIds.put(R.id.content_search_history, 7);
        sViewsWithIds.put(R.id.text_view_clear_2, 8);
        sViewsWithIds.put(R.id.text_view_search_empty, 9);
        sViewsWithIds.put(R.id.recycler_view_history, 10);
        sViewsWithIds.put(R.id.container_clear_all, 11);
        sViewsWithIds.put(R.id.text_view_clear, 12);
        sViewsWithIds.put(R.id.image_view_clear, 13);
        sViewsWithIds.put(R.id.container, 14);
    }

    public ActivityMarketListSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // included toolbar binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills 15 slots by tag and id. The casts below must match
        // the view types in the layout, or they throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backArrow = (ImageView) bindings[3];
        this.container = (FrameLayout) bindings[14];
        this.containerClearAll = (LinearLayout) bindings[11];
        this.contentSearch = (LinearLayout) bindings[2];
        this.contentSearchHistory = (LinearLayout) bindings[7];
        this.editSearch = (EditText) bindings[4];
        this.flowLayout = (FlowLayout) bindings[6];
        this.imageViewClear = (ImageView) bindings[13];
        this.imgClear = (ImageView) bindings[5];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the outer LinearLayout once the views have been mapped.
        this.mboundView0.setTag(null);
        this.recyclerViewHistory = (RecyclerView) bindings[10];
        this.textViewClear = (TextView) bindings[12];
        this.textViewClear2 = (UnderlineTextView) bindings[8];
        this.textViewSearchEmpty = (TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass also refreshes the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit (1) is replaced by the
            // full-invalidate bit (2).
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation to the included binding so that both are rebuilt on the next
        // pass.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the toolbar is asked only when this binding
            // itself is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding registered through the super constructor, is
        // observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0: the flags go from 2 after construction to 3, and executeBindings
            // resets them to 0. Any other field id leaves the flags untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock, so a change marked during the rebind sets
        // the flags again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout has no bound expressions, so the only work is flushing the toolbar.
        this.layoutToolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityMarketListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_market_list_search and returns this binding. It
        // attaches the view to root only when attachToRoot is true.
        return (ActivityMarketListSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_market_list_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMarketListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view's layout_ parameters are not resolved against
        // any container. bind then checks the result's tag.
        return bind(inflater.inflate(R.layout.activity_market_list_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMarketListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketListSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout the view came from. Any other tag, or none, throws, and the
        // message shows the tag found.
        if ("layout/activity_market_list_search_0".equals(view.getTag())) {
            return new ActivityMarketListSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
