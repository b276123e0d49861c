/*
 * Binds the stamp screen's layout, which nests two included layouts, a toolbar and a stamp-content
 * block, among about twenty views (pagers, flow layout, texts, images). The constructor maps 22
 * slots of the view tree into final fields, clears the marker tags on the two container views it
 * owns and triggers a first full rebind. Dirty state uses three bits: one per included binding and
 * one for full invalidation. The lifecycle methods keep the two children in step by invalidating,
 * querying and executing them in a fixed order, toolbar first, then stamp content. The layout has
 * no variables of its own, so children are the only work.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.ShapeImageView;
import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

import me.relex.circleindicator.CircleIndicator;

public class ActivityStampBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-two slots: 0 root, 1 the RelativeLayout holding the stamp content, 2 and 3 the
        // two includes, 4 to 21 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include is declared on slot 1, not the root, because the stamp-content layout sits
        // inside the RelativeLayout; its binding goes to slot 3.
        sIncludes.setIncludes(1,
                new String[]{"inc_activity_stamp_content"},
                new int[]{3},
                new int[]{R.layout.inc_activity_stamp_content});
        // The toolbar include hangs directly off the root, slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_detail"},
                new int[]{2},
                new int[]{R.layout.toolbar_detail});
        // Each id-mapped view gets the slot it is read back from in the constructor; the numbers
        // must stay in step with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.content_branch, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.img_stamp_page, 7);
        sViewsWithIds.put(R.id.tv_expired_date, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.image_view_arrow_detail, 10);
        sViewsWithIds.put(R.id.content_stamp_activate, 11);
        sViewsWithIds.put(R.id.view_pager_rewards_info, 12);
        sViewsWithIds.put(R.id.image_view_bg, 13);
        sViewsWithIds.put(R.id.view_pager_rewards_image, 14);
        sViewsWithIds.put(R.id.indicator_view_pager, 15);
        sViewsWithIds.put(R.id.content_stamp_inactivate, 16);
        sViewsWithIds.put(R.id.content_menu, 17);
        sViewsWithIds.put(R.id.tv_my_total_stamp, 18);
        sViewsWithIds.put(R.id.content_activate, 19);
        sViewsWithIds.put(R.id.content_get_stamp, 20);
        sViewsWithIds.put(R.id.btn_stamp, 21);
    }
    public final TextView btnStamp;
    public final LinearLayout contentActivate;
    public final LinearLayout contentBranch;
    public final LinearLayout contentGetStamp;
    public final LinearLayout contentMenu;
    public final LinearLayout contentStampActivate;
    public final LinearLayout contentStampInactivate;
    public final FlowLayout flowLayout;
    public final ImageView imageViewArrowDetail;
    public final ImageView imageViewBg;
    public final ShapeImageView imgStampPage;
    public final CircleIndicator indicatorViewPager;
    /**
     * Binding of the included stamp-content layout, observed as local field 1.
     */
    public final IncActivityStampContentBinding layoutStamp;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * Binding of the included toolbar, observed as local field 0.
     */
    public final ToolbarDetailBinding toolbarDetail;
    public final TextView tvDetail;
    public final TextView tvExpiredDate;
    public final TextView tvLocation;
    public final TextView tvMyTotalStamp;
    public final ViewPager viewPagerRewardsImage;
    public final SwipeEnabledViewPager viewPagerRewardsInfo;
    /**
     * Bit 0x1 is the toolbar, 0x2 the stamp content, 0x4 a full invalidation; the initial -1 is
     * replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityStampBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots, one for each included binding.
        super(bindingComponent, root, 2);
        // Walks the view tree once, resolving both includes and every id in the tables above into
        // the 22-slot array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnStamp = (TextView) bindings[21];
        this.contentActivate = (LinearLayout) bindings[19];
        this.contentBranch = (LinearLayout) bindings[5];
        this.contentGetStamp = (LinearLayout) bindings[20];
        this.contentMenu = (LinearLayout) bindings[17];
        this.contentStampActivate = (LinearLayout) bindings[11];
        this.contentStampInactivate = (LinearLayout) bindings[16];
        this.flowLayout = (FlowLayout) bindings[4];
        this.imageViewArrowDetail = (ImageView) bindings[10];
        this.imageViewBg = (ImageView) bindings[13];
        this.imgStampPage = (ShapeImageView) bindings[7];
        this.indicatorViewPager = (CircleIndicator) bindings[15];
        // Slot 3 holds the included stamp-content binding, not a plain view, as set by the first
        // setIncludes call.
        this.layoutStamp = (IncActivityStampContentBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both containers are bound by position, so their marker tags are cleared once they have
        // been found.
        this.mboundView1.setTag(null);
        this.toolbarDetail = (ToolbarDetailBinding) bindings[2];
        this.tvDetail = (TextView) bindings[9];
        this.tvExpiredDate = (TextView) bindings[8];
        this.tvLocation = (TextView) bindings[6];
        this.tvMyTotalStamp = (TextView) bindings[18];
        this.viewPagerRewardsImage = (ViewPager) bindings[14];
        this.viewPagerRewardsInfo = (SwipeEnabledViewPager) bindings[12];
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Must follow every assignment, since it touches toolbarDetail and layoutStamp.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright, discarding any child-change bits already set; a full pass
            // covers them.
            mDirtyFlags = 0x4L;
        }
        // Each child keeps separate flags, so both are invalidated before the rebind is requested.
        toolbarDetail.invalidateAll();
        layoutStamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own flags are clear; either child with
        // work left makes the whole binding pending.
        if (toolbarDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutStamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch on the observed slot: 0 is the toolbar, 1 the stamp content; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarDetai((ToolbarDetailBinding) object, fieldId);
            case 1:
                return onChangeLayoutStamp((IncActivityStampContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarDetai(ToolbarDetailBinding toolbarDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: after invalidateAll (0x4), a toolbar change gives 0x5 and a
                    // stamp-content change then gives 0x7.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Field ids other than 0 are ignored and request no rebind.
        return false;
    }

    private boolean onChangeLayoutStamp(IncActivityStampContentBinding layoutStamp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Uses its own bit, 0x2, so changes from the two children stay distinguishable
                    // in the flags.
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and reset happen under one lock, so a change that arrives during the pass
            // sets fresh bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same order they are invalidated: toolbar, then stamp content.
        toolbarDetail.executePendingBindings();
        layoutStamp.executePendingBindings();
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStampBinding)DataBindingUtil.<ActivityStampBinding>inflate(inflater, R.layout.activity_stamp, root, attachToRoot, bindingComponent);
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_stamp, null, false), bindingComponent);
    }

    public static ActivityStampBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker; a null tag fails too, and the
        // message prints the tag found.
        if (!"layout/activity_stamp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStampBinding(bindingComponent, view);
    }
}
