package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the campaign detail.
 */
class MarketDetailMVP {
    interface View : InternetView {
        fun successDetail(response: ResponseModel, market: MarketPlaceDetailModel)

        fun failureDetail(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceDetailRelateWithOutCache(urlBzbs: String, campaignId: String?)

        /** The detail as seen when redeemed with a card (cardId) through a redeem media type. */
        fun callServiceDetailRelateWithOutCacheWithRedeemMedia(urlBzbs: String, campaignId: String?, cardId: String?,
                                                               typeRedeemMedia: String?)
    }
}
