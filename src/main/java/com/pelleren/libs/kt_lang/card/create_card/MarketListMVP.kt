package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of a campaign (market place) list.
 */
class MarketListMVP {
    interface View : InternetView {
        fun successList(response: ResponseModel, markets: ArrayList<MarketPlaceListModel>)

        fun failureList(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /** One page of the campaigns of a category / config, optionally searched by keyword. */
        fun callServiceList(urlBzbs: String, tokenBzbs: String?, categoryId: String?, config: String?, skip: String?,
                            keyword: String?, state: String?, sortBy: String?, cache: Boolean)

        /** Same, with the campaign id filter, the center (location) and the redemption method. */
        fun callServiceList(urlBzbs: String, tokenBzbs: String?, categoryId: String?, campaignId: String?, config: String?,
                            skip: String?, keyword: String?, state: String?, sortBy: String?, center: String?,
                            redemptionMethod: String?, cache: Boolean)
    }
}
