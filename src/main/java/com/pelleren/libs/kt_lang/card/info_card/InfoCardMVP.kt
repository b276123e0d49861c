package com.pelleren.libs.kt_lang.card.info_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.card.ResultCheckStatusModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of a wallet card's information and payment status.
 */
class InfoCardMVP {
    interface View : InternetView {
        fun successInfoCard(response: ResponseModel, infoCard: InfoCardWalletModel)

        fun failureInfoCard(response: ResponseModel)

        fun successCheckPaymentStatus(response: ResponseModel, resultStatus: ResultCheckStatusModel)

        fun failureCheckPaymentStatus(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /** The status of the payment made with a card code. */
        fun callCheckPaymentStatus(urlWallet: String, tokenWallet: String?, code: String?)
    }
}
