package com.pelleren.libs.kt_lang.card.my_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.ItemCard
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the user's wallet cards.
 */
class CardListMVP {
    /** Which load answered: the whole list, or one card's balance. */
    enum class LoadCardType {
        CardList,
        CardBalance
    }

    interface View : InternetView {
        fun loadCardSuccess(cardType: LoadCardType, cards: ItemCard)

        fun loadCardSuccess(cardType: LoadCardType, cards: ArrayList<ItemCard>)

        fun loadCardFailure(cardType: LoadCardType)
    }

    interface Presenter : BasePresenter<View> {
        /** The user's cards ("user_all") of the card type; an issuer keeps only that issuer's cards. */
        fun callLoadCardUser(urlWallet: String, tokenWallet: String?, issuer: String?, mode: String?, cardType: String?)

        fun callLoadCardBalance(urlWallet: String, tokenWallet: String?, cardId: String?)
    }
}
