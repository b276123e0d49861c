package com.pelleren.libs.kt_lang.utils

import android.content.Context
import android.net.Uri

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpHeaders
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import org.json.JSONException

import java.io.File

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * What the presenters of the kt_lang contracts share, in the form of ChatPresenter and
 * FavouritePresenter: the view they report to (read when the answer comes, so initView may follow
 * the call), the optional app id header, and request(), which checks the network, shows progress,
 * sends the request through the v3 HttpRequest from an Rx io thread and hands the parsed answer, or
 * the failed response, to the view on the main thread, then hides progress (as the first commit's
 * presenters do). After destroy() nothing reaches the view.
 */
abstract class ServicePresenter<V : InternetView>(protected val mContext: Context) {

    protected var view: V? = null
    protected var deviceAppId: String? = null
    var destroy = false
    private val subscriptions = CompositeSubscription()

    fun initView(view: V) {
        this.view = view
    }

    fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    open fun destroy() {
        destroy = true
        subscriptions.clear()
    }

    /** The answer's JSON as T (a model or a list of models); an empty answer does not parse. */
    protected inline fun <reified T> fromJson(json: String?): T =
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type) ?: throw JsonParseException("Empty answer")

    /**
     * One request. success() runs with the answer (its parsing included: an answer that does not
     * parse turns into failure() with the same answer); failure() runs with the failed answer (code 0 when none
     * came). progress=false sends it without showing progress.
     */
    protected fun request(url: String, token: String?, method: HttpRequest.HttpMethod = HttpRequest.HttpMethod.GET,
                          params: HttpParams? = null, image: Pair<String, File>? = null, progress: Boolean = true,
                          failure: (ResponseModel) -> Unit, success: (ResponseModel) -> Unit) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        if (progress) view?.showProgress()
        // HttpRequest sends params only in a body, so a GET carries them in its query.
        var target = url
        var body = params
        if (method == HttpRequest.HttpMethod.GET && params != null && params.keyValueModels.isNotEmpty()) {
            target += (if (url.contains("?")) "&" else "?") +
                    params.keyValueModels.joinToString("&") { Uri.encode(it.key) + "=" + Uri.encode(it.value ?: "") }
            body = null
        }
        var failed: ResponseModel? = null
        subscriptions.add(Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            val builder = HttpRequest.Builder(mContext, target, object : ResponseListener() {
                override fun successfully(response: ResponseModel) {
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }

                override fun failure(response: ResponseModel) {
                    failed = response
                    subscriber.onError(Throwable("failure " + response.code))
                }
            }).method(method).params(body ?: HttpParams()).tokenHeader(token)
            deviceAppId?.let { builder.headers(HttpHeaders().addPart("x-device-app-id", it).apply {
                if (!token.isNullOrEmpty()) addPart("Authorization", "token $token")
            }) }
            image?.let { builder.postImage(it.first, it.second) }
            builder.sslPinning().build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        if (destroy) return
                        failure(failed ?: ResponseModel("", 0, e.message))
                        if (progress) view?.hideProgress()
                    }

                    override fun onNext(response: ResponseModel) {
                        if (destroy) return
                        try {
                            success(response)
                        } catch (e: JsonParseException) {
                            failure(response)
                        } catch (e: JSONException) {
                            failure(response)
                        }
                        if (progress) view?.hideProgress()
                    }
                }))
    }
}
