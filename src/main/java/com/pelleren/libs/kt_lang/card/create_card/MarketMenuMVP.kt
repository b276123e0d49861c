package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the market menu (the categories shown as tabs).
 */
class MarketMenuMVP {
    interface View : InternetView {
        fun successMenu(response: ResponseModel, marketsMenu: ArrayList<MarketPlaceMenuModel>)

        fun failureMenu(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceMenu(urlBzbs: String, menuConfig: String?, cache: Boolean)

        /** The menu, each item with its first topCampaignMenu campaigns. */
        fun callServiceMenuWithCampaign(urlBzbs: String, menuConfig: String?, cache: Boolean, topCampaignMenu: Int)
    }
}
