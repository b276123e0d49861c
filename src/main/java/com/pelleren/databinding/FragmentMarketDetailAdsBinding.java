/*
 * Wraps the inflated market-detail layout: it holds forty typed view references plus one nested
 * binding for the included color and size layout. The constructor maps the whole tree in one pass
 * and, through the included binding, wires a child binding at slot 2. That child binding is
 * observed as local field 0, so a change in it sets a dirty bit here. invalidateAll,
 * hasPendingBindings and executeBindings each pass on to the child as well, so the parent reports
 * and runs pending work for both. No variables exist, so executeBindings only clears flags and
 * runs the child's pending bindings.
 */
package com.pelleren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelleren.R;
import com.pelleren.control.webview.VideoEnabledWebView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import me.grantland.widget.AutofitTextView;
import me.relex.circleindicator.CircleIndicator;

public class FragmentMarketDetailAdsBinding extends ViewDataBinding {
    /**
     * 42 is the size of the slot array: 0 is the root, 1 is the LinearLayout holding the include,
     * 2 is the included binding, and 3 to 41 are the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the view at slot 1 and its binding goes in slot 2, built from
        // inc_market_detail_color_size; changing that slot needs matching edits to the array size
        // and the constructor casts.
        sIncludes.setIncludes(1, new String[]{"inc_market_detail_color_size"}, new int[]{2}, new int[]{R.layout.inc_market_detail_color_size});
        // Id-based slots start at 3 because 0 to 2 are taken by the root, the include's parent and
        // the include itself.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content_media, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.imgCover, 7);
        sViewsWithIds.put(R.id.imgPlay, 8);
        sViewsWithIds.put(R.id.indicator_view_pager, 9);
        sViewsWithIds.put(R.id.content_point_like_system, 10);
        sViewsWithIds.put(R.id.lnLikeContain, 11);
        sViewsWithIds.put(R.id.btnLike, 12);
        sViewsWithIds.put(R.id.tvLike, 13);
        sViewsWithIds.put(R.id.text_view_title, 14);
        sViewsWithIds.put(R.id.text_view_point, 15);
        sViewsWithIds.put(R.id.lnConditionInfoTab, 16);
        sViewsWithIds.put(R.id.ln_header_description, 17);
        sViewsWithIds.put(R.id.img_arrow_description, 18);
        sViewsWithIds.put(R.id.textViewDetails, 19);
        sViewsWithIds.put(R.id.ln_header_condition, 20);
        sViewsWithIds.put(R.id.img_arrow_condition, 21);
        sViewsWithIds.put(R.id.textViewCondition, 22);
        sViewsWithIds.put(R.id.ln_header_contact_info, 23);
        sViewsWithIds.put(R.id.img_arrow_contact_info, 24);
        sViewsWithIds.put(R.id.textViewContactInfo, 25);
        sViewsWithIds.put(R.id.containRelated, 26);
        sViewsWithIds.put(R.id.tv_related_header, 27);
        sViewsWithIds.put(R.id.related_view_pager, 28);
        sViewsWithIds.put(R.id.content_redeem, 29);
        sViewsWithIds.put(R.id.btn_redeem, 30);
        sViewsWithIds.put(R.id.videoLayout, 31);
        sViewsWithIds.put(R.id.lnSocialContain, 32);
        sViewsWithIds.put(R.id.btnShare, 33);
        sViewsWithIds.put(R.id.lnCommentContain, 34);
        sViewsWithIds.put(R.id.btnComment, 35);
        sViewsWithIds.put(R.id.tvComment, 36);
        sViewsWithIds.put(R.id.tv_info_header, 37);
        sViewsWithIds.put(R.id.textViewDetailShopDelivered, 38);
        sViewsWithIds.put(R.id.textViewDetailShopTel, 39);
        sViewsWithIds.put(R.id.textViewDetailShopAddress, 40);
        sViewsWithIds.put(R.id.textViewDetailShopWebsite, 41);
    }

    // views
    public final ImageView btnComment;
    public final ImageView btnLike;
    public final AutofitTextView btnRedeem;
    public final LinearLayout btnShare;
    public final LinearLayout containRelated;
    public final RelativeLayout container;
    public final RelativeLayout contentMedia;
    public final LinearLayout contentPointLikeSystem;
    public final LinearLayout contentRedeem;
    public final ImageView imgArrowCondition;
    public final ImageView imgArrowContactInfo;
    public final ImageView imgArrowDescription;
    public final ImageView imgCover;
    public final ImageView imgPlay;
    /**
     * Child binding for the included layout, read from slot 2 and watched as local field 0.
     */
    public final IncMarketDetailColorSizeBinding incMarket;
    public final CircleIndicator indicatorViewPager;
    public final LinearLayout lnCommentContain;
    public final LinearLayout lnConditionInfoTab;
    public final LinearLayout lnHeaderCondition;
    public final LinearLayout lnHeaderContactInfo;
    public final LinearLayout lnHeaderDescription;
    public final LinearLayout lnLikeContain;
    public final LinearLayout lnSocialContain;
    /**
     * Parent of the included layout in slot 1; it has no id and is held privately.
     */
    private final LinearLayout mboundView1;
    public final RecyclerViewPager relatedViewPager;
    public final NestedScrollView scrollView;
    public final TextView textViewCondition;
    public final TextView textViewContactInfo;
    public final TextView textViewDetailShopAddress;
    public final TextView textViewDetailShopDelivered;
    public final TextView textViewDetailShopTel;
    public final TextView textViewDetailShopWebsite;
    public final TextView textViewDetails;
    public final TextView textViewPoint;
    public final TextView textViewTitle;
    public final TextView tvComment;
    public final TextView tvInfoHeader;
    public final TextView tvLike;
    public final TextView tvRelatedHeader;
    public final RelativeLayout videoLayout;
    public final ViewPager viewPager;
    public final VideoEnabledWebView webView;

    public FragmentMarketDetailAdsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, used for incMarket and referred to as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree once, filling all 42 slots, including the child binding created for the
        // include; each cast below must match what the layout holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.btnComment = (ImageView) bindings[35];
        this.btnLike = (ImageView) bindings[12];
        this.btnRedeem = (AutofitTextView) bindings[30];
        this.btnShare = (LinearLayout) bindings[33];
        this.containRelated = (LinearLayout) bindings[26];
        this.container = (RelativeLayout) bindings[0];
        // Clears the root's layout marker, so bind cannot succeed on this root a second time.
        this.container.setTag(null);
        this.contentMedia = (RelativeLayout) bindings[4];
        this.contentPointLikeSystem = (LinearLayout) bindings[10];
        this.contentRedeem = (LinearLayout) bindings[29];
        this.imgArrowCondition = (ImageView) bindings[21];
        this.imgArrowContactInfo = (ImageView) bindings[24];
        this.imgArrowDescription = (ImageView) bindings[18];
        this.imgCover = (ImageView) bindings[7];
        this.imgPlay = (ImageView) bindings[8];
        this.incMarket = (IncMarketDetailColorSizeBinding) bindings[2];
        this.indicatorViewPager = (CircleIndicator) bindings[9];
        this.lnCommentContain = (LinearLayout) bindings[34];
        this.lnConditionInfoTab = (LinearLayout) bindings[16];
        this.lnHeaderCondition = (LinearLayout) bindings[20];
        this.lnHeaderContactInfo = (LinearLayout) bindings[23];
        this.lnHeaderDescription = (LinearLayout) bindings[17];
        this.lnLikeContain = (LinearLayout) bindings[11];
        this.lnSocialContain = (LinearLayout) bindings[32];
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the slot-1 view's tag, which mapBindings used to find it, as it has no id.
        this.mboundView1.setTag(null);
        this.relatedViewPager = (RecyclerViewPager) bindings[28];
        this.scrollView = (NestedScrollView) bindings[3];
        this.textViewCondition = (TextView) bindings[22];
        this.textViewContactInfo = (TextView) bindings[25];
        this.textViewDetailShopAddress = (TextView) bindings[40];
        this.textViewDetailShopDelivered = (TextView) bindings[38];
        this.textViewDetailShopTel = (TextView) bindings[39];
        this.textViewDetailShopWebsite = (TextView) bindings[41];
        this.textViewDetails = (TextView) bindings[19];
        this.textViewPoint = (TextView) bindings[15];
        this.textViewTitle = (TextView) bindings[14];
        this.tvComment = (TextView) bindings[36];
        this.tvInfoHeader = (TextView) bindings[37];
        this.tvLike = (TextView) bindings[13];
        this.tvRelatedHeader = (TextView) bindings[27];
        this.videoLayout = (RelativeLayout) bindings[31];
        this.viewPager = (ViewPager) bindings[5];
        this.webView = (VideoEnabledWebView) bindings[6];
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and invalidates incMarket as well, so both report pending work
        // until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-invalidate bit; 0x1 is kept for changes coming from
            // incMarket, per the mapping at the end of the class.
            mDirtyFlags = 0x2L;
        }
        // Passed on so the included layout is fully rebound along with this one; incMarket is
        // final and set in the constructor, so it is never null here.
        incMarket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when only the child has work; for example, after
        // executeBindings zeroes this class's flags, a later incMarket invalidate still makes this
        // return true.
        if (incMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variables exist in this layout, so every id returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncMarket((IncMarketDetailColorSizeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncMarket(IncMarketDetailColorSizeBinding incMarket, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included binding changed
            case 0:
                // Sets bit 0x1 under the same lock executeBindings uses, so the bit cannot be lost
                // while the flags are being read and zeroed.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true reports the change as relevant to this binding, which lets the
                // base class schedule a rebind.
                return true;
        }
        // Field ids other than 0 from the included binding are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means any bit set after this point waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so one executePendingBindings on
        // the parent brings the included layout up to date too.
        incMarket.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil.inflate handles attachToRoot and returns this
        // binding type.
        return DataBindingUtil.<FragmentMarketDetailAdsBinding>inflate(inflater, R.layout.fragment_market_detail_ads, root, attachToRoot, bindingComponent);
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_market_detail_ads, null, false), bindingComponent);
    }

    public static FragmentMarketDetailAdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailAdsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, such as a view from another layout or one
        // already bound, throws; the message shows the actual tag.
        if (!"layout/fragment_market_detail_ads_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketDetailAdsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): incMarket
        flag 1 (0x2L): null
    flag mapping end*/
}
