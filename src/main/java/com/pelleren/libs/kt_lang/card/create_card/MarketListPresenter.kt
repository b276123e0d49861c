/*
 * Fetches a page of campaigns and gives the parsed list to the view. Both overloads go through the
 * long one, which sends only the filters that have a value. A failure goes to failureList.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of the campaign lists: GET api/campaign with the config, category (cat), page (skip),
 * search words and filters given; empty values are not sent.
 */
class MarketListPresenter(mContext: Context) : ServicePresenter<MarketListMVP.View>(mContext), MarketListMVP.Presenter {

    /**
     * Delegates with null campaignId, center and redemptionMethod, so this form never sends id,
     * center or redemption_method.
     */
    override fun callServiceList(urlBzbs: String, tokenBzbs: String?, categoryId: String?, config: String?, skip: String?,
                                 keyword: String?, state: String?, sortBy: String?, cache: Boolean) =
            callServiceList(urlBzbs, tokenBzbs, categoryId, null, config, skip, keyword, state, sortBy, null, null, cache)

    override fun callServiceList(urlBzbs: String, tokenBzbs: String?, categoryId: String?, campaignId: String?, config: String?,
                                 skip: String?, keyword: String?, state: String?, sortBy: String?, center: String?,
                                 redemptionMethod: String?, cache: Boolean) {
        val params = HttpParams()
        // Each pair is a query name and its value, and the filter drops null or empty values. For
        // example, categoryId "5", skip "0", keyword "" and everything else null sends only cat=5
        // and skip=0.
        listOf("cat" to categoryId, "id" to campaignId, "config" to config, "skip" to skip, "keyword" to keyword,
                "state" to state, "sortBy" to sortBy, "center" to center, "redemption_method" to redemptionMethod)
                .filter { !it.second.isNullOrEmpty() }
                .forEach { params.addPart(it.first, it.second) }
        // tokenBzbs may be null; it is passed to request as it is.
        request("${urlBzbs}api/campaign", tokenBzbs, params = params, failure = { view?.failureList(it) }) {
            view?.successList(it, fromJson<ArrayList<MarketPlaceListModel>>(it.result))
        }
    }
}
