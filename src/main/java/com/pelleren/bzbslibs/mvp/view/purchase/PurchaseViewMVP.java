package com.pelleren.bzbslibs.mvp.view.purchase;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.ArrayList;

/**
 * Contract of the purchase history screen: the list (refresh, pages of 25) and what a tap on an
 * item leads to (use it, claim a prize, install an app, track a parcel, fill the profile).
 */
public class PurchaseViewMVP {

    public interface PurchaseView {
        void successRefresh(ArrayList<PurchaseModel> purchaseItems);

        void failureRefresh();

        /** All the items so far, and the page just loaded. */
        void successLoadMore(ArrayList<PurchaseModel> purchaseItems, ArrayList<PurchaseModel> lastPurchaseItems);

        void failureLoadMore();

        /** The list with the loading row (a null item) at its end. */
        void updateProgressLoadMore(ArrayList<PurchaseModel> purchaseItems);

        void successRefreshPointLog(ArrayList<PurchasePointLogModel> purchasePointLogItems);

        void successLoadMorePointLog(ArrayList<PurchasePointLogModel> purchasePointLogItems);

        void updateProgressLoadMorePointLog(ArrayList<PurchasePointLogModel> purchasePointLogItems);

        void alertInternet();

        void showProgress();

        void hideProgress();

        void callServicePurchaseUsed(PurchaseModel purchase);

        void callServicePurchaseWinner(PurchaseModel purchase);

        void callServicePurchaseVerify(String purchaseId);

        void callServicePurchaseVerifyAuto(String purchaseId);

        void openWebsiteWithOutClass(Intent intent, PurchaseViewPresenter.IntentType intentType);

        void openProfile(PurchaseViewPresenter.IntentType intentType);

        void openDialogInstall();

        void showDialogConfirmUsed(PurchaseModel purchase, MarketPlaceDetailModel market);

        /** The install-app purchases, to check which apps the phone has now. */
        void responsePurchaseAppInstall(boolean isSuccess, ResponseModel response);
    }

    public interface PurchasePresenter {
        void loadRefresh(String url, String config);

        void loadMore(String url, String config);

        /**
         * A tap on the item at position; parcelUrl (the tracking page) and header are the
         * screen's, while the presenter opens its own tracking page.
         */
        void clickItem(int position, String parcelUrl, boolean header);

        /** Opens the install page of the tapped install-app purchase. */
        void clickPositiveInstall();

        /** The tapped item is now used (or not). */
        void updateUse(boolean isUse);

        void setPurchase(ArrayList<PurchaseModel> purchases);

        int getPage();

        void setPage(int page);
    }
}
