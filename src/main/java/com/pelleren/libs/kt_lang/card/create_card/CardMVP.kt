package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.CreateCardModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the wallet card creation and member card verification.
 */
class CardMVP {
    interface View : InternetView {
        fun createCardSuccess(response: ResponseModel, card: CreateCardModel)

        fun createCardFailure(response: ResponseModel)

        fun verifyAuthenCardSuccess(response: ResponseModel)

        fun verifyAuthenCardFailure(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /** Creates the user's card of the issuer. */
        fun callCreateCard(urlWallet: String, issuer: String?)

        /** Checks that the member card's contact number is verified. */
        fun callVerifyAuthenMemberCard(urlWallet: String)
    }
}
