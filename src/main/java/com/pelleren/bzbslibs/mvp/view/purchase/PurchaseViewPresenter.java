package com.pelleren.bzbslibs.mvp.view.purchase;

import android.content.Context;
import android.content.Intent;

import com.pelleren.libs.kt_lang.card.create_card.PurchasePresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.ui.purchase_history.mvp.presenter.PresenterUiHistoryImp;
import com.pelleren.ui.purchase_history.mvp.view.ViewUiHistoryImp;

import java.util.ArrayList;

/**
 * The purchase history presenter (PresenterUiHistoryImp: the list in pages of 25 and what a tap
 * on an item leads to) in the form HistoryEarnAndPurchaseFragment calls: its answers go to a
 * PurchaseViewMVP.PurchaseView. The hosts are the presenter's own (every host goes to the same
 * API setting), and so is the parcel page of a tap.
 */
public class PurchaseViewPresenter extends PresenterUiHistoryImp implements PurchaseViewMVP.PurchasePresenter {

    private final PurchaseViewMVP.PurchaseView view;
    /** The presenter's own list, as it hands it to the view; setPurchase fills it. */
    private ArrayList<PurchaseModel> items = new ArrayList<>();
    /** The items before the page being loaded, so the page alone can be told apart. */
    private int loaded;
    /** The skip of the last page asked, kept for the screen's saved state. */
    private int page;

    public PurchaseViewPresenter(Context mContext, PurchaseViewMVP.PurchaseView view) {
        super(mContext);
        this.view = view;
        init(new Forward());
    }

    @Override
    public void loadRefresh(String url, String config) {
        page = 0;
        loadRefresh(config);
    }

    @Override
    public void loadMore(String url, String config) {
        page += PurchasePresenter.PAGE;
        loadMore(config);
    }

    @Override
    public void clickItem(int position, String parcelUrl, boolean header) {
        clickItem(position);
    }

    @Override
    public void setPurchase(ArrayList<PurchaseModel> purchases) {
        if (purchases != items) {
            items.clear();
            if (purchases != null) items.addAll(purchases);
        }
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /** Hands the presenter's answers on to the screen. */
    private class Forward implements ViewUiHistoryImp.ViewUiHistory {

        @Override
        public void failureLoadMore() {
            // the loading row (a null item) goes
            if (!items.isEmpty() && items.get(items.size() - 1) == null) items.remove(items.size() - 1);
            view.failureLoadMore();
        }

        @Override
        public void successLoadMore(ArrayList<PurchaseModel> list) {
            items = list;
            view.successLoadMore(list, new ArrayList<>(list.subList(Math.min(loaded, list.size()), list.size())));
        }

        @Override
        public void updateProgressLoadMore(ArrayList<PurchaseModel> list) {
            items = list;
            loaded = list.size() - 1;
            view.updateProgressLoadMore(list);
        }

        @Override
        public void failureRefresh() {
            view.failureRefresh();
        }

        @Override
        public void successRefresh(ArrayList<PurchaseModel> list) {
            items = list;
            view.successRefresh(list);
        }

        @Override
        public void hideProgress() {
            view.hideProgress();
        }

        @Override
        public void showDialogConfirmUsed(PurchaseModel item, MarketPlaceDetailModel market) {
            view.showDialogConfirmUsed(item, market);
        }

        @Override
        public void callServicePurchaseWinner(PurchaseModel item) {
            view.callServicePurchaseWinner(item);
        }

        @Override
        public void callServicePurchaseUsed(PurchaseModel item) {
            view.callServicePurchaseUsed(item);
        }

        @Override
        public void callServicePurchaseVerify(String id) {
            view.callServicePurchaseVerify(id);
        }

        @Override
        public void openDialogInstall() {
            view.openDialogInstall();
        }

        @Override
        public void alertInternet() {
            view.alertInternet();
        }

        @Override
        public void openProfile(IntentType intentType) {
            view.openProfile(intentType);
        }

        @Override
        public void openWebsiteWithOutClass(Intent intent, IntentType intentType) {
            view.openWebsiteWithOutClass(intent, intentType);
        }
    }
}
