package com.pelleren.libs.kt_lang.card.info_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.history_payment.PaymentTransactionModel
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of a card's transactions: GET api/card/{id}/history (type "all", or none for the
 * card's default list), answered with the model and then its list.
 */
class HistoryTransactionPresenter(mContext: Context) : ServicePresenter<HistoryTransactionMVP.View>(mContext),
        HistoryTransactionMVP.Presenter {

    override fun callServiceTransactionHistory(urlWallet: String, cardId: String?, tokenWallet: String?, type: String?) {
        val params = HttpParams()
        if (!type.isNullOrEmpty()) params.addPart("type", type)
        request("${urlWallet}api/card/${cardId ?: ""}/history", tokenWallet, params = params, progress = false,
                failure = { view?.failureTransactionHistory(it) }) {
            val transaction = fromJson<PaymentTransactionModel>(it.result)
            view?.successTransactionHistory(it, transaction)
            view?.successTransactionHistoryList(it, transaction.history ?: ArrayList())
        }
    }
}
