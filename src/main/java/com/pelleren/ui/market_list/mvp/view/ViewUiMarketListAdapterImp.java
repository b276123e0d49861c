/*
 * Contracts for one market list row in MVP style. PresenterMenuList receives a
 * MarketPlaceListModel through initialMarketList, and ViewUiMenuList provides the setters and hide
 * switches a presenter calls to fill in the row's texts, colours and visibility.
 */
package com.pelleren.ui.market_list.mvp.view;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;

public interface ViewUiMarketListAdapterImp {

    interface ViewUiMenuList {
        void setListTypeEventAndMedia(boolean bolean);

        void setTextUsedPoint(String text);

        void setTextColorTypeDiscount(Integer textColor);

        void setTextTypeDiscount(String text);

        void setBackgroundButtonStatus(Integer textButtonBg);

        void setTextButtonStatus(String text);

        void setTextCampaignAlert(String text);

        void hideTypeDiscountAndUserPoint(boolean bolean);

        void hidePriceAndFullPrice(boolean bolean);
    }

    interface PresenterMenuList {
        void initialMarketList(MarketPlaceListModel marketPlaceListModel);
    }
}
