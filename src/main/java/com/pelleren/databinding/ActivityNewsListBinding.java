/*
 * Binds the news list layout to typed fields (a SmartTabLayout, a SwipeEnabledViewPager, two tab
 * containers with their text and plain View children, and a FlowLayout) and delegates binding to
 * the included toolbar. The constructor fills those fields from the slots that mapBindings assigns
 * through the static tables. mDirtyFlags tracks only full invalidation and toolbar changes,
 * because the layout binds no variables. executeBindings clears the flags and flushes the toolbar.
 * Instances come from the inflate overloads or from bind, which insists on this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;
import com.pelleren.utils.widget.flow_layout.FlowLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ActivityNewsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RelativeLayout contentTab;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final LinearLayout lnNewsContain;
    @NonNull
    public final LinearLayout lnReviewContain;
    /**
     * Bit 1 means "rebind everything" and bit 0 means "toolbar changed". The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ToolbarDetailBinding toolbarMain;
    @NonNull
    public final TextView tvNews;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final View viewNews;
    @NonNull
    public final SwipeEnabledViewPager viewPagerMain;
    @NonNull
    public final View viewReview;
    @NonNull
    public final SmartTabLayout viewpagertabMain;

    static {
        // Thirteen slots in total; slot 0 includes toolbar_detail, and its binding is placed in
        // slot 1 as toolbarMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        // For example, R.id.view_pager_main maps to slot 12, which the constructor casts to
        // SwipeEnabledViewPager. view_review and view_news land in slots 6 and 10 as plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.content_tab, 3);
        sViewsWithIds.put(R.id.viewpagertabMain, 4);
        sViewsWithIds.put(R.id.ln_review_contain, 5);
        sViewsWithIds.put(R.id.view_review, 6);
        sViewsWithIds.put(R.id.tv_review, 7);
        sViewsWithIds.put(R.id.ln_news_contain, 8);
        sViewsWithIds.put(R.id.tv_news, 9);
        sViewsWithIds.put(R.id.view_news, 10);
        sViewsWithIds.put(R.id.flow_layout, 11);
        sViewsWithIds.put(R.id.view_pager_main, 12);
    }

    public ActivityNewsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, id 0, which is the toolbar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The 13 must equal the slot count above, and each cast below must match the view's actual
        // class in the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[2];
        this.contentTab = (RelativeLayout) bindings[3];
        this.flowLayout = (FlowLayout) bindings[11];
        this.lnNewsContain = (LinearLayout) bindings[8];
        this.lnReviewContain = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the outer LinearLayout after mapping has used it.
        this.mboundView0.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[1];
        this.tvNews = (TextView) bindings[9];
        this.tvReview = (TextView) bindings[7];
        this.viewNews = (View) bindings[10];
        this.viewPagerMain = (SwipeEnabledViewPager) bindings[12];
        this.viewReview = (View) bindings[6];
        this.viewpagertabMain = (SmartTabLayout) bindings[4];
        setRootTag(root);
        // Leaves this binding and the toolbar dirty so that the first pass binds both.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so an earlier toolbar bit (1) is overwritten by 2.
            this.mDirtyFlags = 2;
        }
        this.toolbarMain.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. The result then depends solely on the
        // toolbar.
        if (this.toolbarMain.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any variable id gives false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; other ids are ignored.
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 from the toolbar ORs in bit 1's neighbour, bit 0. After construction
                    // 2 becomes 3, and the next executeBindings drops it to 0.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a concurrent toolbar change
        // re-marks the flags for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flushing the included toolbar is the whole rebind, because no expressions are bound
        // here.
        this.toolbarMain.executePendingBindings();
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding are done by DataBindingUtil, which attaches to root only when
        // attachToRoot is set.
        return (ActivityNewsListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then verified by bind.
        return bind(inflater.inflate(R.layout.activity_news_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only views tagged as this layout; otherwise it throws and reports the tag it
        // found.
        if ("layout/activity_news_list_0".equals(view.getTag())) {
            return new ActivityNewsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
