package com.pelleren.libs.kt_lang.card.info_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.card.ResultCheckStatusModel

/**
 * Presenter of a card's payments: GET api/card/payment/{code} tells what became of the payment
 * made with a card code.
 */
class InfoCardPresenter(mContext: Context) : ServicePresenter<InfoCardMVP.View>(mContext), InfoCardMVP.Presenter {

    override fun callCheckPaymentStatus(urlWallet: String, tokenWallet: String?, code: String?) {
        request("${urlWallet}api/card/payment/${code ?: ""}", tokenWallet, failure = { view?.failureCheckPaymentStatus(it) }) {
            view?.successCheckPaymentStatus(it, fromJson<ResultCheckStatusModel>(it.result))
        }
    }
}
