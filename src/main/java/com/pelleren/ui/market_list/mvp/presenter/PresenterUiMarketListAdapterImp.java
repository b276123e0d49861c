/*
 * Decides how a single market-list item looks and pushes each decision to the view through setter
 * calls. init must be given the view before initialMarketList runs, because every step writes
 * through view. initialMarketList first resets the visibility flags and the button color. It then
 * sets labels by the item's type code and lets a non-empty caption override the discount label and
 * hide prices. Last, it chooses at most one campaign alert. Later calls overwrite earlier ones, so
 * the order of the steps decides what is shown.
 */
package com.pelleren.ui.market_list.mvp.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;

public class PresenterUiMarketListAdapterImp implements ViewUiMarketListAdapterImp.PresenterMenuList {


    /**
     * Null until init is called, so calling initialMarketList first throws NullPointerException.
     */
    public ViewUiMarketListAdapterImp.ViewUiMenuList view;
    private final Context mContext;

    public PresenterUiMarketListAdapterImp(Context mContext){
        this.mContext = mContext;
    }

    public void init(ViewUiMarketListAdapterImp.ViewUiMenuList view) {
        this.view = view;
    }

    @Override
    public void initialMarketList(MarketPlaceListModel marketList) {
        /*
        Type = 0 : draw, 1 : free, 2 : get, 3 : add to cart, 4 : event, 5 : survey, 6 : apps, 7 : free, 8 : point redemption
        */
        view.hideTypeDiscountAndUserPoint(false);
        // These defaults are set on every call. Type 3 then shows prices again, and type 9 hides
        // the discount and user points.
        view.hidePriceAndFullPrice(true);
        view.setListTypeEventAndMedia(false);
        // The type is compared as a string, so a null type throws on this first equals call.
        if(marketList.getType().equals("3")){
            view.hidePriceAndFullPrice(false);
        }

        if(marketList.getType().equals("9")){
            view.hideTypeDiscountAndUserPoint(true);
        }

        // Every item starts with this color; the type 8 branch below sets the same color again.
        view.setBackgroundButtonStatus(ContextCompat.getColor(mContext,R.color.market_list_button));
        if(marketList.getType().equals("0")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_draw));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
        }else if(marketList.getType().equals("1")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
        }else if(marketList.getType().equals("2")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_get));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
        }else if(marketList.getType().equals("3")){
            view.setTextTypeDiscount("");
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_add_to_cart));
        }else if(marketList.getType().equals("5") || marketList.getType().equals("6")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_earn));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
            // The int cast drops any fraction before the plural form is chosen. For example, 2.9
            // points is shown as 2 and uses the plural that matches 2.
            view.setTextUsedPoint(mContext.getResources().getQuantityString(R.plurals.market_list_point,
                    (int)marketList.getPointPerUnit(), String.valueOf((int) marketList.getPointPerUnit())));
        }else if(marketList.getType().equals("7")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
        }else if(marketList.getType().equals("8")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
            // Only a point type other than "use" shows the points label; "use" just keeps the free
            // label already set.
            if(marketList.getPointType().equals("use")){
                view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));
            }else{
                view.setBackgroundButtonStatus(ContextCompat.getColor(mContext,R.color.market_list_button));
                view.setTextUsedPoint(mContext.getResources().getQuantityString(R.plurals.market_list_point,
                        (int)marketList.getPointPerUnit(), String.valueOf((int) marketList.getPointPerUnit())));
            }
        }else if(marketList.getType().equals("9") || marketList.getType().equals("10")){
            view.setTextTypeDiscount(mContext.getString(R.string.market_list_txt_free));
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
            view.setListTypeEventAndMedia(true);
        }else{
            view.setTextButtonStatus(mContext.getString(R.string.market_list_txt_see_more));
            view.setListTypeEventAndMedia(true);
        }

        // Runs after the type branches so that a caption replaces their discount label and hides
        // prices, even for type 3.
        if(Validate.notEmptyOrNull(marketList.getCaption())){
            view.hidePriceAndFullPrice(true);
            view.setTextTypeDiscount(marketList.getCaption());
        }

        // campaign alert from days remaining, stock and days since start
        int dayRemain = marketList.getDayRemain();
        int dayProceed = marketList.getDayProceed();
        double itemQty = marketList.getQty();
        // Cleared first so that when no branch below matches, the item shows no alert.
        view.setTextCampaignAlert(null);
        // The first match wins, so days remaining beats stock, and stock beats newness. For
        // example, dayRemain 2 with qty 0 shows the two-days-left text, not sold out. A dayRemain
        // of zero or less skips these three checks.
        if(dayRemain > 0 && dayRemain <= 1){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_day_remain1));
        }else if(dayRemain > 0 && dayRemain <= 2){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_day_remain2));
        }else if(dayRemain > 0 && dayRemain <= 3){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_day_remain3));
        }else if(itemQty < 10 && itemQty > 0 && !marketList.getType().equals("9") && !marketList.getType().equals("10")){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_sell_fast));
        }else if(itemQty <= 0 && (!marketList.getType().equals("9") && !marketList.getType().equals("10"))){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_sold_out));
        }else if(dayProceed <= 1 && itemQty > 0){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new));
        }else if(dayProceed <=3 && itemQty > 0 && !marketList.getType().equals("4") && !marketList.getType().equals("5") && !marketList.getType().equals("6")){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new_deal));
        }else if(dayProceed <=3 && itemQty > 0 && marketList.getType().equals("5")){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new_survey));
        }else if(dayProceed <=3 && itemQty > 0 && marketList.getType().equals("6")){
            view.setTextCampaignAlert(mContext.getString(R.string.market_list_txt_campaign_alert_new_app));
        }


    }


}
