/*
 * Binds the activity_dashboard layout by handing out typed references to its pagers, blur view,
 * flow layout, indicator and entry views. The layout has no includes, no variables and no observed
 * fields, so the binding holds references and a single dirty bit and nothing more. The inflate
 * overloads reach DataBindingUtil.inflate or bind, and bind checks the root tag before it
 * constructs. The constructor maps eight slots and invalidates; executeBindings only clears the
 * flag.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.pelleren.R;

public class ActivityDashboardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for the includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 7 are assigned by view id, and slot 0 is the root. The constructor casts
        // read these same indices.
        sViewsWithIds.put(R.id.view_pager_image, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.indicator_view_pager, 5);
        sViewsWithIds.put(R.id.text_view_enter_application, 6);
        sViewsWithIds.put(R.id.text_view_enter_application_txt, 7);
    }
    // views
    public final eightbitlab.com.blurview.BlurView blurView;
    public final com.pelleren.utils.widget.flow_layout.FlowLayout flowLayout;
    public final me.relex.circleindicator.CircleIndicator indicatorViewPager;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout textViewEnterApplication;
    public final android.widget.TextView textViewEnterApplicationTxt;
    public final com.pelleren.libs.widget.viewpager.LoopViewPager viewPager;
    public final com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager viewPagerImage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDashboardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 0 means no local fields are observed; this is why onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.blurView = (eightbitlab.com.blurview.BlurView) bindings[2];
        this.flowLayout = (com.pelleren.utils.widget.flow_layout.FlowLayout) bindings[3];
        this.indicatorViewPager = (me.relex.circleindicator.CircleIndicator) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root sits in slot 0. Its layout tag is cleared after mapping, before setRootTag
        // links this binding to the root.
        this.rootLayout.setTag(null);
        this.textViewEnterApplication = (android.widget.LinearLayout) bindings[6];
        this.textViewEnterApplicationTxt = (android.widget.TextView) bindings[7];
        this.viewPager = (com.pelleren.libs.widget.viewpager.LoopViewPager) bindings[4];
        this.viewPagerImage = (com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidation bit. There is no nested binding to cascade to.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is pending. There is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. With nothing bound, the pass does no
            // other work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityDashboardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }
    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false), bindingComponent);
    }
    public static ActivityDashboardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDashboardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a root whose tag is not this layout's, so a mismatched view never reaches the
        // casts.
        if (!"layout/activity_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
