package com.pelleren.libs.kt_lang.card.my_card

import android.content.Context
import android.net.Uri

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.card.ItemCard
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v3.http.okhttp.HttpRequest

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Presenter of the user's wallet cards: GET api/card lists them (mode, e.g. "user_all", and the
 * card type when given), keeping only the issuer's cards when an issuer is given; GET api/card/{id}
 * answers one card with its balance.
 */
class CardListPresenter(mContext: Context) : ServicePresenter<CardListMVP.View>(mContext), CardListMVP.Presenter {

    /** Whether the last list keeps only one issuer's cards; read by the listeners. */
    var isFilter = false

    /** The failed answer of the last list, set by the listeners before they signal the error. */
    var response: ResponseModel? = null

    private var subscription: Subscription? = null

    override fun callLoadCardUser(urlWallet: String, tokenWallet: String?, issuer: String?, mode: String?, cardType: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        subscription?.unsubscribe()
        isFilter = !issuer.isNullOrEmpty()
        response = null
        view?.showProgress()
        val onSubscribe: Observable.OnSubscribe<ArrayList<ItemCard>> =
                if (cardType.isNullOrEmpty()) CallLoadCardUser2(this, urlWallet, tokenWallet, issuer, mode)
                else CallLoadCardUser3(this, urlWallet, tokenWallet, issuer, mode, cardType)
        subscription = Observable.create(onSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ArrayList<ItemCard>> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        if (destroy) return
                        view?.hideProgress()
                        view?.loadCardFailure(CardListMVP.LoadCardType.CardList)
                    }

                    override fun onNext(cards: ArrayList<ItemCard>) {
                        if (destroy) return
                        view?.hideProgress()
                        view?.loadCardSuccess(CardListMVP.LoadCardType.CardList, cards)
                    }
                })
    }

    override fun callLoadCardBalance(urlWallet: String, tokenWallet: String?, cardId: String?) {
        request("${urlWallet}api/card/${cardId ?: ""}", tokenWallet,
                failure = { view?.loadCardFailure(CardListMVP.LoadCardType.CardBalance) }) {
            view?.loadCardSuccess(CardListMVP.LoadCardType.CardBalance, fromJson<ItemCard>(it.result))
        }
    }

    override fun destroy() {
        super.destroy()
        subscription?.unsubscribe()
    }

    /** The user's cards of the mode (all card types). */
    class CallLoadCardUser2(val presenter: CardListPresenter, private val urlWallet: String, private val tokenWallet: String?,
                            val issuer: String?, private val mode: String?) : Observable.OnSubscribe<ArrayList<ItemCard>> {
        override fun call(subscriber: Subscriber<in ArrayList<ItemCard>>) {
            HttpRequest.Builder(presenter.mContextOf(), urlWallet + "api/card?mode=" + Uri.encode(mode ?: ""),
                    CardListPresenterCallLoadCardUser2Listener(this, subscriber))
                    .tokenHeader(tokenWallet)
                    .method(HttpRequest.HttpMethod.GET)
                    .sslPinning()
                    .build()
        }
    }

    /** The user's cards of the mode and of one card type. */
    class CallLoadCardUser3(val presenter: CardListPresenter, private val urlWallet: String, private val tokenWallet: String?,
                            val issuer: String?, private val mode: String?, private val cardType: String?) : Observable.OnSubscribe<ArrayList<ItemCard>> {
        override fun call(subscriber: Subscriber<in ArrayList<ItemCard>>) {
            HttpRequest.Builder(presenter.mContextOf(), urlWallet + "api/card?mode=" + Uri.encode(mode ?: "") +
                    "&type=" + Uri.encode(cardType ?: ""), CardListPresenterCallLoadCardUser3Listener(this, subscriber))
                    .tokenHeader(tokenWallet)
                    .method(HttpRequest.HttpMethod.GET)
                    .sslPinning()
                    .build()
        }
    }

    private fun mContextOf(): Context = mContext
}
