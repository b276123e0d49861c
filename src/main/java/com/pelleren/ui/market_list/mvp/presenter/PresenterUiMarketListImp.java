/*
 * Drives a marketplace list screen: it pages through campaigns using a MarketListMVP presenter,
 * adds campaigns to a cart using a MarketAddCartMVP presenter, and passes results to a
 * ViewUiMarketList. It acts as the view of both inner presenters, so their callbacks (successList,
 * failureList, responseAddCart, responseAddCarts) land here and are forwarded to the screen.
 * initView must run before anything else, because it creates both presenters and binds the view.
 * Paging state is held in page, markets and loadingType: each load sets loadingType, and the
 * matching callback reads it and then clears it. It also builds a campaign's web URL, both for
 * list items and, through a static helper, for detail models.
 */
package com.pelleren.ui.market_list.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.market_place.market_add_cart.MarketAddCartMVP;
import com.pelleren.libs.kt_lang.market_place.market_add_cart.MarketAddCartPresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.prudential.utils.KtUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PresenterUiMarketListImp implements ViewUiMarketListImp.PresenterUiMarketList, MarketListMVP.View, MarketAddCartMVP.View {
    /**
     * Tells the view how to open an intent: Website comes from the web flow, and Detail or Winner
     * comes from clickItem.
     */
    public enum IntentType {
        Website,
        Detail,
        Winner
    }

    /**
     * Set in initView; every callback below forwards to it, so it must be set before any response
     * arrives.
     */
    public ViewUiMarketListImp.ViewUiMarketList view;
    private MarketListMVP.Presenter presenter;
    private MarketAddCartMVP.Presenter marketAddCartPresenter;
    private final Context mContext;
    /**
     * The list the screen shows. While a load-more is pending it ends with one null entry that
     * stands for the loading row.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    /**
     * Records which request is in flight. successList and failureList act on it and then reset it
     * to None, so the load started most recently decides how the next response is handled.
     */
    private LoadingType loadingType = LoadingType.None;
    private String categoryId;
    private String config;
    private String keyword;
    /**
     * Offset of the last requested batch, in steps of 25: a refresh uses 0, the first load-more
     * uses 25 and the next uses 50.
     */
    private int page = 0;

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    private enum LoadingType {
        LoadMore,
        Refresh,
        None
    }

    /**
     * Required by both inner View contracts; the id is ignored here.
     */
    @Override
    public void deviceAppId(String code) {

    }

    public PresenterUiMarketListImp(Context context) {
        mContext = context;
    }

    @Override
    public void initView(ViewUiMarketListImp.ViewUiMarketList view) {
        // Creates both inner presenters and gives each this object as its view plus the app id.
        // Every load, cart and destroy call depends on this having run first.
        this.view = view;
        this.presenter = new MarketListPresenter(mContext);
        this.presenter.initView(this);
        this.presenter.deviceAppId(Constant.getAppFacebookId(mContext));

        this.marketAddCartPresenter = new MarketAddCartPresenter(mContext);
        this.marketAddCartPresenter.initView(this);
        this.marketAddCartPresenter.deviceAppId(Constant.getAppFacebookId(mContext));
    }

    @Override
    public void destroy() {
        presenter.destroy();
    }

    @Override
    public void setMarkets(ArrayList<MarketPlaceListModel> markets) {
        // Replaces the reference rather than copying, so later load-more calls add to, and remove
        // from, the list passed in.
        this.markets = markets;
    }

    @Override
    public void loadMore(String categoryId, String config, String keyword) {
        // The offset is advanced before the request so the service returns the next batch;
        // failureList undoes this step if the request fails.
        page += 25;
        loadingType = LoadingType.LoadMore;
        // The null item is the loading row that the view shows until the response comes back.
        markets.add(null);
        view.updateProgressLoadMore(markets);
        // This overload sends an empty state; the four-argument overload puts its state in the
        // same slot.
        presenter.callServiceList(
                "https://api.market.example/"
                , UserPref.Get.tokenBuzz()
                , categoryId
                , config, String.valueOf(page)
                , keyword, "", "", false
        );
    }

    @Override
    public void loadMore(String categoryId, String config, String keyword, String state) {
        page += 25;
        loadingType = LoadingType.LoadMore;
        markets.add(null);
        view.updateProgressLoadMore(markets);
        presenter.callServiceList(
                "https://api.market.example/"
                , UserPref.Get.tokenBuzz()
                , categoryId
                , config, String.valueOf(page)
                , keyword, state, "", false
        );
    }

    @Override
    public void loadMore(String categoryId, String config, String keyword, String state, String redemption_method) {
        page += 25;
        loadingType = LoadingType.LoadMore;
        markets.add(null);
        view.updateProgressLoadMore(markets);
        // Uses the longer callServiceList form, which has an extra empty argument after categoryId
        // and a null before redemption_method.
        presenter.callServiceList(
                "https://api.market.example/"
                , UserPref.Get.tokenBuzz()
                , categoryId, ""
                , config, String.valueOf(page)
                , keyword, state, "", null, redemption_method, false
        );
    }

    @Override
    public void loadRefresh(String categoryId, String config, String keyword) {
        this.categoryId = categoryId;
        this.config = config;
        this.keyword = keyword;
        loadingType = LoadingType.Refresh;
        // Resets the offset, so the next loadMore asks for 25 again.
        page = 0;
        presenter.callServiceList(
                "https://api.market.example/"
                , UserPref.Get.tokenBuzz()
                , categoryId
                , config, String.valueOf(page)
                , keyword, "", "", true
        );
    }

    @Override
    public void loadRefresh(String categoryId, String config, String keyword, String state) {
        this.categoryId = categoryId;
        this.config = config;
        this.keyword = keyword;
        loadingType = LoadingType.Refresh;
        page = 0;
        presenter.callServiceList(
                "https://api.market.example/"
                , UserPref.Get.tokenBuzz()
                , categoryId
                , config, String.valueOf(page)
                , keyword, state, "", true
        );
    }

    @Override
    public void loadRefresh(String categoryId, String config, String keyword, String state, String redemption_method) {
        this.categoryId = categoryId;
        this.config = config;
        this.keyword = keyword;
        loadingType = LoadingType.Refresh;
        page = 0;
        presenter.callServiceList(
                "https://api.market.example/"
                , UserPref.Get.tokenBuzz()
                , categoryId, ""
                , config, String.valueOf(page)
                , keyword, state, "", null, redemption_method, false
        );
    }

    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> markets) {
        // A response that arrives while loadingType is None matches no case and is dropped.
        switch (loadingType) {
            case LoadMore:
                // Before the new batch is appended, the current list goes through
                // KtUtils.filterMarketListNull and the result becomes this.markets. The view then
                // receives the whole list, with only the fresh batch as the second argument.
                this.markets = KtUtils.filterMarketListNull(this.markets);
                this.markets.addAll(markets);
                view.successLoadMore(this.markets, markets);
                break;
            case Refresh:
                // A refresh takes the response list itself as the new list, so later load-more
                // steps add to that same object.
                this.markets = markets;
                view.successRefresh(this.markets);
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void failureList(@NotNull ResponseModel response) {
        switch (loadingType) {
            case LoadMore:
                // the page is asked again on the next scroll, and its loading row (a null item) goes
                page -= 25;
                // remove(null) drops only the first null, which is the single loading row that
                // loadMore added.
                markets.remove(null);
                view.failureLoadMore();
                break;
            case Refresh:
                // A failed refresh leaves the current list and offset unchanged.
                view.failureRefresh();
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void clickItem(MarketPlaceListModel market) {
        // Categories 28412 and 28414 are review/news campaigns and are tracked separately
        if (Validate.value(Integer.valueOf(market.getCategoryId())).equals("28412")) {
            // Every branch labels the event with the ID and name joined by a bar. Only the last
            // branch wraps the label in angle brackets; for example, ID 5 and name A give 5|A or
            // <5|A>.
            App.trackEvent("Review News", "Click Campaign Review - News"
                    , String.format("%1$s|%2$s", Validate.value(market.getID()), Validate.value(market.getName())));
        } else if (Validate.value(Integer.valueOf(market.getCategoryId())).equals("28414")) {
            App.trackEvent("Review News", "Click Campaign Review - News"
                    , String.format("%1$s|%2$s", Validate.value(market.getID()), Validate.value(market.getName())));
        } else {
            App.trackEvent("Privileges", "Click Campaign Privileges page"
                    , String.format("<%1$s|%2$s>", Validate.value(market.getID()), Validate.value(market.getName())));
        }

        Intent intent = MarketDetailActivity.createIntent(mContext, market.getID());
        // The intent type is Winner when Validate.value with an empty fallback returns an empty
        // string for the category; otherwise it is Detail.
        view.openDetail(market, intent, Validate.value(Integer.valueOf(market.getCategoryId()), "").equals("") ? IntentType.Winner : IntentType.Detail);
    }

    @Override
    public void addCart(String campaignId) {
        // Cart requests go through the second presenter with the current token. The outcome
        // returns through responseAddCart.
        marketAddCartPresenter.callServiceAddCart("https://api.market.example/", UserPref.Get.tokenBuzz(), campaignId);
    }

    @Override
    public void addCarts(String json) {
        // The json string is passed unchanged to callServiceAddCarts; the outcome returns through
        // responseAddCarts.
        marketAddCartPresenter.callServiceAddCarts("https://api.market.example/", UserPref.Get.tokenBuzz(), json);
    }

    @Override
    public void responseAddCart(boolean isSuccess, @NotNull ResponseModel response, @NotNull AddCartModel markets) {
        // Only a success reaches the view; a failed add-to-cart shows nothing.
        if (isSuccess) {
            view.addCartSuccess();
        }
    }


    /**
     * Builds the URL in the same steps as the static openWebsite and opens it through
     * WebViewActivity. Nothing happens for a null market, an empty website, or any exception
     * thrown while building.
     */
    private void openWebsite(MarketPlaceListModel market) {
        if (market != null) {
            Boolean isWebSite = !ValidateUtils.value(market.getWebsite()).equals("");
            try {
                if (isWebSite) {
                    // env is always empty, so it adds nothing after the token.
                    String env = "";
                    String url;
                    url = market.getWebsite();
                    try {
                        url = url.replaceAll("<uid>", Constant.getAppFacebookId(mContext));
                        url = url.replaceAll("<deviceId>", UserPref.Get.android_id());
                        url = url.replaceAll("<userId>", UserPref.Get.login().getUserId());
                    } catch (Exception e) {
                    }
                    url = url.replace("{CampaignId}", market.getID());
                    url += (url.contains("?") ? "&" : "?") + "theme=tgfone";
                    if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        url = "https://" + url;
                    }
                    if (url.contains("?")) {
                        url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + env + "&return_url=tgfone-app://views/index?id=" + market.getID() + "&header=false";
                    } else {
                        url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + env + "&return_url=tgfone-app://views/index?id=" + market.getID() + "&header=false";
                    }
                    url += "&locale=" + UserPref.Get.locale();
                    Intent intent = WebViewActivity.createIntent(
                            mContext
                            , url
                            , market
                            , mContext.getString(R.string.header_market_list_web_type_8)
                    );
                    view.openWebsite(intent, IntentType.Website);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the finished URL for a detail model. It returns null when any step outside the
     * placeholder block throws, for example when the model, its website or its ID is null.
     */
    public static String openWebsite(Context mContext, MarketPlaceDetailModel market) {
        String url;
        try {
            url = market.getWebsite();
            try {
                // Placeholders are replaced in order. If a lookup throws, the placeholders not yet
                // reached stay in the URL and building continues. These patterns contain no regex
                // metacharacters, so replaceAll matches them literally.
                url = url.replaceAll("<uid>", Constant.getAppFacebookId(mContext));
                url = url.replaceAll("<deviceId>", UserPref.Get.android_id());
                url = url.replaceAll("<userId>", UserPref.Get.login().getUserId());
            } catch (Exception e) {
            }
            // replace is literal, unlike replaceAll, so the braces need no escaping.
            url = url.replace("{CampaignId}", market.getID());
            // A website with no query gets ?theme=tgfone; one that already has a query gets
            // &theme=tgfone.
            url += (url.contains("?") ? "&" : "?") + "theme=tgfone";
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                url = "https://" + url;
            }
            // Appends the buy-point token, then a return_url carrying the campaign ID, then
            // header=false.
            if (url.contains("?")) {
                url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + "&return_url=tgfone-app://views/index?id=" + market.getID() + "&header=false";
            } else {
                url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + "&return_url=tgfone-app://views/index?id=" + market.getID() + "&header=false";
            }
            // The locale is always the last parameter added.
            url += "&locale=" + UserPref.Get.locale();

            return url;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void responseAddCarts(boolean isSuccess) {
        if (isSuccess) {
            view.addCartSuccess();
        }
    }
}
