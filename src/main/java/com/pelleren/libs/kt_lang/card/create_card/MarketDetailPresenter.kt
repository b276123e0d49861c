/*
 * Fetches one campaign's detail for the current user and gives it to the view. Both public calls
 * go through load, and only the redeem-media variant adds query parts.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of a campaign's detail: GET api/campaign/{id}, as the logged-in user sees it.
 */
class MarketDetailPresenter(mContext: Context) : ServicePresenter<MarketDetailMVP.View>(mContext), MarketDetailMVP.Presenter {

    /**
     * Passes empty params, so only the campaign id in the path picks the detail.
     */
    override fun callServiceDetailRelateWithOutCache(urlBzbs: String, campaignId: String?) = load(urlBzbs, campaignId, HttpParams())

    override fun callServiceDetailRelateWithOutCacheWithRedeemMedia(urlBzbs: String, campaignId: String?, cardId: String?,
                                                                    typeRedeemMedia: String?) {
        val params = HttpParams()
        // Each part is added only when it is non-empty. For example, cardId "" with
        // typeRedeemMedia "x" sends only redeem_media=x.
        if (!cardId.isNullOrEmpty()) params.addPart("cardId", cardId)
        if (!typeRedeemMedia.isNullOrEmpty()) params.addPart("redeem_media", typeRedeemMedia)
        load(urlBzbs, campaignId, params)
    }

    private fun load(urlBzbs: String, campaignId: String?, params: HttpParams) {
        // The token comes from UserPref at call time rather than from the caller. A null
        // campaignId makes the path end in "api/campaign/".
        request("${urlBzbs}api/campaign/${campaignId ?: ""}", UserPref.Get.tokenBuzz(), params = params,
                failure = { view?.failureDetail(it) }) {
            view?.successDetail(it, fromJson<MarketPlaceDetailModel>(it.result))
        }
    }
}
