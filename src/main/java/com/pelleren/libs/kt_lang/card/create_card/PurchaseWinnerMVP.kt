/*
 * Declares the contract for claiming a won purchase. The presenter takes the purchase, and the
 * view receives the server's winner record together with that purchase, or the failure response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PostWinnerModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of sending the winner's details of a purchase (a won campaign).
 */
class PurchaseWinnerMVP {
    interface View : InternetView {
        /**
         * Unlike the used-purchase callback, the purchase here is non-null.
         */
        fun successPurchaseWinner(response: ResponseModel, postWinner: PostWinnerModel, purchase: PurchaseModel)

        fun failurePurchaseWinner(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServicePurchaseWinner(urlBzbs: String, tokenBzbs: String?, purchase: PurchaseModel)
    }
}
