/*
 * Binds the views of a MarketDetailView layout to the target's fields and hooks clickable views to
 * the target's handlers, using ButterKnife's Finder to look each id up in the source and cast it
 * to the field's type. bind walks the ids in a fixed order and sets fields one after another;
 * unbind later clears the same fields so the target stops holding those views. A missing required
 * id makes binding fail, while a missing optional id leaves its field null. Three handler methods
 * are wired: onClickSocial serves four views, onClickInfo serves three section headers, and
 * onClickRedeem serves the redeem area.
 */
package com.pelleren.ui.market_detail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.R;

/**
 * The type parameter lets one binder serve MarketDetailView or any subclass of it. Every field and
 * handler it touches must be visible from this package, because the binder assigns and calls them
 * directly.
 */
public class MarketDetailView$$ViewBinder<T extends MarketDetailView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for ids, such as a view or an activity, and target is
   * the object whose fields receive the results. target is final so the anonymous listeners below
   * can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener attaches to the view found just
    // before it. Moving a lookup away from its setOnClickListener call would put that listener on
    // a different view.
    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // missing. Binding then stops at the first absent required id: fields assigned before it stay
    // set, and later fields keep their previous values.
    view = finder.findRequiredView(source, R.id.btnLike, "field 'btnLike' and method 'onClickSocial'");
    // castView casts to the declared type of btnLike, so a view of another class fails with an
    // exception that quotes the field description.
    target.btnLike = finder.castView(view, R.id.btnLike, "field 'btnLike'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClickSocial once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed on because onClickSocial also serves btnShare, contentMedia
        // and lnCommentContain, and this argument tells the handler which one fired.
        target.onClickSocial(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'");
    target.tvLike = finder.castView(view, R.id.tvLike, "field 'tvLike'");
    view = finder.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClickSocial'");
    target.btnShare = finder.castView(view, R.id.btnShare, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSocial(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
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
    view = finder.findRequiredView(source, R.id.text_view_point, "field 'textViewPoint'");
    target.textViewPoint = finder.castView(view, R.id.text_view_point, "field 'textViewPoint'");
    // In several places the id and field name differ, for example tv_title is stored in
    // tv_news_title. The description quotes the field name, so a failure message names the field
    // rather than the id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_news_title'");
    target.tv_news_title = finder.castView(view, R.id.tv_title, "field 'tv_news_title'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_news_detail'");
    target.tv_news_detail = finder.castView(view, R.id.tv_detail, "field 'tv_news_detail'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tv_news_condition_title'");
    target.tv_news_condition_title = finder.castView(view, R.id.tv_title_2, "field 'tv_news_condition_title'");
    view = finder.findRequiredView(source, R.id.tv_detail_2, "field 'tv_news_condition_detail'");
    target.tv_news_condition_detail = finder.castView(view, R.id.tv_detail_2, "field 'tv_news_condition_detail'");
    // Optional lookups pass no description and return null when the layout has no such id. Casting
    // null yields null, so any code that uses spnColor or the other optional fields must check
    // them for null first.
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
    target.lnInputOptionTab = finder.castView(view, R.id.content_input, "field 'lnInputOptionTab'");
    view = finder.findOptionalView(source, R.id.lnConditionInfoTab, null);
    target.lnDescriptionTab = finder.castView(view, R.id.lnConditionInfoTab, "field 'lnDescriptionTab'");
    view = finder.findOptionalView(source, R.id.textViewDetails, null);
    target.textViewDetails = finder.castView(view, R.id.textViewDetails, "field 'textViewDetails'");
    // Required lookups resume here, so the layout must contain the condition text, contact area
    // and related section even when the optional shop details above are absent.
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
    // contentRedeem is both stored and clickable. Its handler takes no view because this is the
    // only view wired to it.
    view = finder.findRequiredView(source, R.id.content_redeem, "field 'contentRedeem' and method 'onClickRedeem'");
    target.contentRedeem = finder.castView(view, R.id.content_redeem, "field 'contentRedeem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickRedeem();
      }
    });
    view = finder.findRequiredView(source, R.id.content_news_detail, "field 'contentNewsDetail'");
    target.contentNewsDetail = finder.castView(view, R.id.content_news_detail, "field 'contentNewsDetail'");
    view = finder.findRequiredView(source, R.id.content_title, "field 'contentTitle'");
    target.contentTitle = finder.castView(view, R.id.content_title, "field 'contentTitle'");
    view = finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem'");
    target.btnRedeem = finder.castView(view, R.id.btn_redeem, "field 'btnRedeem'");
    // contentMedia is stored and also forwards its clicks to onClickSocial, sharing that handler
    // with the like and share buttons.
    view = finder.findRequiredView(source, R.id.content_media, "method 'onClickSocial'");
    target.contentMedia = finder.castView(view, R.id.content_media, "field 'contentMedia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSocial(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content_condition, "field 'contentCondition'");
    target.contentCondition = finder.castView(view, R.id.content_condition, "field 'contentCondition'");
    // The video, cover, play, indicator, point and web views are optional, so binding still
    // succeeds when a layout omits them, and each of these fields may be null afterwards.
    view = finder.findOptionalView(source, R.id.videoLayout, null);
    target.videoLayout = finder.castView(view, R.id.videoLayout, "field 'videoLayout'");
    view = finder.findOptionalView(source, R.id.imgCover, null);
    target.imgCover = finder.castView(view, R.id.imgCover, "field 'imgCover'");
    view = finder.findOptionalView(source, R.id.imgPlay, null);
    target.imgPlay = finder.castView(view, R.id.imgPlay, "field 'imgPlay'");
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
    // lnCommentContain and the three section headers below are looked up only to attach listeners.
    // No field keeps them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.lnCommentContain, "method 'onClickSocial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSocial(p0);
      }
    });
    // All three headers share onClickInfo and pass the clicked view, so the handler can tell
    // whether the description, condition or contact info header was tapped.
    view = finder.findRequiredView(source, R.id.ln_header_description, "method 'onClickInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_header_condition, "method 'onClickInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_header_contact_info, "method 'onClickInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickInfo(p0);
      }
    });
  }

  /**
   * unbind clears each field that bind assigned, in the same order, so the target drops its
   * references to the layout's views. It does not remove the click listeners, which stay on the
   * views and keep capturing target.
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
    target.textViewPoint = null;
    target.tv_news_title = null;
    target.tv_news_detail = null;
    target.tv_news_condition_title = null;
    target.tv_news_condition_detail = null;
    target.spnColor = null;
    target.spnSize = null;
    target.edtQuantity = null;
    target.imageViewPlus = null;
    target.imageViewMinus = null;
    target.lnInputOptionTab = null;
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
    target.contentMedia = null;
    target.contentCondition = null;
    // Optional fields are cleared as well, even when bind already left them null.
    target.videoLayout = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.indicatorViewPager = null;
    target.contentPointLikeSystem = null;
    target.webView = null;
    target.imgArrowDescription = null;
    target.imgArrowCondition = null;
    target.imgArrowContactInfo = null;
  }
}
