/*
 * Holds typed references to the views of the market product-detail fragment layout and links that
 * layout to the binding of its one included layout. The static block fixes which slot in a
 * 77-entry array each view lands in. The constructor has the data-binding library walk the
 * inflated tree into that array and casts each slot to its field. No variables or expressions are
 * bound here, so the flag methods only track whether a rebind is pending and pass invalidation and
 * execution on to incMarket. Callers get an instance through the inflate or bind factories, which
 * all end in the constructor.
 */
package com.pelleren.databinding;

/**
 * Extends ViewDataBinding, which owns rebind scheduling: requestRebind in invalidateAll leads the
 * base class to call executeBindings later, and the base class calls onFieldChange when an
 * observed local field changes.
 */
public class FragmentMarketDetailProductBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the single include in the layout: the view in slot 1 (mboundView1) contains the
     * layout inc_market_detail_color_size_orang, and that layout's binding is stored in slot 2.
     * The constructor passes this to mapBindings, so slot 2 holds a binding object rather than a
     * View.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot, covering slots 3 through 76. Slots 0, 1 and 2 are
     * filled from the root, the include host and the include instead. Adding a view with an id to
     * the layout needs a new entry here, a larger slot count and a matching field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every public view field is assigned once in the constructor by casting its slot. If the
     * layout's view at that id has a different type from the one declared here, the cast throws
     * ClassCastException during construction.
     */
    public final android.widget.LinearLayout btnAddCart;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnBasket;
    public final android.widget.LinearLayout btnBuyNow;
    public final android.widget.ImageView btnComment;
    public final android.widget.ImageView btnLike;
    public final android.widget.ImageView btnNotification;
    public final me.grantland.widget.AutofitTextView btnRedeem;
    public final me.grantland.widget.AutofitTextView btnRedeem2;
    public final android.widget.LinearLayout btnShare;
    public final android.widget.ImageView btnShareTop;
    public final android.widget.LinearLayout containRelated;
    public final android.widget.RelativeLayout container;
    public final android.widget.LinearLayout containerPrice;
    public final android.widget.LinearLayout contentCheckRedeem;
    public final android.widget.LinearLayout contentContact;
    public final android.widget.RelativeLayout contentDetail;
    public final android.widget.RelativeLayout contentMedia;
    public final android.widget.LinearLayout contentNewsDetail;
    public final android.widget.RelativeLayout contentNotification;
    public final android.widget.LinearLayout contentPointLikeSystem;
    public final android.widget.LinearLayout contentRedeem;
    public final android.widget.LinearLayout contentTitle;
    public final android.widget.LinearLayout contentViewMore;
    public final android.widget.ImageView imageFreeShipping;
    public final android.widget.ImageView imageWarranty;
    public final android.widget.ImageView imgArrowCondition;
    public final android.widget.ImageView imgArrowContactInfo;
    public final android.widget.ImageView imgArrowDescription;
    public final android.widget.ImageView imgCover;
    public final android.widget.ImageView imgPlay;
    /**
     * This is the binding of the included layout, not a View. invalidateAll, hasPendingBindings
     * and executeBindings each forward to it, so the include refreshes along with this layout.
     */
    public final com.pelleren.databinding.IncMarketDetailColorSizeOrangBinding incMarket;
    public final me.relex.circleindicator.CircleIndicator indicatorViewPager;
    public final android.widget.RelativeLayout layoutBasket;
    public final android.widget.LinearLayout lnCommentContain;
    public final android.widget.LinearLayout lnConditionInfoTab;
    public final android.widget.LinearLayout lnHeaderCondition;
    public final android.widget.LinearLayout lnHeaderContactInfo;
    public final android.widget.LinearLayout lnHeaderDescription;
    public final android.widget.LinearLayout lnLikeContain;
    public final android.widget.LinearLayout lnSocialContain;
    /**
     * Private because it has no entry in sViewsWithIds. It is the parent that holds the include,
     * and the constructor keeps it only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView1;
    public final com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager relatedViewPager;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.Space spacer;
    public final android.widget.TextView textBasketCount;
    public final me.grantland.widget.AutofitTextView textFreeShipping;
    public final android.widget.TextView textNotification;
    public final android.widget.TextView textViewCondition;
    public final android.widget.TextView textViewContactInfo;
    public final android.widget.TextView textViewDetailShopAddress;
    public final android.widget.TextView textViewDetailShopDelivered;
    public final android.widget.TextView textViewDetailShopTel;
    public final android.widget.TextView textViewDetailShopWebsite;
    public final android.widget.TextView textViewDetails;
    public final android.widget.TextView textViewDiscount;
    public final android.widget.TextView textViewPoint;
    public final android.widget.TextView textViewProductOriginalPrice;
    public final android.widget.TextView textViewProductPricePerUnit;
    public final android.widget.TextView textViewTitle;
    public final android.widget.TextView textViewTitleSub;
    public final me.grantland.widget.AutofitTextView textViewWarranty;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvInfoHeader;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvNotRedeem;
    public final android.widget.TextView tvPoint;
    public final android.widget.TextView tvRelatedHeader;
    public final android.widget.TextView tvTitle;
    public final android.widget.RelativeLayout videoLayout;
    public final android.widget.LinearLayout viewFreeShipping;
    public final android.widget.ImageView viewMoreArrow;
    public final me.grantland.widget.AutofitTextView viewMoreDescription;
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Bit 0x1 is set when the included binding reports a change, and bit 0x2 is set by
     * invalidateAll. The start value of -1 has every bit set, so an instance counts as pending
     * even before the constructor's invalidateAll runs. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout viewWarranty;
    public final com.pelleren.control.webview.VideoEnabledWebView webView;
    
    static {
        // 77 is the total number of slots, indexes 0 to 76, and must equal the size passed to
        // mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(77);
        // The arguments are the parent's slot (1) followed by parallel arrays: the include's
        // layout name, its slot (2) and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"inc_market_detail_color_size_orang"},
            new int[] {2},
            new int[] {com.pelleren.R.layout.inc_market_detail_color_size_orang});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelleren.R.id.content_detail, 3);
        sViewsWithIds.put(com.pelleren.R.id.lnLikeContain, 4);
        sViewsWithIds.put(com.pelleren.R.id.btn_back, 5);
        sViewsWithIds.put(com.pelleren.R.id.content_notification, 6);
        sViewsWithIds.put(com.pelleren.R.id.text_notification, 7);
        sViewsWithIds.put(com.pelleren.R.id.btn_notification, 8);
        sViewsWithIds.put(com.pelleren.R.id.btnShareTop, 9);
        sViewsWithIds.put(com.pelleren.R.id.btnLike, 10);
        sViewsWithIds.put(com.pelleren.R.id.tvLike, 11);
        sViewsWithIds.put(com.pelleren.R.id.layout_basket, 12);
        sViewsWithIds.put(com.pelleren.R.id.btn_basket, 13);
        sViewsWithIds.put(com.pelleren.R.id.text_basket_count, 14);
        sViewsWithIds.put(com.pelleren.R.id.scrollView, 15);
        sViewsWithIds.put(com.pelleren.R.id.content_media, 16);
        sViewsWithIds.put(com.pelleren.R.id.view_pager, 17);
        sViewsWithIds.put(com.pelleren.R.id.webView, 18);
        sViewsWithIds.put(com.pelleren.R.id.imgCover, 19);
        sViewsWithIds.put(com.pelleren.R.id.imgPlay, 20);
        sViewsWithIds.put(com.pelleren.R.id.indicator_view_pager, 21);
        sViewsWithIds.put(com.pelleren.R.id.content_point_like_system, 22);
        sViewsWithIds.put(com.pelleren.R.id.content_title, 23);
        sViewsWithIds.put(com.pelleren.R.id.text_view_title, 24);
        sViewsWithIds.put(com.pelleren.R.id.text_view_title_sub, 25);
        sViewsWithIds.put(com.pelleren.R.id.text_view_point, 26);
        sViewsWithIds.put(com.pelleren.R.id.container_price, 27);
        sViewsWithIds.put(com.pelleren.R.id.textViewProductPricePerUnit, 28);
        sViewsWithIds.put(com.pelleren.R.id.textViewProductOriginalPrice, 29);
        sViewsWithIds.put(com.pelleren.R.id.textViewDiscount, 30);
        sViewsWithIds.put(com.pelleren.R.id.tv_point, 31);
        sViewsWithIds.put(com.pelleren.R.id.viewWarranty, 32);
        sViewsWithIds.put(com.pelleren.R.id.imageWarranty, 33);
        sViewsWithIds.put(com.pelleren.R.id.textViewWarranty, 34);
        sViewsWithIds.put(com.pelleren.R.id.viewFreeShipping, 35);
        sViewsWithIds.put(com.pelleren.R.id.imageFreeShipping, 36);
        sViewsWithIds.put(com.pelleren.R.id.textFreeShipping, 37);
        sViewsWithIds.put(com.pelleren.R.id.lnConditionInfoTab, 38);
        sViewsWithIds.put(com.pelleren.R.id.ln_header_description, 39);
        sViewsWithIds.put(com.pelleren.R.id.img_arrow_description, 40);
        sViewsWithIds.put(com.pelleren.R.id.textViewDetails, 41);
        sViewsWithIds.put(com.pelleren.R.id.content_viewMore, 42);
        sViewsWithIds.put(com.pelleren.R.id.viewMoreDescription, 43);
        sViewsWithIds.put(com.pelleren.R.id.viewMoreArrow, 44);
        sViewsWithIds.put(com.pelleren.R.id.ln_header_condition, 45);
        sViewsWithIds.put(com.pelleren.R.id.img_arrow_condition, 46);
        sViewsWithIds.put(com.pelleren.R.id.textViewCondition, 47);
        sViewsWithIds.put(com.pelleren.R.id.content_contact, 48);
        sViewsWithIds.put(com.pelleren.R.id.ln_header_contact_info, 49);
        sViewsWithIds.put(com.pelleren.R.id.img_arrow_contact_info, 50);
        sViewsWithIds.put(com.pelleren.R.id.textViewContactInfo, 51);
        sViewsWithIds.put(com.pelleren.R.id.containRelated, 52);
        sViewsWithIds.put(com.pelleren.R.id.tv_related_header, 53);
        sViewsWithIds.put(com.pelleren.R.id.related_view_pager, 54);
        sViewsWithIds.put(com.pelleren.R.id.content_news_detail, 55);
        sViewsWithIds.put(com.pelleren.R.id.tv_title, 56);
        sViewsWithIds.put(com.pelleren.R.id.tv_detail, 57);
        sViewsWithIds.put(com.pelleren.R.id.tv_not_redeem, 58);
        sViewsWithIds.put(com.pelleren.R.id.content_check_redeem, 59);
        sViewsWithIds.put(com.pelleren.R.id.content_redeem, 60);
        sViewsWithIds.put(com.pelleren.R.id.btn_add_cart, 61);
        sViewsWithIds.put(com.pelleren.R.id.btn_redeem, 62);
        sViewsWithIds.put(com.pelleren.R.id.spacer, 63);
        sViewsWithIds.put(com.pelleren.R.id.btn_buy_now, 64);
        sViewsWithIds.put(com.pelleren.R.id.btn_redeem_2, 65);
        sViewsWithIds.put(com.pelleren.R.id.videoLayout, 66);
        sViewsWithIds.put(com.pelleren.R.id.lnSocialContain, 67);
        sViewsWithIds.put(com.pelleren.R.id.btnShare, 68);
        sViewsWithIds.put(com.pelleren.R.id.lnCommentContain, 69);
        sViewsWithIds.put(com.pelleren.R.id.btnComment, 70);
        sViewsWithIds.put(com.pelleren.R.id.tvComment, 71);
        sViewsWithIds.put(com.pelleren.R.id.tv_info_header, 72);
        sViewsWithIds.put(com.pelleren.R.id.textViewDetailShopDelivered, 73);
        sViewsWithIds.put(com.pelleren.R.id.textViewDetailShopTel, 74);
        sViewsWithIds.put(com.pelleren.R.id.textViewDetailShopAddress, 75);
        sViewsWithIds.put(com.pelleren.R.id.textViewDetailShopWebsite, 76);
    }
    
    /**
     * The third argument to the superclass is the count of local observed fields. Index 0 is the
     * only one, and onFieldChange routes it to the include.
     */
    public FragmentMarketDetailProductBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and returns a 77-entry array. Slots 0 and 1
        // come from the views' binding tags, slot 2 from the include and the rest from
        // sViewsWithIds. A view absent from the inflated tree leaves its slot null, and the
        // matching field is then null.
        final Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        this.btnAddCart = (android.widget.LinearLayout) bindings[61];
        this.btnBack = (android.widget.ImageView) bindings[5];
        this.btnBasket = (android.widget.ImageView) bindings[13];
        this.btnBuyNow = (android.widget.LinearLayout) bindings[64];
        this.btnComment = (android.widget.ImageView) bindings[70];
        this.btnLike = (android.widget.ImageView) bindings[10];
        this.btnNotification = (android.widget.ImageView) bindings[8];
        this.btnRedeem = (me.grantland.widget.AutofitTextView) bindings[62];
        this.btnRedeem2 = (me.grantland.widget.AutofitTextView) bindings[65];
        this.btnShare = (android.widget.LinearLayout) bindings[68];
        this.btnShareTop = (android.widget.ImageView) bindings[9];
        this.containRelated = (android.widget.LinearLayout) bindings[52];
        // Slot 0 is the root view. Clearing its tag removes the tag string that let mapBindings
        // find it.
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.containerPrice = (android.widget.LinearLayout) bindings[27];
        this.contentCheckRedeem = (android.widget.LinearLayout) bindings[59];
        this.contentContact = (android.widget.LinearLayout) bindings[48];
        this.contentDetail = (android.widget.RelativeLayout) bindings[3];
        this.contentMedia = (android.widget.RelativeLayout) bindings[16];
        this.contentNewsDetail = (android.widget.LinearLayout) bindings[55];
        this.contentNotification = (android.widget.RelativeLayout) bindings[6];
        this.contentPointLikeSystem = (android.widget.LinearLayout) bindings[22];
        this.contentRedeem = (android.widget.LinearLayout) bindings[60];
        this.contentTitle = (android.widget.LinearLayout) bindings[23];
        this.contentViewMore = (android.widget.LinearLayout) bindings[42];
        this.imageFreeShipping = (android.widget.ImageView) bindings[36];
        this.imageWarranty = (android.widget.ImageView) bindings[33];
        this.imgArrowCondition = (android.widget.ImageView) bindings[46];
        this.imgArrowContactInfo = (android.widget.ImageView) bindings[50];
        this.imgArrowDescription = (android.widget.ImageView) bindings[40];
        this.imgCover = (android.widget.ImageView) bindings[19];
        this.imgPlay = (android.widget.ImageView) bindings[20];
        // Slot 2 holds the include's binding, which mapBindings built from sIncludes, so the cast
        // is to a binding class rather than a view.
        this.incMarket = (com.pelleren.databinding.IncMarketDetailColorSizeOrangBinding) bindings[2];
        this.indicatorViewPager = (me.relex.circleindicator.CircleIndicator) bindings[21];
        this.layoutBasket = (android.widget.RelativeLayout) bindings[12];
        this.lnCommentContain = (android.widget.LinearLayout) bindings[69];
        this.lnConditionInfoTab = (android.widget.LinearLayout) bindings[38];
        this.lnHeaderCondition = (android.widget.LinearLayout) bindings[45];
        this.lnHeaderContactInfo = (android.widget.LinearLayout) bindings[49];
        this.lnHeaderDescription = (android.widget.LinearLayout) bindings[39];
        this.lnLikeContain = (android.widget.LinearLayout) bindings[4];
        this.lnSocialContain = (android.widget.LinearLayout) bindings[67];
        // Slot 1 is the include's parent; its lookup tag is cleared in the same way as the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relatedViewPager = (com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager) bindings[54];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[15];
        this.spacer = (android.widget.Space) bindings[63];
        this.textBasketCount = (android.widget.TextView) bindings[14];
        this.textFreeShipping = (me.grantland.widget.AutofitTextView) bindings[37];
        this.textNotification = (android.widget.TextView) bindings[7];
        this.textViewCondition = (android.widget.TextView) bindings[47];
        this.textViewContactInfo = (android.widget.TextView) bindings[51];
        this.textViewDetailShopAddress = (android.widget.TextView) bindings[75];
        this.textViewDetailShopDelivered = (android.widget.TextView) bindings[73];
        this.textViewDetailShopTel = (android.widget.TextView) bindings[74];
        this.textViewDetailShopWebsite = (android.widget.TextView) bindings[76];
        this.textViewDetails = (android.widget.TextView) bindings[41];
        this.textViewDiscount = (android.widget.TextView) bindings[30];
        this.textViewPoint = (android.widget.TextView) bindings[26];
        this.textViewProductOriginalPrice = (android.widget.TextView) bindings[29];
        this.textViewProductPricePerUnit = (android.widget.TextView) bindings[28];
        this.textViewTitle = (android.widget.TextView) bindings[24];
        this.textViewTitleSub = (android.widget.TextView) bindings[25];
        this.textViewWarranty = (me.grantland.widget.AutofitTextView) bindings[34];
        this.tvComment = (android.widget.TextView) bindings[71];
        this.tvDetail = (android.widget.TextView) bindings[57];
        this.tvInfoHeader = (android.widget.TextView) bindings[72];
        this.tvLike = (android.widget.TextView) bindings[11];
        this.tvNotRedeem = (android.widget.TextView) bindings[58];
        this.tvPoint = (android.widget.TextView) bindings[31];
        this.tvRelatedHeader = (android.widget.TextView) bindings[53];
        this.tvTitle = (android.widget.TextView) bindings[56];
        this.videoLayout = (android.widget.RelativeLayout) bindings[66];
        this.viewFreeShipping = (android.widget.LinearLayout) bindings[35];
        this.viewMoreArrow = (android.widget.ImageView) bindings[44];
        this.viewMoreDescription = (me.grantland.widget.AutofitTextView) bindings[43];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[17];
        this.viewWarranty = (android.widget.LinearLayout) bindings[32];
        this.webView = (com.pelleren.control.webview.VideoEnabledWebView) bindings[18];
        // Stores this binding on the root view so the library can find it again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last so that every field, incMarket included, is assigned before invalidateAll
        // dereferences incMarket. Calling it earlier would throw NullPointerException.
        invalidateAll();
    }
    
    /**
     * Overwrites the flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped; for example,
     * 0x1 becomes 0x2. It then invalidates the include and asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        incMarket.invalidateAll();
        requestRebind();
    }
    
    /**
     * Returns true when this layout's flags are nonzero or the included binding has work of its
     * own. The include is checked separately because its pending work does not by itself set any
     * bit here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns false for every id because this layout declares no variables, so a caller setting a
     * variable by id learns that it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    /**
     * Only local field index 0, the include, is handled. Any other index returns false, which
     * tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMarket((com.pelleren.databinding.IncMarketDetailColorSizeOrangBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind. Any other
     * field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeIncMarket(com.pelleren.databinding.IncMarketDetailColorSizeOrangBinding IncMarket, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    /**
     * Takes and clears the flags under the lock, so a change that arrives during the pass sets
     * bits for the next pass instead of being wiped. The pass itself consists of flushing the
     * include. Trace: after construction the flags are 0x2, this pass sets them to 0, and
     * hasPendingBindings then returns false unless incMarket still has work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        incMarket.executePendingBindings();
    }
    /**
     * Uses the library's default component and delegates to the four-argument overload.
     */
    public static com.pelleren.databinding.FragmentMarketDetailProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_market_detail_product into root, attaching it only when
     * attachToRoot is true, and returns the binding it builds for that layout.
     */
    public static com.pelleren.databinding.FragmentMarketDetailProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelleren.databinding.FragmentMarketDetailProductBinding)android.databinding.DataBindingUtil.<com.pelleren.databinding.FragmentMarketDetailProductBinding>inflate(inflater, com.pelleren.R.layout.fragment_market_detail_product, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and delegates to the two-argument overload, which inflates
     * without a parent.
     */
    public static com.pelleren.databinding.FragmentMarketDetailProductBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so no parent's layout parameters are applied,
     * then hands the view to bind for the tag check and construction.
     */
    public static com.pelleren.databinding.FragmentMarketDetailProductBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelleren.R.layout.fragment_market_detail_product, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the library's default component.
     */
    public static com.pelleren.databinding.FragmentMarketDetailProductBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks that the root tag equals this layout's tag string before constructing. A view from
     * another layout, or one with a null tag, fails at once with a RuntimeException instead of
     * producing wrong casts in the constructor.
     */
    public static com.pelleren.databinding.FragmentMarketDetailProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_market_detail_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.pelleren.databinding.FragmentMarketDetailProductBinding(bindingComponent, view);
    }
}
