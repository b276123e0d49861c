package com.pelleren.libs.kt_lang.card.info_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.history_payment.PaymentTransactionModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of a wallet card's transaction history.
 */
class HistoryTransactionMVP {
    interface View : InternetView {
        fun successTransactionHistory(response: ResponseModel, transaction: PaymentTransactionModel)

        fun successTransactionHistoryList(response: ResponseModel, histories: ArrayList<PaymentTransactionModel.History>)

        fun failureTransactionHistory(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /** type "all" gives every transaction; an empty type the card's default list. */
        fun callServiceTransactionHistory(urlWallet: String, cardId: String?, tokenWallet: String?, type: String?)
    }
}
