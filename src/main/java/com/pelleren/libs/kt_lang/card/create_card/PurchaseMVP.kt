package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.purchase.PurchasePointLogModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the purchase (redeem) history.
 */
class PurchaseMVP {
    interface View : InternetView {
        fun successPurchase(response: ResponseModel, purchases: ArrayList<PurchaseModel>)

        fun failurePurchase(response: ResponseModel)

        fun successPurchasePointLog(response: ResponseModel, pointLogs: ArrayList<PurchasePointLogModel>)

        fun failurePurchasePointLog(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /** One page (skip) of the purchases of the config ("pointlog" gives the point log). */
        fun callServicePurchase(urlBzbs: String, tokenBzbs: String?, config: String?, skip: String?)
    }
}
