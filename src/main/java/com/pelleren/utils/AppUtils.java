/*
 * Tells whether a marketplace item's type is one of eight campaign types.
 */
package com.pelleren.utils;

import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.v2.constant.CampaignType;

public class AppUtils {
    public static boolean isTypeCampaign(MarketPlaceDetailModel market){
        // market must be non-null. Validate.value(market.getType()) is recomputed for each
        // comparison and matched with equals against the string values of DRAW, FREE, DEAL, BUY,
        // SURVEY, SURVEY_INSTALL, BOOKING and INTERFACE, returning true at the first match.
        return Validate.value(market.getType()).equals(CampaignType.DRAW.stringVal()) || Validate.value(market.getType()).equals(CampaignType.FREE.stringVal()) ||
                Validate.value(market.getType()).equals(CampaignType.DEAL.stringVal()) || Validate.value(market.getType()).equals(CampaignType.BUY.stringVal()) ||
                Validate.value(market.getType()).equals(CampaignType.SURVEY.stringVal()) || Validate.value(market.getType()).equals(CampaignType.SURVEY_INSTALL.stringVal()) ||
                Validate.value(market.getType()).equals(CampaignType.BOOKING.stringVal()) || Validate.value(market.getType()).equals(CampaignType.INTERFACE.stringVal());
    }
}
