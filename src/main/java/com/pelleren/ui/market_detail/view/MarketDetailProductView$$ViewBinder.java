/*
 * Connects a MarketDetailProductView to the widgets of its layout through ButterKnife. bind looks
 * up each id in source with the finder, casts the view to the field's type and stores it on the
 * target. It also attaches debounced click listeners that forward taps to the target's
 * onClickSocial, onClickInfo and redeem handlers. A required id must exist or binding stops with
 * an error naming the field or method, while an optional id may be absent and leaves its field
 * null. After unbind, every view field that bind set is null again.
 */
package com.pelleren.ui.market_detail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

/**
 * The class is generic over T so one binding serves MarketDetailProductView and its subclasses. It
 * writes the target's fields directly, so those fields cannot be private.
 */
public class MarketDetailProductView$$ViewBinder<T extends com.pelleren.ui.market_detail.view.MarketDetailProductView> implements ButterKnife.ViewBinder<T> {
    /**
     * The lookups run in a fixed order. The first required id missing from source makes
     * findRequiredView throw, which ends bind and leaves every later field unset and every later
     * listener unattached.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The single local view is reassigned by each lookup. A listener must therefore be set
        // right after its own lookup, before the next assignment replaces view.
        View view;

        // The description string only appears in the error when btnLike is missing, which is why
        // it names both the field and the click method that depend on that id.
        view = finder.findRequiredView(source, R.id.btnLike, "field 'btnLike' and method 'onClickSocial'");
        // castView converts to the field's declared type. If the layout's widget has another
        // class, binding fails with a message naming btnLike rather than a bare cast failure.
        target.btnLike = finder.castView(view, R.id.btnLike, "field 'btnLike'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the current click has been handled on the main thread, so a quick double tap
        // reaches onClickSocial once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        // The handler receives the clicked view; that view is the only thing that
                        // differs between the calls from btnLike, btnShare, btnShareTop,
                        // contentNotification and lnCommentContain.
                        target.onClickSocial(p0);
                    }
                });
        // tvLike's description names no method, so it is only stored and gets no listener.
        view = finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'");
        target.tvLike = finder.castView(view, R.id.tvLike, "field 'tvLike'");
        view = finder.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClickSocial'");
        target.btnShare = finder.castView(view, R.id.btnShare, "field 'btnShare'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickSocial(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
        // lnLikeContain and lnSocialContain are stored as fields only; unlike btnLike they receive
        // no listener here.
        view = finder.findRequiredView(source, R.id.lnLikeContain, "field 'lnLikeContain'");
        target.lnLikeContain = finder.castView(view, R.id.lnLikeContain, "field 'lnLikeContain'");
        view = finder.findRequiredView(source, R.id.lnSocialContain, "field 'lnSocialContain'");
        target.lnSocialContain = finder.castView(view, R.id.lnSocialContain, "field 'lnSocialContain'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.text_view_title_sub, "field 'textViewTitleSub'");
        target.textViewTitleSub = finder.castView(view, R.id.text_view_title_sub, "field 'textViewTitleSub'");
        view = finder.findRequiredView(source, R.id.text_view_point, "field 'textViewPoint'");
        target.textViewPoint = finder.castView(view, R.id.text_view_point, "field 'textViewPoint'");
        // The field and id names differ here (tv_news_title uses R.id.tv_title, tv_news_detail
        // uses R.id.tv_detail), and it is the id that must match the layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_news_title'");
        target.tv_news_title = finder.castView(view, R.id.tv_title, "field 'tv_news_title'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_news_detail'");
        target.tv_news_detail = finder.castView(view, R.id.tv_detail, "field 'tv_news_detail'");
        // Optional lookups pass no description because a missing view is not an error.
        // findOptionalView returns null, castView passes null through, and spnColor stays null, so
        // code reading it must check for null. The same holds for every findOptionalView below.
        view = finder.findOptionalView(source, R.id.spn_color, null);
        target.spnColor = finder.castView(view, R.id.spn_color, "field 'spnColor'");
        view = finder.findOptionalView(source, R.id.spn_size, null);
        target.spnSize = finder.castView(view, R.id.spn_size, "field 'spnSize'");
        view = finder.findOptionalView(source, R.id.edt_quantity, null);
        target.edtQuantity = finder.castView(view, R.id.edt_quantity, "field 'edtQuantity'");
        view = finder.findOptionalView(source, R.id.image_view_plus, null);
        target.imageViewPlus = finder.castView(view, R.id.image_view_plus, "field 'imageViewPlus'");
        view = finder.findOptionalView(source, R.id.image_view_minus, null);
        target.imageViewMinus = finder.castView(view, R.id.image_view_minus, "field 'imageViewMinus'");
        view = finder.findOptionalView(source, R.id.content_input, null);
        target.contentInput = finder.castView(view, R.id.content_input, "field 'contentInput'");
        view = finder.findOptionalView(source, R.id.lnConditionInfoTab, null);
        target.lnDescriptionTab = finder.castView(view, R.id.lnConditionInfoTab, "field 'lnDescriptionTab'");
        view = finder.findOptionalView(source, R.id.textViewDetails, null);
        target.textViewDetails = finder.castView(view, R.id.textViewDetails, "field 'textViewDetails'");
        // The condition and contact-info views switch back to required lookups, so these ids must
        // be present in source. The shop address, website, delivery and phone texts that follow
        // may be absent.
        view = finder.findRequiredView(source, R.id.textViewCondition, "field 'textViewCondition'");
        target.textViewCondition = finder.castView(view, R.id.textViewCondition, "field 'textViewCondition'");
        view = finder.findRequiredView(source, R.id.content_contact, "field 'contentContactInfo'");
        target.contentContactInfo = finder.castView(view, R.id.content_contact, "field 'contentContactInfo'");
        view = finder.findRequiredView(source, R.id.textViewContactInfo, "field 'textViewContactInfo'");
        target.textViewContactInfo = finder.castView(view, R.id.textViewContactInfo, "field 'textViewContactInfo'");
        view = finder.findOptionalView(source, R.id.textViewDetailShopAddress, null);
        target.textViewDetailShopAddress = finder.castView(view, R.id.textViewDetailShopAddress, "field 'textViewDetailShopAddress'");
        view = finder.findOptionalView(source, R.id.textViewDetailShopWebsite, null);
        target.textViewDetailShopWebsite = finder.castView(view, R.id.textViewDetailShopWebsite, "field 'textViewDetailShopWebsite'");
        view = finder.findOptionalView(source, R.id.textViewDetailShopDelivered, null);
        target.textViewDetailShopDelivered = finder.castView(view, R.id.textViewDetailShopDelivered, "field 'textViewDetailShopDelivered'");
        view = finder.findOptionalView(source, R.id.textViewDetailShopTel, null);
        target.textViewDetailShopTel = finder.castView(view, R.id.textViewDetailShopTel, "field 'textViewDetailShopTel'");
        view = finder.findRequiredView(source, R.id.tv_related_header, "field 'tvRelatedHeader'");
        target.tvRelatedHeader = finder.castView(view, R.id.tv_related_header, "field 'tvRelatedHeader'");
        view = finder.findRequiredView(source, R.id.related_view_pager, "field 'relatedViewPager'");
        target.relatedViewPager = finder.castView(view, R.id.related_view_pager, "field 'relatedViewPager'");
        view = finder.findRequiredView(source, R.id.containRelated, "field 'containRelated'");
        target.containRelated = finder.castView(view, R.id.containRelated, "field 'containRelated'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // The redeem, news-detail and title containers are required, so a source lacking any of
        // them stops binding at that point.
        view = finder.findRequiredView(source, R.id.content_redeem, "field 'contentRedeem'");
        target.contentRedeem = finder.castView(view, R.id.content_redeem, "field 'contentRedeem'");
        view = finder.findRequiredView(source, R.id.content_news_detail, "field 'contentNewsDetail'");
        target.contentNewsDetail = finder.castView(view, R.id.content_news_detail, "field 'contentNewsDetail'");
        view = finder.findRequiredView(source, R.id.content_title, "field 'contentTitle'");
        target.contentTitle = finder.castView(view, R.id.content_title, "field 'contentTitle'");
        view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onClickRedeem2'");
        target.btnRedeem = finder.castView(view, R.id.btn_redeem, "field 'btnRedeem'");
        // onClickRedeem2 takes no argument, so the clicked view is dropped before the call.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickRedeem2();
                    }
                });
        // The price-per-unit, original price, discount and basket count texts are all required
        // lookups.
        view = finder.findRequiredView(source, R.id.textViewProductPricePerUnit, "field 'textViewProductPricePerUnit'");
        target.textViewProductPricePerUnit = finder.castView(view, R.id.textViewProductPricePerUnit, "field 'textViewProductPricePerUnit'");
        view = finder.findRequiredView(source, R.id.textViewProductOriginalPrice, "field 'textViewProductOriginalPrice'");
        target.textViewProductOriginalPrice = finder.castView(view, R.id.textViewProductOriginalPrice, "field 'textViewProductOriginalPrice'");
        view = finder.findRequiredView(source, R.id.textViewDiscount, "field 'textViewDiscount'");
        target.textViewDiscount = finder.castView(view, R.id.textViewDiscount, "field 'textViewDiscount'");
        view = finder.findRequiredView(source, R.id.text_basket_count, "field 'textBasketCount'");
        target.textBasketCount = finder.castView(view, R.id.text_basket_count, "field 'textBasketCount'");
        view = finder.findRequiredView(source, R.id.btn_redeem_2, "field 'btnRedeem2' and method 'onClickRedeem'");
        target.btnRedeem2 = finder.castView(view, R.id.btn_redeem_2, "field 'btnRedeem2'");
        // onClickRedeem also takes no argument, so this listener discards p0 as well.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickRedeem();
                    }
                });
        view = finder.findRequiredView(source, R.id.content_check_redeem, "field 'contentCheckRedeem'");
        target.contentCheckRedeem = finder.castView(view, R.id.content_check_redeem, "field 'contentCheckRedeem'");
        view = finder.findRequiredView(source, R.id.tv_not_redeem, "field 'tvNotRedeem'");
        target.tvNotRedeem = finder.castView(view, R.id.tv_not_redeem, "field 'tvNotRedeem'");
        // The media group (container, video layout, cover image and play image) is optional. A
        // source without these ids leaves all four fields null.
        view = finder.findOptionalView(source, R.id.content_media, null);
        target.contentMedia = finder.castView(view, R.id.content_media, "field 'contentMedia'");
        view = finder.findOptionalView(source, R.id.videoLayout, null);
        target.videoLayout = finder.castView(view, R.id.videoLayout, "field 'videoLayout'");
        view = finder.findOptionalView(source, R.id.imgCover, null);
        target.imgCover = finder.castView(view, R.id.imgCover, "field 'imgCover'");
        view = finder.findOptionalView(source, R.id.imgPlay, null);
        target.imgPlay = finder.castView(view, R.id.imgPlay, "field 'imgPlay'");
        view = finder.findRequiredView(source, R.id.btnShareTop, "method 'onClickSocial'");
        target.btnShareTop = finder.castView(view, R.id.btnShareTop, "field 'btnShareTop'");
        // btnShareTop is both stored and wired to onClickSocial, sharing that handler with btnLike
        // and btnShare.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickSocial(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.content_viewMore, "field 'contentViewmore'");
        target.contentViewmore = finder.castView(view, R.id.content_viewMore, "field 'contentViewmore'");
        view = finder.findRequiredView(source, R.id.content_detail, "field 'contentDetail'");
        target.contentDetail = finder.castView(view, R.id.content_detail, "field 'contentDetail'");
        view = finder.findRequiredView(source, R.id.content_notification, "field 'contentNotification' and method 'onClickSocial'");
        target.contentNotification = finder.castView(view, R.id.content_notification, "field 'contentNotification'");
        // contentNotification's clicks also go to onClickSocial, with contentNotification itself
        // passed as p0.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickSocial(p0);
                    }
                });
        // The pager indicator, the point/like area and webView are optional. Each is null whenever
        // source lacks its id.
        view = finder.findOptionalView(source, R.id.indicator_view_pager, null);
        target.indicatorViewPager = finder.castView(view, R.id.indicator_view_pager, "field 'indicatorViewPager'");
        view = finder.findOptionalView(source, R.id.content_point_like_system, null);
        target.contentPointLikeSystem = finder.castView(view, R.id.content_point_like_system, "field 'contentPointLikeSystem'");
        view = finder.findOptionalView(source, R.id.webView, null);
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.img_arrow_description, "field 'imgArrowDescription'");
        target.imgArrowDescription = finder.castView(view, R.id.img_arrow_description, "field 'imgArrowDescription'");
        view = finder.findRequiredView(source, R.id.img_arrow_condition, "field 'imgArrowCondition'");
        target.imgArrowCondition = finder.castView(view, R.id.img_arrow_condition, "field 'imgArrowCondition'");
        view = finder.findRequiredView(source, R.id.img_arrow_contact_info, "field 'imgArrowContactInfo'");
        target.imgArrowContactInfo = finder.castView(view, R.id.img_arrow_contact_info, "field 'imgArrowContactInfo'");
        view = finder.findRequiredView(source, R.id.textViewWarranty, "field 'textViewWarranty'");
        target.textViewWarranty = finder.castView(view, R.id.textViewWarranty, "field 'textViewWarranty'");
        view = finder.findRequiredView(source, R.id.viewWarranty, "field 'viewWarranty'");
        target.viewWarranty = finder.castView(view, R.id.viewWarranty, "field 'viewWarranty'");
        // The field is viewShipping but the id is R.id.viewFreeShipping, so the layout must be
        // searched by the id name when making changes.
        view = finder.findRequiredView(source, R.id.viewFreeShipping, "field 'viewShipping'");
        target.viewShipping = finder.castView(view, R.id.viewFreeShipping, "field 'viewShipping'");
        // lnCommentContain and the four views after it are looked up only to receive listeners. No
        // field keeps them, so unbind does nothing for them.
        view = finder.findRequiredView(source, R.id.lnCommentContain, "method 'onClickSocial'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickSocial(p0);
                    }
                });
        // The description, condition and contact-info headers and the basket layout all call
        // onClickInfo. The p0 view is the only thing that tells these four sources apart.
        view = finder.findRequiredView(source, R.id.ln_header_description, "method 'onClickInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickInfo(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ln_header_condition, "method 'onClickInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickInfo(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ln_header_contact_info, "method 'onClickInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickInfo(p0);
                    }
                });
        // layout_basket routes to onClickInfo rather than to a separate handler, which makes it
        // the fourth view reaching that method.
        view = finder.findRequiredView(source, R.id.layout_basket, "method 'onClickInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClickInfo(p0);
                    }
                });
    }

    /**
     * Nulls every view field that bind assigned, in the same order, so the target stops
     * referencing its views. Listeners attached in bind are not removed here.
     */
    @Override public void unbind(T target) {
        target.btnLike = null;
        target.tvLike = null;
        target.btnShare = null;
        target.tvComment = null;
        target.lnLikeContain = null;
        target.lnSocialContain = null;
        target.container = null;
        target.viewPager = null;
        target.textViewTitle = null;
        target.textViewTitleSub = null;
        target.textViewPoint = null;
        target.tv_news_title = null;
        target.tv_news_detail = null;
        // The fields from here to textViewDetails may already be null from optional lookups, and
        // reading them after unbind gives the same null.
        target.spnColor = null;
        target.spnSize = null;
        target.edtQuantity = null;
        target.imageViewPlus = null;
        target.imageViewMinus = null;
        target.contentInput = null;
        target.lnDescriptionTab = null;
        target.textViewDetails = null;
        target.textViewCondition = null;
        target.contentContactInfo = null;
        target.textViewContactInfo = null;
        target.textViewDetailShopAddress = null;
        target.textViewDetailShopWebsite = null;
        target.textViewDetailShopDelivered = null;
        target.textViewDetailShopTel = null;
        target.tvRelatedHeader = null;
        target.relatedViewPager = null;
        target.containRelated = null;
        target.scrollView = null;
        target.contentRedeem = null;
        target.contentNewsDetail = null;
        target.contentTitle = null;
        target.btnRedeem = null;
        target.textViewProductPricePerUnit = null;
        target.textViewProductOriginalPrice = null;
        target.textViewDiscount = null;
        target.textBasketCount = null;
        target.btnRedeem2 = null;
        target.contentCheckRedeem = null;
        target.tvNotRedeem = null;
        target.contentMedia = null;
        target.videoLayout = null;
        target.imgCover = null;
        target.imgPlay = null;
        target.btnShareTop = null;
        target.contentViewmore = null;
        target.contentDetail = null;
        target.contentNotification = null;
        target.indicatorViewPager = null;
        target.contentPointLikeSystem = null;
        target.webView = null;
        target.imgArrowDescription = null;
        target.imgArrowCondition = null;
        target.imgArrowContactInfo = null;
        target.textViewWarranty = null;
        target.viewWarranty = null;
        target.viewShipping = null;
    }
}
