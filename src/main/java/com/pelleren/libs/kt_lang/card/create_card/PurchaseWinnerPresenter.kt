package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.purchase.PostWinnerModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of a won campaign (the purchase of the campaign id, made at redeem_date): POST
 * api/redeem/{campaign id}/winner claims the prize of the
 * purchase and answers with the winner's record.
 */
class PurchaseWinnerPresenter(mContext: Context) : ServicePresenter<PurchaseWinnerMVP.View>(mContext), PurchaseWinnerMVP.Presenter {

    override fun callServicePurchaseWinner(urlBzbs: String, tokenBzbs: String?, purchase: PurchaseModel) {
        request("${urlBzbs}api/redeem/${purchase.id ?: ""}/winner", tokenBzbs, HttpRequest.HttpMethod.POST,
                HttpParams().addPart("redeem_date", purchase.redeemDate),
                failure = { view?.failurePurchaseWinner(it) }) {
            view?.successPurchaseWinner(it, fromJson<PostWinnerModel>(it.result), purchase)
        }
    }
}
