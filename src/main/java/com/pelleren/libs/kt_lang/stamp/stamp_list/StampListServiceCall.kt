package com.pelleren.libs.kt_lang.stamp.stamp_list

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Subscriber

/**
 * The request of StampListPresenter.callServiceStampList: GET api/stamp of the wallet, the user's
 * stamp cards. The answer goes to the subscriber; a failure is stored on the presenter (which
 * reports it) before the error is signalled. The builder is kept on the presenter so that
 * destroy() can disconnect it.
 */
class StampListServiceCall(private val presenter: StampListPresenter, private val urlWallet: String,
                           private val walletToken: String) : Observable.OnSubscribe<ResponseModel> {

    override fun call(subscriber: Subscriber<in ResponseModel>) {
        presenter.builder = HttpRequest.Builder(presenter.mContext, urlWallet + "api/stamp", object : ResponseListener() {
            override fun successfully(response: ResponseModel) {
                subscriber.onNext(response)
                subscriber.onCompleted()
            }

            override fun failure(response: ResponseModel) {
                presenter.response = response
                subscriber.onError(Throwable("failure " + response.code))
            }
        }).tokenHeader(walletToken)
                .method(HttpRequest.HttpMethod.GET)
                .sslPinning()
        presenter.builder!!.build()
    }
}
