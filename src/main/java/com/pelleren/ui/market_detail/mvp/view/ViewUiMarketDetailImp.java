/*
 * Defines the contract between the market detail screen's presenter and its view, together with
 * the enums they pass. The presenter receives the detail model and user actions such as redeem,
 * like, colour selection, share and media clicks. The view renders points, button labels, spinners
 * and like, comment and share counts, and it reports redeem outcomes. The enums tell the view
 * which state or failure to show.
 */
package com.pelleren.ui.market_detail.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.models.ExtraModel;
import com.pelleren.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;

import java.util.List;

public interface ViewUiMarketDetailImp {

    /**
     * Passed to showPoint and showDialogCondition, with NONE as its own separate value.
     */
    enum CampaignType {
        DRAW, FREE, DEAL, BUY, BID, NATIVE_SURVEY, BOOKING, INTERFACE, INTERFACE_8_WEB, INTERFACE_8_API, INTERFACE_8_SURVEY, EVENT, MEDIA,NONE
    }

    enum PointType {
        Baht, Point, All,Disable
    }

    /**
     * Given to setTextRedeem and setTextBuy alongside the label text.
     */
    enum ButtonType {
        RemainingDate,MAX_PER_PERSON, NEXT_REDEEM_DATE, NoConditionPass, Pass, NFC, SOLD_OUT,SCAN_CODE,NFC_SCAN_CODE,MEMBER_CARD,SAMSUNG_DEVICE
    }

    /**
     * Given to redeemActionDelivery to pick the delivery-related action.
     */
    enum RedeemDeliveryActionType {
        ProfileNoFill, AddressDialog
    }

    /**
     * Given to redeemError together with an Intent.
     */
    enum RedeemType {
        RemainingDate, SoldOut, PointNotEnough, ProfileNoFill, SelectColor, SelectSize,InvalidQty, QtyNotEnough, NonLogin
    }

    interface PresenterUiMarketDetail {
        /**
         * Hands the presenter the view it works with.
         */
        void init(ViewUiMarketDetail view);

        void initialPointBaht();

        void initial(MarketPlaceDetailModel model, String campaignTypeId);

        void showCondition(MarketPlaceDetailModel model);

        void redeemAfterConfirmDialogCondition(MarketPlaceDetailModel model);

        /**
         * The button type arrives here as a String id, while the view side uses the ButtonType
         * enum.
         */
        void redeem(MarketPlaceDetailModel model, int position, int qty, String buttonTypeId);

        void clickLike();

        void selectColor(int position);

        void updateShippingAddress(ProfileModel model);

        void clickShare(String userId, String typeId);

        void clickMedia(MarketPlaceListModel mediaItem);
    }

    interface ViewUiMarketDetail {
        void showPoint(PointType pointType, CampaignType campaignType);

        void setTextRedeem(String text, ButtonType buttonType);

        void setTextBuy(String text, ButtonType buttonType);

        void showDialogCondition(MarketPlaceDetailModel model, CampaignType campaignType);

        void setExtra(ExtraModel extra);

        void openWebsiteType7(String url, MarketPlaceDetailModel model);

        void callServiceRedeem();

        void showCalculatePoint();

        void openWebsite(String url, PresenterUiMarketDetailImp.WebType webType);

        /**
         * likeTotal, textTotal and shareCount are boxed Integers, so implementations must allow
         * for null.
         */
        void setLike(String campaignId,boolean isLike, String text,Integer likeTotal);

        void redeemError(Intent successIntent, RedeemType redeemType);

        void redeemActionDelivery(RedeemDeliveryActionType redeemDeliveryActionType);

        void setSpinnerColor(List<String> labelColors);

        void setSpinnerSize(List<String> labelSizes);

        void setupWidgetSpinner(boolean enable);

        void setComment(String marketPlaceId,String text,Integer textTotal);

        void shareSuccess(String url, Integer shareCount);
    }
}
