/*
 * Binds the fragment_market_detail layout to typed references for its views and for one included
 * layout, with no binding variables or expressions of its own. Static tables assign each view a
 * slot in a 51-entry array. The constructor has mapBindings fill that array from the view tree and
 * casts each slot into a field. A dirty-flag mask records pending work, and executeBindings clears
 * it and forwards to the included binding. The static inflate and bind factories reach the
 * constructor only through bind, which checks the root view's tag first.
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

public class FragmentMarketDetailBinding extends ViewDataBinding {
    /**
     * Says which include tags sit under which parent slot, so mapBindings can attach the included
     * layout's binding to the right slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its array slot, for views found by id rather than by a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work, read and written only inside synchronized(this): bit value 1 is
     * set when the included binding reports a change, and invalidateAll writes 2.
     */
    private long mDirtyFlags;
    public final ImageView btnBack;
    public final ImageView btnComment;
    public final ImageView btnLike;
    public final AutofitTextView btnRedeem;
    public final LinearLayout btnShare;
    public final LinearLayout containRelated;
    public final RelativeLayout container;
    public final LinearLayout contentCondition;
    public final LinearLayout contentContact;
    public final RelativeLayout contentMedia;
    public final LinearLayout contentNewsDetail;
    public final LinearLayout contentPointLikeSystem;
    public final LinearLayout contentRedeem;
    public final LinearLayout contentTitle;
    public final ImageView imgArrowCondition;
    public final ImageView imgArrowContactInfo;
    public final ImageView imgArrowDescription;
    public final ImageView imgCover;
    public final ImageView imgPlay;
    /**
     * Binding of the included inc_market_detail_color_size layout, held in slot 2; its parent view
     * is mboundView1 in slot 1.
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
     * Slot 1, the parent of the include; it has no entry in sViewsWithIds, so it is reached by
     * tag.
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
    public final TextView tvDetail;
    public final TextView tvDetail2;
    public final TextView tvInfoHeader;
    public final TextView tvLike;
    public final TextView tvRelatedHeader;
    public final TextView tvTitle;
    public final TextView tvTitle2;
    public final RelativeLayout videoLayout;
    public final ViewPager viewPager;
    public final VideoEnabledWebView webView;

    static {
        // 51 is the total slot count and must equal the size passed to mapBindings in the
        // constructor.
        sIncludes = new IncludedLayouts(51);
        // Under parent slot 1, the include tagged inc_market_detail_color_size fills slot 2. With
        // slot 0 as the root, this uses slots 0 to 2, so id-mapped views start at 3.
        sIncludes.setIncludes(1, new String[]{"inc_market_detail_color_size"}, new int[]{2}, new int[]{R.layout.inc_market_detail_color_size});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 50 are each used once, and the constructor reads the same index for the
        // matching field; renumbering here means changing that cast too, or the cast gets the
        // wrong view type.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content_media, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.imgCover, 7);
        sViewsWithIds.put(R.id.imgPlay, 8);
        sViewsWithIds.put(R.id.indicator_view_pager, 9);
        sViewsWithIds.put(R.id.content_point_like_system, 10);
        sViewsWithIds.put(R.id.lnLikeContain, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.btnLike, 13);
        sViewsWithIds.put(R.id.tvLike, 14);
        sViewsWithIds.put(R.id.content_title, 15);
        sViewsWithIds.put(R.id.text_view_title, 16);
        sViewsWithIds.put(R.id.text_view_point, 17);
        sViewsWithIds.put(R.id.lnConditionInfoTab, 18);
        sViewsWithIds.put(R.id.ln_header_description, 19);
        sViewsWithIds.put(R.id.img_arrow_description, 20);
        sViewsWithIds.put(R.id.textViewDetails, 21);
        sViewsWithIds.put(R.id.content_condition, 22);
        sViewsWithIds.put(R.id.ln_header_condition, 23);
        sViewsWithIds.put(R.id.img_arrow_condition, 24);
        sViewsWithIds.put(R.id.textViewCondition, 25);
        sViewsWithIds.put(R.id.content_contact, 26);
        sViewsWithIds.put(R.id.ln_header_contact_info, 27);
        sViewsWithIds.put(R.id.img_arrow_contact_info, 28);
        sViewsWithIds.put(R.id.textViewContactInfo, 29);
        sViewsWithIds.put(R.id.containRelated, 30);
        sViewsWithIds.put(R.id.tv_related_header, 31);
        sViewsWithIds.put(R.id.related_view_pager, 32);
        sViewsWithIds.put(R.id.content_news_detail, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
        sViewsWithIds.put(R.id.tv_detail, 35);
        sViewsWithIds.put(R.id.tv_title_2, 36);
        sViewsWithIds.put(R.id.tv_detail_2, 37);
        sViewsWithIds.put(R.id.content_redeem, 38);
        sViewsWithIds.put(R.id.btn_redeem, 39);
        sViewsWithIds.put(R.id.videoLayout, 40);
        sViewsWithIds.put(R.id.lnSocialContain, 41);
        sViewsWithIds.put(R.id.btnShare, 42);
        sViewsWithIds.put(R.id.lnCommentContain, 43);
        sViewsWithIds.put(R.id.btnComment, 44);
        sViewsWithIds.put(R.id.tvComment, 45);
        sViewsWithIds.put(R.id.tv_info_header, 46);
        sViewsWithIds.put(R.id.textViewDetailShopDelivered, 47);
        sViewsWithIds.put(R.id.textViewDetailShopTel, 48);
        sViewsWithIds.put(R.id.textViewDetailShopAddress, 49);
        sViewsWithIds.put(R.id.textViewDetailShopWebsite, 50);
    }

    public FragmentMarketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the included binding is local field 0, the
        // id onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the tree under root and puts each tagged or id-mapped view, or included binding,
        // into its slot; a slot stays null if its view is absent.
        Object[] bindings = mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[12];
        this.btnComment = (ImageView) bindings[44];
        this.btnLike = (ImageView) bindings[13];
        this.btnRedeem = (AutofitTextView) bindings[39];
        this.btnShare = (LinearLayout) bindings[42];
        this.containRelated = (LinearLayout) bindings[30];
        this.container = (RelativeLayout) bindings[0];
        // Slot 0 is the root; clearing its tag, and mboundView1's below, drops the marker
        // mapBindings used to find the view.
        this.container.setTag(null);
        this.contentCondition = (LinearLayout) bindings[22];
        this.contentContact = (LinearLayout) bindings[26];
        this.contentMedia = (RelativeLayout) bindings[4];
        this.contentNewsDetail = (LinearLayout) bindings[33];
        this.contentPointLikeSystem = (LinearLayout) bindings[10];
        this.contentRedeem = (LinearLayout) bindings[38];
        this.contentTitle = (LinearLayout) bindings[15];
        this.imgArrowCondition = (ImageView) bindings[24];
        this.imgArrowContactInfo = (ImageView) bindings[28];
        this.imgArrowDescription = (ImageView) bindings[20];
        this.imgCover = (ImageView) bindings[7];
        this.imgPlay = (ImageView) bindings[8];
        this.incMarket = (IncMarketDetailColorSizeBinding) bindings[2];
        this.indicatorViewPager = (CircleIndicator) bindings[9];
        this.lnCommentContain = (LinearLayout) bindings[43];
        this.lnConditionInfoTab = (LinearLayout) bindings[18];
        this.lnHeaderCondition = (LinearLayout) bindings[23];
        this.lnHeaderContactInfo = (LinearLayout) bindings[27];
        this.lnHeaderDescription = (LinearLayout) bindings[19];
        this.lnLikeContain = (LinearLayout) bindings[11];
        this.lnSocialContain = (LinearLayout) bindings[41];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relatedViewPager = (RecyclerViewPager) bindings[32];
        this.scrollView = (NestedScrollView) bindings[3];
        this.textViewCondition = (TextView) bindings[25];
        this.textViewContactInfo = (TextView) bindings[29];
        this.textViewDetailShopAddress = (TextView) bindings[49];
        this.textViewDetailShopDelivered = (TextView) bindings[47];
        this.textViewDetailShopTel = (TextView) bindings[48];
        this.textViewDetailShopWebsite = (TextView) bindings[50];
        this.textViewDetails = (TextView) bindings[21];
        this.textViewPoint = (TextView) bindings[17];
        this.textViewTitle = (TextView) bindings[16];
        this.tvComment = (TextView) bindings[45];
        this.tvDetail = (TextView) bindings[35];
        this.tvDetail2 = (TextView) bindings[37];
        this.tvInfoHeader = (TextView) bindings[46];
        this.tvLike = (TextView) bindings[14];
        this.tvRelatedHeader = (TextView) bindings[31];
        this.tvTitle = (TextView) bindings[34];
        this.tvTitle2 = (TextView) bindings[36];
        this.videoLayout = (RelativeLayout) bindings[40];
        this.viewPager = (ViewPager) bindings[5];
        this.webView = (VideoEnabledWebView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind pass is scheduled from the
        // constructor.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 2 rather than OR-ing it in, then invalidates the include as well,
     * so both run on the next pass; requestRebind schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.incMarket.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's mask is nonzero or the include has pending work; the include is
     * checked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the include registered through the count in the constructor, is handled;
     * any other id returns false and causes no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncMarket((IncMarketDetailColorSizeBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 1 and returns true, which tells the framework to request a rebind; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeIncMarket(IncMarketDetailColorSizeBinding IncMarket, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The mask is read and zeroed under the lock, so a change that arrives after the reset sets a
     * bit again and leads to a new pass instead of being lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is to run the include's pending bindings.
        this.incMarket.executePendingBindings();
    }

    /**
     * Same as the four-argument form, using the app-wide default binding component.
     */
    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root; attachToRoot decides whether the new view is
     * added to root or only uses root's layout parameters.
     */
    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMarketDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, through the two-argument form and the default component.
     */
    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is left detached, and bind checks
        // its tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_market_detail, null, false), bindingComponent);
    }

    /**
     * Binds an existing view with the default component; the view must be the layout's root.
     */
    public static FragmentMarketDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of the fragment_market_detail layout, variant 0, carries this tag; a null
        // tag makes equals false as well.
        if ("layout/fragment_market_detail_0".equals(view.getTag())) {
            return new FragmentMarketDetailBinding(bindingComponent, view);
        }
        // Any other view, a child of this layout included, ends here, and the message shows the
        // tag that was found, or null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
