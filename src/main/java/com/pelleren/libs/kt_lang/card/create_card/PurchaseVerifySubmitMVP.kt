package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of verifying a purchase (the install-app campaigns).
 */
class PurchaseVerifySubmitMVP {
    interface View : InternetView {
        fun successPurchaseVerify(response: ResponseModel)

        fun failurePurchaseVerify(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServicePurchaseVerify(urlBzbs: String, tokenBzbs: String?, purchaseId: String?)

        /** Same, with the purchase id encrypted (the automatic verification). */
        fun callServicePurchaseVerifyAuto(urlBzbs: String, tokenBzbs: String?, encryptId: String?)
    }
}
