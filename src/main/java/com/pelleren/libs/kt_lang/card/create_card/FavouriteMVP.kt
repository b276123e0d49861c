/*
 * Ties the favourite screens to a presenter that marks or unmarks a campaign and loads the
 * favourite campaigns; each outcome reaches the view through a matching success callback or the
 * single failure callback.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the user's favourites (wish list).
 */
class FavouriteMVP {
    interface View : InternetView {
        fun successFavourite(response: ResponseModel)

        fun successUnFavourite(response: ResponseModel)

        /**
         * The view declares no other failure callback, so it is shared by every favourite call.
         */
        fun failureFavourite(response: ResponseModel)

        /**
         * Uses the same list model as the market place lists.
         */
        fun successList(response: ResponseModel, markets: ArrayList<MarketPlaceListModel>)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceDoFavourite(urlBzbs: String, tokenBzbs: String, campaignId: String, favourite: Boolean)

        fun callServiceGetFavourite(urlBzbs: String, tokenBzbs: String)
    }
}
