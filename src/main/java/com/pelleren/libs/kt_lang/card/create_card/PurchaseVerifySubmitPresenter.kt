package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the install-app purchases: POST api/redeem/verify tells the server the app was
 * installed, with the purchase id, or with its encrypted form for the automatic check.
 */
class PurchaseVerifySubmitPresenter(mContext: Context) : ServicePresenter<PurchaseVerifySubmitMVP.View>(mContext),
        PurchaseVerifySubmitMVP.Presenter {

    override fun callServicePurchaseVerify(urlBzbs: String, tokenBzbs: String?, purchaseId: String?) =
            verify(urlBzbs, tokenBzbs, HttpParams().addPart("id", purchaseId ?: ""))

    override fun callServicePurchaseVerifyAuto(urlBzbs: String, tokenBzbs: String?, encryptId: String?) =
            verify(urlBzbs, tokenBzbs, HttpParams().addPart("code", encryptId ?: ""))

    private fun verify(urlBzbs: String, tokenBzbs: String?, params: HttpParams) {
        request("${urlBzbs}api/redeem/verify", tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { view?.failurePurchaseVerify(it) }) {
            view?.successPurchaseVerify(it)
        }
    }
}
