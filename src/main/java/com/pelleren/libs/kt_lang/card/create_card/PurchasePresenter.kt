/*
 * Fetches one page of the user's redeemed campaigns and gives the parsed list to the view. Every
 * request sends skip and a fixed top of PAGE, and config is added only when it is non-empty.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of the user's purchases (redeemed campaigns): GET api/profile/me/redeem, one page of
 * 25 from skip, of the config when given.
 */
class PurchasePresenter(mContext: Context) : ServicePresenter<PurchaseMVP.View>(mContext), PurchaseMVP.Presenter {

    override fun callServicePurchase(urlBzbs: String, tokenBzbs: String?, config: String?, skip: String?) {
        // Only null skip becomes "0". An empty string is still sent as an empty skip.
        val params = HttpParams().addPart("skip", skip ?: "0").addPart("top", PAGE.toLong())
        if (!config.isNullOrEmpty()) params.addPart("config", config)
        request("${urlBzbs}api/profile/me/redeem", tokenBzbs, params = params, failure = { view?.failurePurchase(it) }) {
            view?.successPurchase(it, fromJson<ArrayList<PurchaseModel>>(it.result))
        }
    }

    companion object {
        /**
         * The page size, sent as top on every purchase request.
         */
        const val PAGE = 25
    }
}
