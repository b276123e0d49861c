/*
 * Contracts between the market list screen and PresenterUiMarketListImp. PresenterUiMarketList is
 * what the screen calls to refresh, page, open items and add to the cart; ViewUiMarketList is what
 * the presenter calls back with each outcome. The three loadMore and three loadRefresh overloads
 * differ only in whether state and redemption_method are sent. A refresh ends in successRefresh or
 * failureRefresh. A load-more first calls updateProgressLoadMore and then ends in successLoadMore
 * or failureLoadMore.
 */
package com.pelleren.ui.market_list.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.v2.common.BasePresenter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;

import java.util.ArrayList;

public interface ViewUiMarketListImp {
    interface PresenterUiMarketList extends BasePresenter<ViewUiMarketList> {
        void setMarkets(ArrayList<MarketPlaceListModel> markets);

        void loadMore(String categoryId, String config, String keyword);

        void loadMore(String categoryId, String config, String keyword, String state);

        void loadMore(String categoryId, String config, String keyword, String state, String redemption_method);

        void loadRefresh(String categoryId, String config, String keyword);

        void loadRefresh(String categoryId, String config, String keyword, String state);

        void loadRefresh(String categoryId, String config, String keyword, String state, String redemption_method);

        /**
         * Returns the offset of the last requested batch in steps of 25, not a page count; setPage
         * lets the screen restore it.
         */
        int getPage();

        void setPage(int page);

        void clickItem(MarketPlaceListModel market);

        void addCart(String campaignId);

        void addCarts(String s);
    }

    interface ViewUiMarketList {
        /**
         * allMarkets is the whole list after appending; newMarkets holds only the batch just
         * fetched.
         */
        void successLoadMore(ArrayList<MarketPlaceListModel> allMarkets, ArrayList<MarketPlaceListModel> newMarkets);

        void failureLoadMore();

        void successRefresh(ArrayList<MarketPlaceListModel> markets);

        void failureRefresh();

        /**
         * The list passed here ends with a null item that stands for the loading row.
         */
        void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets);

        void alertInternet();

        void hideProgress();

        /**
         * intentType is Winner or Detail, chosen in clickItem; openWebsite receives Website.
         */
        void openDetail(MarketPlaceListModel market, Intent intent, PresenterUiMarketListImp.IntentType intentType);

        void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType intentType);

        void addCartSuccess();
    }
}
