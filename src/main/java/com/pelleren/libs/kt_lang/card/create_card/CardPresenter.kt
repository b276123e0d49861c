package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.card.CreateCardModel
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the wallet cards: POST api/card creates the user's card of an issuer; GET
 * api/card/verify tells whether the member card's contact number is verified (2xx) or not.
 */
class CardPresenter(mContext: Context) : ServicePresenter<CardMVP.View>(mContext), CardMVP.Presenter {

    override fun callCreateCard(urlWallet: String, issuer: String?) {
        request("${urlWallet}api/card", UserPref.Get.tokenWallet(), HttpRequest.HttpMethod.POST,
                HttpParams().addPart("issuer", issuer ?: ""), failure = { view?.createCardFailure(it) }) {
            view?.createCardSuccess(it, fromJson<CreateCardModel>(it.result))
        }
    }

    override fun callVerifyAuthenMemberCard(urlWallet: String) {
        request("${urlWallet}api/card/verify", UserPref.Get.tokenWallet(), failure = { view?.verifyAuthenCardFailure(it) }) {
            view?.verifyAuthenCardSuccess(it)
        }
    }
}
