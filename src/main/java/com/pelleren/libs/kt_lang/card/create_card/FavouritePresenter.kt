/*
 * Adds or removes a campaign favourite for the current user and fetches the user's favourite list,
 * both through the api/user/favourite endpoint under a given base URL. Each call first checks
 * connectivity. It then wraps an HttpRequest in an RxJava Observable that is built on the io
 * scheduler and delivered on the main thread, where the result goes to the view set by initView.
 * The listener's failure callback stores the failed ResponseModel in the shared response field
 * before it signals an error, so onError can pass that body to the view. destroy() stops later
 * view updates.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v2.http.okhttp.HttpHeaders
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// Parses the JSON into the list type the receiving call expects
private inline fun <reified T> Gson.fromJsonList(json: String?): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

class FavouritePresenter(private val mContext: Context) : FavouriteMVP.Presenter {

    // Nullable, so calls made before initView skip every view update through the safe calls.
    private var view: FavouriteMVP.View? = null
    // Both request methods share this field; it holds whichever failure body was stored most
    // recently.
    private var response: ResponseModel? = null
    private var httpRequest: HttpRequest? = null
    private var subscription: Subscription? = null
    // Optional. When set, every request also sends it in the "x-device-app-id" header (beside the
    // token, which headers() would otherwise replace).
    private var deviceAppId: String? = null
    // Set only by destroy() and never cleared; the onError and onNext handlers check it before
    // touching the view.
    private var destroy = false

    override fun initView(view: FavouriteMVP.View) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun callServiceDoFavourite(urlBzbs: String, tokenBzbs: String,
                                        campaignId: String, favourite: Boolean) {
        // When offline, only alertInternet is called: no request is built and subscription keeps
        // its previous value.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            // The request is built inside OnSubscribe, so it starts only when subscribe() below
            // runs, and subscribeOn moves that work onto an io thread.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                httpRequest = HttpRequest.Builder(mContext, "$urlBzbs/api/user/favourite", object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        // On success the response is emitted and then completed, so onNext runs
                        // before onCompleted.
                        subscriber.onNext(response)
                        subscriber.onCompleted()
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        // Stored before onError so the handler can hand this body to
                        // failureFavourite.
                        response = resp
                        subscriber.onError(Throwable("failure"))
                    }
                }).method(if (favourite) HttpRequest.HttpMethod.POST else HttpRequest.HttpMethod.DELETE)
                        .params(HttpParams().addPart("uuid", UserPref.Get.imei())
                                .addPart("reward_id", campaignId)
                        ).tokenHeader(tokenBzbs)
                        .apply {
                            // apply keeps the builder as the chain value, so whatever headers()
                            // returns is dropped and sslPinning() continues on the same builder.
                            deviceAppId?.let {
                                headers(HttpHeaders().addPart("x-device-app-id", it).addPart("Authorization", "token $tokenBzbs"))
                            }
                        }
                        .sslPinning()
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ResponseModel>() {
                        // Unsubscribes this request once it has finished; other calls go on.
                        override fun onCompleted() {
                            unsubscribe()
                        }

                        override fun onError(e: Throwable) {
                            // After destroy() the error is dropped without reaching the view.
                            if (!destroy) {
                                view?.failureFavourite(response ?: throw NullPointerException())
                                unsubscribe()
                            }
                        }

                        // The favourite flag that chose the HTTP method also chooses the callback:
                        // true goes to successFavourite, false to successUnFavourite.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy)
                                if (favourite) view?.successFavourite(response)
                                else view?.successUnFavourite(response)
                        }
                    })
        }
    }

    override fun callServiceGetFavourite(urlBzbs: String, tokenBzbs: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            // Same pattern and endpoint as callServiceDoFavourite, but it sends a GET with only
            // uuid as a parameter.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                httpRequest = HttpRequest.Builder(mContext, "$urlBzbs/api/user/favourite", object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        subscriber.onNext(response)
                        subscriber.onCompleted()
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        response = resp
                        subscriber.onError(Throwable("failure"))
                    }
                }).method(HttpRequest.HttpMethod.GET)
                        .params(HttpParams().addPart("uuid", UserPref.Get.imei()))
                        .tokenHeader(tokenBzbs)
                        .apply {
                            deviceAppId?.let {
                                headers(HttpHeaders().addPart("x-device-app-id", it).addPart("Authorization", "token $tokenBzbs"))
                            }
                        }
                        .sslPinning()
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ResponseModel>() {
                        override fun onCompleted() {
                            unsubscribe()
                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // A failure to load the list is also reported through
                                // failureFavourite, with the stored response body.
                                view?.failureFavourite(response ?: throw NullPointerException())
                                unsubscribe()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            // fromJsonList takes its type from successList's second parameter, so
                            // response.result is parsed into whatever list type the view declares.
                            if (!destroy) view?.successList(response, Gson().fromJsonList(response.result))
                        }
                    })
        }
    }

    // Cancels the subscription of the most recent request, if there is one; earlier requests
    // still finish, but their results no longer reach the view.
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }
}
