package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of using a purchase (the user's purchase of the campaign id, made at redeem_date):
 * POST api/redeem/{campaign id}/use marks it used and answers with
 * its code (serial) to show.
 */
class PurchaseUsedPresenter(mContext: Context) : ServicePresenter<PurchaseUsedMVP.View>(mContext), PurchaseUsedMVP.Presenter {

    override fun callServicePurchaseUsed(urlBzbs: String, tokenBzbs: String?, purchase: PurchaseModel) {
        request("${urlBzbs}api/redeem/${purchase.id ?: ""}/use", tokenBzbs, HttpRequest.HttpMethod.POST,
                HttpParams().addPart("redeem_date", purchase.redeemDate),
                failure = { view?.failurePurchaseUsed(it) }) {
            view?.successPurchaseUsed(it, fromJson<ConfirmOnDialogRedeemModel>(it.result), purchase)
        }
    }
}
