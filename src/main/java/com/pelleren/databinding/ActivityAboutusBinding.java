/*
 * Gives typed references to the views of the activity_aboutus layout, including a nested
 * ToolbarDetailBinding for the included toolbar_detail layout. The layout declares no variables of
 * its own, so the only binding work is passed on to the toolbar. Every inflate and bind overload
 * ends either in DataBindingUtil.inflate or in bind(view, component), which checks the root tag
 * before it constructs. The constructor maps the view tree into seven indexed slots, and
 * invalidateAll then schedules a rebind. Dirty bit 0x1 records a change in the toolbar binding and
 * bit 0x2 a full invalidation. executeBindings clears both bits and runs the toolbar's pending
 * bindings.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.pelleren.R;

public class ActivityAboutusBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 7 matches the slot count given to mapBindings. Slot 0 is the root, and the
        // include registered on it places toolbar_detail in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_detail"},
            new int[] {1},
            new int[] {R.layout.toolbar_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2 through 6. The casts in the constructor read the same indices,
        // so the two must stay in step.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.content_admin, 3);
        sViewsWithIds.put(R.id.text_view_admin, 4);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.imgClear, 6);
    }
    // views
    public final android.widget.LinearLayout contentAdmin;
    public final android.widget.EditText editSearch;
    public final android.widget.ImageView imgClear;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView textViewAdmin;
    public final com.pelleren.databinding.ToolbarDetailBinding toolbarMain;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed local field, id 0, which is used for the toolbar
        // binding in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentAdmin = (android.widget.LinearLayout) bindings[3];
        this.editSearch = (android.widget.EditText) bindings[5];
        this.imgClear = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root itself. Its layout tag is cleared after mapping, and setRootTag then
        // links this binding to the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.textViewAdmin = (android.widget.TextView) bindings[4];
        this.toolbarMain = (com.pelleren.databinding.ToolbarDetailBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 toolbar bit is replaced by the
                // full-invalidation bit. The toolbar is also invalidated so that its own bindings
                // rerun too.
                mDirtyFlags = 0x2L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar counts as pending for this binding as well.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, because the layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false, and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.pelleren.databinding.ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.pelleren.databinding.ToolbarDetailBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the toolbar dirty with bit 0x1; any other field id is ignored.
            case 0: {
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
        // The flags are copied and reset under the lock so that changes arriving during the pass
        // are kept for the next one. The copy is unused because no expressions are bound here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbarMain.executePendingBindings();
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutusBinding>inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the result through bind so
        // that the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_aboutus, null, false), bindingComponent);
    }
    public static ActivityAboutusBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws, so a root from the
        // wrong layout never reaches the casts.
        if (!"layout/activity_aboutus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
