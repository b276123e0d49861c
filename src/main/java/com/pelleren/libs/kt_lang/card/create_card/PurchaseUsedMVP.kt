/*
 * Declares the contract for marking a purchase used. The presenter takes the purchase, and the
 * view gets the server's confirmation together with that purchase, or the failure response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of marking a purchase used.
 */
class PurchaseUsedMVP {
    interface View : InternetView {
        /**
         * The purchase is nullable here even though the presenter requires a non-null one, so
         * implementers must handle null.
         */
        fun successPurchaseUsed(response: ResponseModel, confirmRedeem: ConfirmOnDialogRedeemModel, purchase: PurchaseModel?)

        fun failurePurchaseUsed(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServicePurchaseUsed(urlBzbs: String, tokenBzbs: String?, purchase: PurchaseModel)
    }
}
