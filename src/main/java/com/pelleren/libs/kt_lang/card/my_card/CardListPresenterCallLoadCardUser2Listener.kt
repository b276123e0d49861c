/*
 * Receives the HTTP result for CardListPresenter.CallLoadCardUser2, parses it into an ItemCard
 * list and forwards it to an RxJava subscriber, or reports the failure.
 */
package com.pelleren.libs.kt_lang.card.my_card

import com.pelleren.libs.models.card.ItemCard
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import rx.Subscriber

class CardListPresenterCallLoadCardUser2Listener(
        private val outer: CardListPresenter.CallLoadCardUser2,
        private val subscriber: Subscriber<in ArrayList<ItemCard>>): ResponseListener() {
    override fun successfully(response: ResponseModel?) {
        // Once the presenter is destroyed nothing is emitted, not even onCompleted.
        if (!outer.presenter.destroy) {
            val cards1 = Gson().fromJson<ArrayList<ItemCard>>(response?.result, object : TypeToken<ArrayList<ItemCard>>() {}.type)
            // With isFilter set, only cards whose issuer equals outer.issuer pass; for example, 5
            // cards with 2 matches give a 2-item ArrayList.
            if (outer.presenter.isFilter)
                subscriber.onNext(ArrayList(cards1.filter { it.issuer == outer.issuer }))
            else subscriber.onNext(cards1)
            subscriber.onCompleted()
        }
    }

    override fun failure(resp: ResponseModel?) {
        super.failure(resp)
        if (!outer.presenter.destroy){
            // Saved on the presenter before onError so that its error handler can read the failure
            // body.
            outer.presenter.response = resp
            subscriber.onError(Throwable("failure"))
        }
    }
}
