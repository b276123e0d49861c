/*
 * Drives a paged purchase-history list and decides what happens when an entry is tapped. init
 * wires a PurchasePresenter with this object as its view. loadRefresh and loadMore send page
 * offsets with the token, and the success and failure callbacks update the shared purchaseItems
 * list according to the pending load. clickItem weighs the tapped entry's type, delivery,
 * shipping, expiry, install and point fields, then asks the view to open a parcel page, confirm
 * use, call a purchase service, prompt an install or open the profile. clickPositiveInstall and
 * updateUse act on the entry and index that clickItem kept.
 */
package com.pelleren.ui.purchase_history.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelleren.Constant;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchasePresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AppUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.purchase_history.mvp.view.ViewUiHistoryImp;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PresenterUiHistoryImp implements ViewUiHistoryImp.PresenterUiHistory , PurchaseMVP.View {
    private final Context mContext;
    public ViewUiHistoryImp.ViewUiHistory view;

    /**
     * The same list object is passed to the view's update methods, and after a refresh it is the
     * very list the response delivered.
     */
    private ArrayList<PurchaseModel> purchaseItems = new ArrayList<>();

    /**
     * Entry tapped last; it is set by clickItem and read again by clickPositiveInstall.
     */
    private PurchaseModel purchase;
    private PurchasePresenter purchasePresenter;

    /**
     * Offset sent to the service. A refresh sends 0 and each loadMore adds PurchasePresenter.PAGE,
     * so the second loadMore after a refresh sends 2 × PAGE.
     */
    private int page = 0;
    /**
     * Tells the shared result callbacks which load they answer. It returns to None after each
     * success or failure, and a success arriving while None only hides progress.
     */
    private LoadingType loadingType = LoadingType.None;

    /**
     * Index of the last tapped entry, used by updateUse; it is not adjusted if the list is later
     * refreshed.
     */
    private int position;

    public enum IntentType {WebsiteParcel, Profile, ShowDialogInstall}

    private enum LoadingType {LoadMore, Refresh, None}

    public PresenterUiHistoryImp(Context mContext) {
        this.mContext = mContext;
    }

    public void init(ViewUiHistoryImp.ViewUiHistory view) {
        this.view = view;
        this.purchasePresenter = new PurchasePresenter(mContext);
        purchasePresenter.initView(this);
        purchasePresenter.deviceAppId(Constant.getAppFacebookId(mContext));
    }

    @Override
    public void loadRefresh(String config) {
        // The list is replaced only when the reply arrives, so the old rows stay in purchaseItems
        // until then.
        page = 0;
        loadingType = LoadingType.Refresh;
        purchasePresenter.callServicePurchase("https://api-host.example/"
                , UserPref.Get.tokenBuzz()
                , config
                , String.valueOf(page));
    }

    @Override
    public void loadMore(String config) {
        page += PurchasePresenter.PAGE;
        loadingType = LoadingType.LoadMore;
        // null entry acts as the load-more progress row
        purchaseItems.add(null);
        view.updateProgressLoadMore(purchaseItems);
        purchasePresenter.callServicePurchase("https://api-host.example/"
                , UserPref.Get.tokenBuzz()
                , config
                , String.valueOf(page));
    }

    @Override
    public void successPurchase(@NotNull ResponseModel response, @NotNull ArrayList<PurchaseModel> purchaseModels) {
        view.hideProgress();
        switch (loadingType) {
            case LoadMore:
                // Removes the placeholder only if it is still the last entry, then appends the new
                // page after the rows already held.
                if (purchaseItems.get(ValidateUtils.sizeOf(purchaseItems) - 1) == null)
                    purchaseItems.remove(ValidateUtils.sizeOf(purchaseItems) - 1);
                purchaseItems.addAll(purchaseModels);
                view.successLoadMore(purchaseItems);
                break;
            case Refresh:
                // The response list itself, not a copy, becomes purchaseItems, so later pages are
                // appended to that object.
                purchaseItems = purchaseModels;
                view.successRefresh(purchaseItems);
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void failurePurchase(@NotNull ResponseModel response) {
        switch (loadingType) {
            case LoadMore:
                // the page is asked again on the next scroll
                page -= PurchasePresenter.PAGE;
                view.failureLoadMore();
                break;
            case Refresh:
                view.failureRefresh();
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void successPurchasePointLog(@NotNull ResponseModel response, @NotNull ArrayList<PurchasePointLogModel> purchasePointLogModelArrayList) {
    }

    @Override
    public void failurePurchasePointLog(@NotNull ResponseModel response) {

    }

    @Override
    public void clickItem(int position) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view.alertInternet();
            return;
        }
        this.position = position;
        purchase = purchaseItems.get(position);
        // decide by type, delivery and expiry whether the item can be acted on
        boolean isCanClick = true;
        // Initial verdict by type: 3 and any type not listed start clickable, while 0, 1, 2 and 5
        // start blocked. Type 6 follows the install flag. Type 8 is blocked when its point type is
        // null and is otherwise clickable unless the point type is "get", whatever the display
        // mode.
        if (purchase.getType() == 0) {
            isCanClick = false;
        } else if (purchase.getType() == 1) {
            isCanClick = false;
        } else if (purchase.getType() == 2) {
            isCanClick = false;
        } else if (purchase.getType() == 3) {
            isCanClick = true;
        } else if (purchase.getType() == 5) {
            isCanClick = false;
        } else if (purchase.getType() == 6) {
            isCanClick = !purchase.isInstalledApp();
        } else if (purchase.getType() == 8) {
            if (purchase.getPointType() == null) {
                isCanClick = false;
            } else {
                if ("web".equals(purchase.getInterfaceDisplay())) {
                    isCanClick = false;
                    if (!purchase.getPointType().equals("get"))
                        isCanClick = true;
                } else {
                    isCanClick = purchase.getPointType().equals("get") == false;
                }
            }
        }

        // A delivered and shipped entry is blocked. A delivered but unshipped entry is blocked for
        // every type except 0, and type 0 is blocked only when it has a winner and is the winner.
        if (purchase.isDelivered()) {
            if (purchase.isShipped()) {
                isCanClick = false;
            } else {
                if (purchase.getType() == 0) {
                    if (purchase.isHasWinner()) {
                        if (purchase.isWinner()) {
                            isCanClick = false;
                        }
                    }
                } else {
                    if (purchase.getType() != 0) {
                        isCanClick = false;
                    }
                }
            }
        } else {
            // For undelivered entries, types 0, 5 and 6 are blocked. Type 8 is blocked when it has
            // no display mode, a survey or surveyapprove display, or a "get" point type. Every
            // other type becomes clickable, which overrides the type-based verdict for types 1 and
            // 2.
            if (purchase.getType() == 0 ||
                    purchase.getType() == 5 ||
                    purchase.getType() == 6) {
                isCanClick = false;
            } else if (purchase.getType() == 8) {
                if (purchase.getInterfaceDisplay() == null) {
                    isCanClick = false;
                } else {
                    if (purchase.getInterfaceDisplay().equals("survey") || purchase.getInterfaceDisplay().equals("surveyapprove")) {
                        isCanClick = false;
                    } else {
                        if ("get".equals(purchase.getPointType())) {
                            isCanClick = false;
                        }
                    }
                }
            } else {
                isCanClick = true;
            }
        }
        // A negative expiry blocks the entry, and a null expiry skips this check. Example: type 2,
        // undelivered, expireIn -1 is false from the type check, true from the undelivered branch,
        // then false here.
        if (purchase.getExpireIn() != null) {
            if (purchase.getExpireIn() < 0) {
                isCanClick = false;
            }
        }
        // Type 6 ignores every check above and only the install flag counts, except for the parcel
        // override below.
        if (purchase.getType() == 6) {
            isCanClick = !purchase.isInstalledApp();
        }

        // A delivered entry with a parcel number is always clickable and goes to the parcel-status
        // page, whatever its type or expiry.
        if (purchase.isDelivered() && ValidateUtils.notNull(purchase.getParcelNo()))
            isCanClick = true;

        if (isCanClick) {
            if (purchase.isDelivered() && ValidateUtils.notNull(purchase.getParcelNo())) {
                Intent intent = new Intent();
                String url = "https://parcel.example/logistic/status.html?code=" + purchase.getParcelNo() + "&header=false";
                intent.putExtra("url", url);
                intent.putExtra("message", purchase.getParcelNo());
                view.openWebsiteWithOutClass(intent, IntentType.WebsiteParcel);
            } else {
                MarketPlaceDetailModel market = new MarketPlaceDetailModel();
                market.setID(String.valueOf(purchase.getID()));
                market.setAgencyName(String.valueOf(purchase.getAgencyName()));
                market.setFullImageUrl(purchase.getFullImageUrl());
                market.setName(String.valueOf(purchase.getName()));
                market.setExpireDate(String.valueOf(purchase.getVoucherExpireDate()));

                // A type 8 entry reaches this point only when undelivered and with a non-null
                // display mode and point type, so these equals calls never run on null. Web with
                // "use", and other displays with an already-used entry, call the used service;
                // unused entries ask for confirmation; "get" does nothing.
                if (purchase.getType() == 8) {
                    if (purchase.getInterfaceDisplay().equals("web")) {
                        if (purchase.getPointType().equals("get")) {

                        } else if (purchase.getPointType().equals("use")) {
                            view.callServicePurchaseUsed(purchase);
                        }

                    } else if (purchase.getPointType().equals("get")) {

                    } else {
                        if (purchase.isUsed()) {
                            view.callServicePurchaseUsed(purchase);
                        } else {
                            view.showDialogConfirmUsed(purchase, market);
                        }
                    }
                } else if (purchase.getType() == 6) {
                    if (!purchase.isInstalledApp()) {
                        boolean hasApp = false;
                        // The device is checked only when a package name is given; without one the
                        // install dialog always opens.
                        if (ValidateUtils.notEmptyOrNull(purchase.getInstallPackageName())) {
                            hasApp = AppUtils.checkAppInstall(mContext, ValidateUtils.value(purchase.getInstallPackageName()));
                        }

                        if (!hasApp) {
                            view.openDialogInstall();
                        } else {
                            view.callServicePurchaseVerify(ValidateUtils.value(purchase.getID()));
                        }
                    }
                } else if (purchase.getType() == 0) {
                    view.callServicePurchaseWinner(purchase);
                } else {
                    if (purchase.isDelivered() && ValidateUtils.notNullOrEmpty(UserPref.Get.profile().getAddress())) {
                        view.openProfile(IntentType.Profile);
                    } else {
                        // Used entries, and those for which isIsNotAutoUse is true, call the used
                        // service directly when expiry is null or not negative; other entries ask
                        // the view for confirmation.
                        if (purchase.isUsed()) {
                            if (purchase.getExpireIn() == null) {
                                view.callServicePurchaseUsed(purchase);
                            } else {
                                if (purchase.getExpireIn() >= 0)
                                    view.callServicePurchaseUsed(purchase);
                            }
                        } else {
                            if (purchase.isIsNotAutoUse()) {
                                if (purchase.getExpireIn() == null) {
                                    view.callServicePurchaseUsed(purchase);
                                } else {
                                    if (purchase.getExpireIn() >= 0)
                                        view.callServicePurchaseUsed(purchase);
                                }
                            } else {
                                view.showDialogConfirmUsed(purchase, market);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void clickPositiveInstall() {
        try {
            // "{token}" in the install address is replaced with the current token before the
            // address is opened through ACTION_VIEW. Any exception, including a null purchase when
            // clickItem has not run, ends in a toast.
            String url = ValidateUtils.value(purchase.getInstallAppUrl());
            url = url.replace("{token}", UserPref.Get.tokenBuzz());
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            Logg.toast(mContext, "Error while install application!");
        }
    }

    @Override
    public void updateUse(boolean isUse) {
        // Marks the entry at the last tapped index, so it relies on clickItem having run and on
        // the list not having shrunk since.
        purchaseItems.get(position).setIsUsed(isUse);
    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
