/*
 * Defines the contract between the purchase-history screen and its presenter. The view side
 * receives load-more and refresh results or failures, progress and dialog requests, service calls
 * for winner, used and verify actions, and navigation to the profile or an external intent. The
 * presenter side takes paging requests keyed by a last-item string, item clicks by position,
 * coupon-use confirmation and the install dialog's positive button.
 */
package com.pelleren.ui.purchase_history.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.ui.purchase_history.mvp.presenter.PresenterUiHistoryImp;

import java.util.ArrayList;

public interface ViewUiHistoryImp {
    public interface ViewUiHistory {

        void failureLoadMore();

        void successLoadMore(ArrayList<PurchaseModel> items);

        void updateProgressLoadMore(ArrayList<PurchaseModel> items);

        void failureRefresh();

        void successRefresh(ArrayList<PurchaseModel> items);

        void hideProgress();

        void showDialogConfirmUsed(PurchaseModel item, MarketPlaceDetailModel marketPlaceDetailModel);

        void callServicePurchaseWinner(PurchaseModel item);

        void callServicePurchaseUsed(PurchaseModel item);

        void callServicePurchaseVerify(String link);

        void openDialogInstall();

        void alertInternet();

        void openProfile(PresenterUiHistoryImp.IntentType intentType);

        void openWebsiteWithOutClass(Intent intent , PresenterUiHistoryImp.IntentType intentType);

    }

    public interface PresenterUiHistory {

        void loadMore(String last);

        void loadRefresh(String last);

        void clickItem(int pos);

        void updateUse(boolean isBugCoupon);

        void clickPositiveInstall();
    }
}
