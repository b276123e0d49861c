/*
 * Turns one purchase record into the display values for a purchase-history row: a status text with
 * a color resource and a visibility flag, a message with a visibility flag, a type label, and a
 * parcel number. initialPurchaseItem first sets defaults from the numeric purchase type. It then
 * applies later rules in turn: expiry or pick-up status for free, deal and cart items, shipping
 * text for delivered items, forced values for install items, and a privilege or ads message. The
 * view must be attached through init before any item is processed, since every result is pushed to
 * it.
 */
package com.pelleren.ui.purchase_history.mvp.presenter;

import android.content.Context;

import com.pelleren.R;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.purchase_history.mvp.view.ViewUiPurchaseAdapterImp;

import java.util.Calendar;

public class PresenterUiPurchaseAdapterImp implements ViewUiPurchaseAdapterImp.PresenterUiPurchase {

    private final Context mContext;
    /**
     * Remains null until init is called, and initialPurchaseItem dereferences it at the end.
     */
    public ViewUiPurchaseAdapterImp.ViewUiPurchase view;

    public PresenterUiPurchaseAdapterImp(Context mContext) {
        this.mContext = mContext;
    }

    public void init(ViewUiPurchaseAdapterImp.ViewUiPurchase view) {
        this.view = view;
    }

    @Override
    public void initialPurchaseItem(PurchaseModel dataItem) {
        // Starting state: status shown and empty, message hidden, no type label, no parcel. Each
        // branch below overrides only what it needs.
        boolean displayStatus = true;
        String status = "";
        String message = null;
        boolean displayMessage = false;
        String type = null;
        Integer colorStatus = null;
        boolean isFreeGetBuy = false ;
        String parcelNo = null ;
        boolean displayParcel = false ;

        // Purchase types: 0 = lucky draw, 1 = free, 2 = deal, 3 = add to cart, 5 = ads, 6 = app install, 8 = points
        if (dataItem.getType() == 0) {
            // A lucky draw has three outcomes, each with a black status: winner, not a winner, or
            // not drawn yet.
            if (dataItem.isHasWinner()) {
                if (dataItem.isWinner()) {
                    status = mContext.getString(R.string.purchase_winner);
                    colorStatus = R.color.black;
                    displayStatus = true;

                } else {
                    status = mContext.getString(R.string.purchase_not_winner);
                    colorStatus = R.color.black;
                    displayStatus = true;
                }

            } else {
                status = mContext.getString(R.string.purchase_not_yet_draw);
                colorStatus = R.color.black;
                displayStatus = true;
            }
            displayMessage = true;

        } else if (dataItem.getType() == 1) {
            type = mContext.getString(R.string.purchase_free);
            displayMessage = false;
            message = "";

        } else if (dataItem.getType() == 2) {
            type = mContext.getString(R.string.purchase_deal);
            displayMessage = false;
            message = "";

        } else if (dataItem.getType() == 3) {
            type = mContext.getString(R.string.purchase_add_to_cart);
            displayMessage = false;
            message = "";

        } else if (dataItem.getType() == 5) {
            type = mContext.getString(R.string.purchase_ads);
            message = ValidateUtils.value(dataItem.getAdsMessage());
            displayStatus = false;
            displayMessage = true;

        } else if (dataItem.getType() == 6) {
            // Both branches hide the status, so whether the app is installed does not change the
            // result.
            if (dataItem.isInstalledApp()) {
                displayStatus = false;

            } else {
                displayStatus = false;

            }

            type = mContext.getString(R.string.purchase_install);
            message = "";
            displayMessage = true;
        } else if (dataItem.getType() == 8) {
            displayMessage = false;
            // A points item with no point type keeps both status and message hidden.
            if (dataItem.getPointType() == null) {
                displayStatus = false;
            } else if (dataItem.getInterfaceDisplay().equals("web")) {
                displayStatus = false;
                if (dataItem.getPointType().equals("get")) {
                    displayMessage = true;
                    // The redeem date is multiplied by 1000, as seconds to milliseconds; the L
                    // suffix keeps the product a long. For example, 1,700,000,000 becomes
                    // 1,700,000,000,000. The point count picks the plural form and also fills the
                    // first format argument.
                    message = mContext.getResources().
                            getQuantityString(R.plurals.purchase_earn_point, dataItem.getPointPerUnit(),
                                    ValidateUtils.value(dataItem.getPointPerUnit()),
                                    ValidateUtils.value(DateUtils.getDate(dataItem.getRedeemDate() * 1000L, Calendar.DAY_OF_WEEK, "dd MMM yyyy  HH:mm", LanguageUtils.isThai(mContext))));

                } else {
                    // For web display, a point type other than "get" shows the status in the
                    // primary color.
                    displayStatus = true;
                    colorStatus = R.color.colorPrimary;
                }
            } else {
                if (dataItem.getPointType().equals("get")) {
                    displayMessage = true;
                    message = mContext.getResources().
                            getQuantityString(R.plurals.purchase_earn_point, dataItem.getPointPerUnit(),
                                    ValidateUtils.value(dataItem.getPointPerUnit()),
                                    ValidateUtils.value(DateUtils.getDate(dataItem.getRedeemDate() * 1000L, Calendar.DAY_OF_WEEK, "dd MMM yyyy  HH:mm", LanguageUtils.isThai(mContext))));
                    displayStatus = false;

                } else {
                    displayStatus = true;

                }

            }
        } else {
            message = "";
            type = mContext.getString(R.string.purchase_unknow);
            displayMessage = false;
        }

        // These overrides replace any status set earlier. A negative expireIn, such as -1, gives
        // the expired text in black. Null or zero-or-more gives the pick-up text in the primary
        // color.
        if (dataItem.getType() == 1 || dataItem.getType() == 2 || dataItem.getType() == 3) {
            isFreeGetBuy = true;

            if(dataItem.getExpireIn() != null && dataItem.getExpireIn() < 0){
                status = mContext.getString(R.string.purchase_expire);
                colorStatus = R.color.black;

            }else {
                colorStatus = R.color.colorPrimary;
                status = mContext.getString(R.string.purchase_click_at_shop);
            }
        }

        // Delivered items always show the message. For free, deal and cart items the expiry or
        // pick-up status is cleared, so only shipping text remains. Other types append to their
        // existing status, such as the winner text.
        if (dataItem.isDelivered()) {
            displayMessage = true;

            if(isFreeGetBuy){
                status = "";
            }

            if (dataItem.isShipped()) {
                displayStatus = false;
                String strPurchasing_buy_dec = mContext.getString(R.string.purchase_shipping);

                // Only a non-empty parcel number shows the parcel row and adds the shipping text
                // here.
                if(ValidateUtils.notNullOrEmpty(dataItem.getParcelNo()) ){
                    parcelNo = dataItem.getParcelNo() ;
                    displayParcel = true;

                    status = status + strPurchasing_buy_dec;
                    colorStatus = R.color.black;
                    displayStatus = true;
                }

                // Among lucky draws, only winners get shipping text. Non-winners and undrawn draws
                // fall through both branches unchanged.
                if (dataItem.getType() == 0 && dataItem.isHasWinner() && dataItem.isWinner()) {
                    if(ValidateUtils.notNullOrEmpty(message)){
                        message = message + "\n\n";
                    }

                    status = status + strPurchasing_buy_dec;
                    colorStatus = R.color.black;
                    displayStatus = true;

                } else if (dataItem.getType() != 0) {

                    // A non-empty message gets a blank-line separator. Shipping text is added here
                    // only if the parcel step did not add it already.
                    if(ValidateUtils.notNullOrEmpty(message)){
                        message = message + "\n\n";
                    }

                    if(!displayParcel) {
                        status = status + strPurchasing_buy_dec;
                        colorStatus = R.color.black;
                        displayStatus = true;
                    }
                }

            } else {
                // Not yet shipped: winning lucky draws and all other types get the not-shipped
                // text appended in black.
                if (dataItem.getType() == 0 && dataItem.isHasWinner() && dataItem.isWinner()) {
                    if(ValidateUtils.notNullOrEmpty(message)){
                        message = message + "\n\n";
                    }

                    status = status + mContext.getString(R.string.purchase_shipping_false);
                    colorStatus = R.color.black;
                    displayStatus = true;

                } else if (dataItem.getType() != 0) {
                    if(ValidateUtils.notNullOrEmpty(message)){
                        message = message + "\n\n";
                    }

                    status = status + mContext.getString(R.string.purchase_shipping_false);
                    colorStatus = R.color.black;
                    displayStatus = true;
                }
            }

        } else if (dataItem.getType() != 0 &&
                dataItem.getType() != 5 &&
                dataItem.getType() != 6 &&
                dataItem.getType() == 8 &&
                dataItem.getInterfaceDisplay() != null &&
                dataItem.getPointType().equals("get") ) {

            // The condition reduces to a points item with a non-null interface display and point
            // type "get", which hides the status.
            displayStatus = false;
        }

        // Re-applied after the delivery rules, so install items end with a hidden status, a shown
        // message and the install label even when delivered.
        if (dataItem.getType() == 6) {
            if (dataItem.isInstalledApp()) {
                displayStatus = false;

            } else {
                displayStatus = false;

            }
            type = mContext.getString(R.string.purchase_install);
            displayMessage = true;
        }

        // A non-empty privilege message replaces the message unless its format is "html" in any
        // letter case. An html privilege message keeps the earlier message and also blocks the ads
        // fallback. The ads message is used only when the privilege message is empty.
        if (!ValidateUtils.value(dataItem.getPrivilegeMessage(), "").equals("")) {
            if (dataItem.getPrivilegeMessageFormat() == null ||
                    !dataItem.getPrivilegeMessageFormat().toLowerCase().equals("html")) {
                message = dataItem.getPrivilegeMessage();
                displayMessage = true;
            }
        } else if (!ValidateUtils.value(dataItem.getAdsMessage(), "").equals("")) {
            message = dataItem.getAdsMessage();
            displayMessage = true;
        }

        // Each item produces exactly one call per view method, in the order parcel, status,
        // message, type.
        view.initParcel(parcelNo, displayParcel);
        view.initStatus(displayStatus, status, colorStatus);
        view.initMessage(message, displayMessage);
        view.initType(type);
    }
}
