/*
 * Fetches the market menu's categories and gives them to the view. The two public calls differ
 * only in endpoint and in the top count, and both share load and the same success and failure
 * callbacks.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of the market menu: GET api/category, the categories of the menu config; GET
 * api/category/campaign, the same with the first topCampaignMenu campaigns of each.
 */
class MarketMenuPresenter(mContext: Context) : ServicePresenter<MarketMenuMVP.View>(mContext), MarketMenuMVP.Presenter {

    /**
     * Passes a null top, so no top part is ever sent for the plain menu.
     */
    override fun callServiceMenu(urlBzbs: String, menuConfig: String?, cache: Boolean) =
            load("${urlBzbs}api/category", menuConfig, null)

    override fun callServiceMenuWithCampaign(urlBzbs: String, menuConfig: String?, cache: Boolean, topCampaignMenu: Int) =
            load("${urlBzbs}api/category/campaign", menuConfig, topCampaignMenu)

    private fun load(url: String, menuConfig: String?, top: Int?) {
        val params = HttpParams()
        // The config part is added only when it is non-empty.
        if (!menuConfig.isNullOrEmpty()) params.addPart("config", menuConfig)
        // Any non-null top is sent as a Long, including 0 or a negative value.
        if (top != null) params.addPart("top", top.toLong())
        request(url, null, params = params, failure = { view?.failureMenu(it) }) {
            view?.successMenu(it, fromJson<ArrayList<MarketPlaceMenuModel>>(it.result))
        }
    }
}
