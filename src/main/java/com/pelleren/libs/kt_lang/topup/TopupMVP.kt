/*
 * Each success callback pairs the response with its parsed model, and each failure callback gets
 * the response alone. successPurchase has no failure counterpart.
 */
package com.pelleren.libs.kt_lang.topup

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.topup.BankTopupModel
import com.pelleren.libs.models.topup.TopupConfigModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the top-up of a wallet card.
 */
class TopupMVP {
    interface View : InternetView {
        fun successTopup(response: ResponseModel)

        fun failureTopup(response: ResponseModel)

        fun successConfigTopup(response: ResponseModel, topupConfig: TopupConfigModel)

        fun failureConfigTopup(response: ResponseModel)

        fun successBankTopup(response: ResponseModel, bankTopup: ArrayList<BankTopupModel>)

        fun failureBankTopup(response: ResponseModel)

        fun successPurchase(response: ResponseModel, purchases: ArrayList<PurchaseModel>)
    }

    /**
     * This is the only request the contract declares. Its answer goes to successConfigTopup, or to
     * failureConfigTopup when the request fails or the answer does not parse.
     */
    interface Presenter : BasePresenter<View> {
        /** The top-up configuration (amounts, channels) named by config. */
        fun callServiceConfigTopup(urlBzbs: String, tokenBzbs: String?, config: String?)
    }
}
