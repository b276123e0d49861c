/*
 * Runs the chat screen's network requests and reports each result to a ChatMVP view. The public
 * calls pick a URL from UrlStampWalletBzbs, usually by whether a module is given, and pass it to a
 * request runner: the list loader, the poster, the like toggle, or one of two dedicated GETs. Each
 * runner checks connectivity, then builds an HttpRequest on an RxJava io thread and blocks in
 * connect() until the answer arrives. The answer goes to the matching view callback on the main
 * thread after its result is parsed. The runners share the response, subscription and httpRequest
 * fields, so only the latest request's state is kept, and destroy() sets a flag that silences
 * later result callbacks.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.pelleren.libs.kt_lang.utils.notEmptyOrNull
import com.pelleren.libs.models.action.BuzzeBeesPointModel
import com.pelleren.libs.models.chat.RequestHelpCodeModel
import com.pelleren.libs.models.chat.ReviewModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.PhoneManagerUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Sends the request built so far and waits on this (io) thread for its answer, which HttpRequest
 * delivers on the main thread. Any HTTP answer is returned; no answer at all (code 0, or -999 for a
 * failed handshake) or a cancelled request is thrown, so it reaches the subscriber's onError.
 */
private fun HttpRequest.Builder.connect(): ResponseModel {
    // The single count means the first callback to fire releases the wait below, which turns the
    // callback API into the blocking call that Observable.create needs.
    val latch = CountDownLatch(1)
    // Written on the callback's thread and read here after await; the countDown/await pair of the
    // latch makes that write visible to this thread.
    var answer: ResponseModel? = null
    callback(object : ResponseListener() {
        override fun successfully(response: ResponseModel) { answer = response; latch.countDown() }
        override fun failure(response: ResponseModel) { answer = response; latch.countDown() }
        // disconnect leaves answer null, and the null turns into the IOException below.
        override fun disconnect() { latch.countDown() }
    }).build()
    // There is no timeout, so the io thread stays blocked until one of the three callbacks runs.
    // Since the answer is delivered on the main thread, calling connect from the main thread would
    // block the very thread it waits for.
    latch.await()
    val response = answer ?: throw IOException("The request was cancelled")
    // HTTP errors such as 404 or 500 have positive codes and pass this check, so they reach onNext
    // as ordinary answers; only codes of 0 and below end in onError.
    if (response.code <= 0) throw IOException("No answer came, code " + response.code)
    return response
}

/**
 * Holds at most one view and one tracked subscription at a time, and every request overwrites the
 * shared fields below.
 */
class ChatPresenter constructor(private val mContext: Context) : ChatMVP.Presenter {
    /**
     * Set by initView; while it is null, every view call in this class is skipped rather than
     * failing.
     */
    private var view: ChatMVP.View? = null

    /**
     * True by default. It is read when a request starts, to show progress, and again in the result
     * callbacks, to hide it.
     */
    private var progress = true

    /**
     * Only the most recent request's subscription is kept, so destroy can unsubscribe just that
     * one; earlier requests rely on the destroy flag to stay silent.
     */
    private var subscription: Subscription? = null
    /**
     * Assigned on the io thread to the builder each GET or like request sends; the post runner
     * uses local builders and leaves this field untouched.
     */
    private var httpRequest: HttpRequest.Builder? = null
    /**
     * Once set, it is never reset. Every onNext and onError checks it before touching the view,
     * but alertInternet and showProgress do not.
     */
    private var destroy = false
    /**
     * Shared by all request kinds. It is cleared to null before a request and set on the io thread
     * only after connect returns, so when connect throws it is still null and the failure
     * callbacks in onError are skipped.
     */
    private var response: ResponseModel? = null


    private var deviceAppId: String? = null

    /**
     * Sends a GET with device details as parameters and reports the parsed help code through
     * successChatCode.
     */
    override fun callServiceCode(urlBzbs: String, tokenBzbs: String, prefix: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) {
                view!!.alertInternet()
            }
        } else {
            response = null
            if (progress) {
                if (view != null) {
                    view!!.showProgress()
                }
            }
            val httpParams = HttpParams()

            // A manufacturer "X" and a model "Y" give the platform "X Y".
            val platform = Build.MANUFACTURER + " " + Build.MODEL
            httpParams.addPart("platform", platform)

            val AndroidVersion = Build.VERSION.RELEASE
            // Release "13", for example, gives "android 13".
            httpParams.addPart("os", "android $AndroidVersion")

            var version = ""
            try {

                // The Elvis operator turns a null versionName into "", and a missing package
                // leaves version as "" through the catch below.
                version = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName ?: ""
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.printStackTrace()
            }

            // With prefix "a" and versionName "2.1.0" this sends "a2.1.0"; without a versionName
            // only the prefix is sent.
            httpParams.addPart("client_version", prefix + version)

            val carrierName = PhoneManagerUtil.GetSimOperator(mContext)
            httpParams.addPart("carrier", carrierName)

            // The body of call runs on an io thread once subscribe below is reached, and results
            // come back on the main thread.
            subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                override fun call(subscriber: Subscriber<in ResponseModel>?) {
                    httpRequest =
                        HttpRequest.Builder().with(mContext).url(urlBzbs).tokenHeader(tokenBzbs).method(HttpRequest.HttpMethod.GET).params(httpParams)
                    // An exception from connect skips onNext and goes straight to onError, with
                    // the response field still null.
                    response = httpRequest!!.connect()
                    subscriber!!.onNext(response)

                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // A failure is reported only when response is set, which does not
                            // happen when connect threw.
                            if (view != null && response != null){
                                view!!.failureChatCode(response!!)
                            }

                            if (progress) {
                                if (view != null) {
                                    view!!.hideProgress()
                                }
                            }

                        }
                    }

                    // This parameter shadows the response field; it holds the object connect
                    // returned.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            if (view != null){
                                // The result is parsed on the main thread, inside this callback.
                                view!!.successChatCode(response,
                                    RequestHelpCodeModel.parseRequestHelpCodeModel(response.result))
                            }

                            if (progress) {
                                if (view != null) {
                                    view!!.hideProgress()
                                }
                            }
                        }
                    }
                })
        }
    }


    /**
     * Reports one parsed ReviewModel through successReplyByUserNotification, or a failure through
     * failureReplyByUserNotification.
     */
    override fun callServiceReplyByUserNotification(
        urlBzbs: String,
        tokenBzbs: String,
        keyBuzz: String?,
        module: String?,
        rowkey: String?
    ) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) {
                view!!.alertInternet()
            }
        } else {
            response = null
            var url = ""

            // With a module, module and rowkey build the URL and keyBuzz is ignored; without one,
            // only keyBuzz is used.
            if (ValidateUtils.notNullOrEmpty(module)) {
                url = UrlStampWalletBzbs.bzbs.replyByUserNotificationModule(urlBzbs, module, rowkey)
            } else {
                url = UrlStampWalletBzbs.bzbs.replyByUserNotification(urlBzbs, keyBuzz)
            }

            if (progress) {
                if (view != null) {
                    view!!.showProgress()
                }
            }

            subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                override fun call(subscriber: Subscriber<in ResponseModel>?) {
                    // Unlike callServiceCode, this request attaches no parameters.
                    httpRequest = HttpRequest.Builder().with(mContext).url(url).tokenHeader(tokenBzbs).method(HttpRequest.HttpMethod.GET)
                    response = httpRequest!!.connect()
                    subscriber!!.onNext(response)

                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            if (response != null) {
                                if (view != null) {
                                    view!!.failureReplyByUserNotification(response!!)
                                }
                            }

                            if (progress) {
                                if (view != null) {
                                    view!!.hideProgress()
                                }
                            }
                        }
                    }

                    // The result is parsed as a single item, where loadList parses a list.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            if (view != null) {
                                view!!.successReplyByUserNotification(
                                    response,
                                    ReviewModel.parseItem(response.result)
                                )
                            }

                            if (progress) {
                                if (view != null) {
                                    view!!.hideProgress()
                                }
                            }
                        }
                    }
                })
        }
    }


    /**
     * With a non-empty module, the URL comes from module and rowKey; otherwise it comes from
     * userId and rowKey. Both go through loadList, so results arrive at successChatReviewList.
     */
    override fun callServiceRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, rowKey: String?, module: String?) {


        if (notEmptyOrNull(module)) {
            val url = UrlStampWalletBzbs.bzbs.requestHelpModule(urlBzbs, module, rowKey)
            loadList(url, tokenBzbs)
        } else {
            val url = UrlStampWalletBzbs.bzbs.requestHelp(urlBzbs, userId, rowKey)
            loadList(url, tokenBzbs)
        }
    }


    override fun callServiceReply(urlBzbs: String, tokenBzbs: String, keyBuzz: String?, rowKey: String?, module: String?) {
        // When keyBuzz is null nothing is sent and no view callback runs, whichever URL module
        // would pick.
        if (keyBuzz != null) {
            if (notEmptyOrNull(module)) {
                val url = UrlStampWalletBzbs.bzbs.replyModule(urlBzbs, module, rowKey)
                loadList(url, tokenBzbs)

            } else {
                val url = UrlStampWalletBzbs.bzbs.reply(urlBzbs, keyBuzz, rowKey)
                loadList(url, tokenBzbs)
            }
        }
    }

    override fun callServiceReview(urlBzbs: String, tokenBzbs: String, campaignId: String, rowKey: String?) {
        val url = UrlStampWalletBzbs.bzbs.review(urlBzbs, campaignId, rowKey)
        loadList(url, tokenBzbs)
    }


    /**
     * Posts to the campaign with an optional image and sticker; no rowkey is sent.
     */
    override fun callServicePost(urlBzbs: String, tokenBzbs: String, campaignId: String, message: String, image: File?,
                                 sticker: String?) {
        val url = UrlStampWalletBzbs.bzbs.post(urlBzbs, campaignId)
        post(url, tokenBzbs, message, image, sticker, null)
    }

    /**
     * The module branch ignores userId, and neither branch sends a sticker or rowkey.
     */
    override fun callServicePostRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, message: String,
                                            image: File?, module: String?) {

        if (notEmptyOrNull(module)) {
            val url = UrlStampWalletBzbs.bzbs.postRequestHelpModule(urlBzbs, module)
            post(url, tokenBzbs, message, image, null, null)

        } else {
            val url = UrlStampWalletBzbs.bzbs.postRequestHelp(urlBzbs, userId)
            post(url, tokenBzbs, message, image, null, null)
        }
    }


    /**
     * rowkey is passed only in the module branch; the buzzKey branch always posts without it.
     */
    override fun callServicePostReply(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String,
                                      module: String?, rowkey:String?) {

        if (notEmptyOrNull(module)) {
            val url = UrlStampWalletBzbs.bzbs.postReplyModule(urlBzbs, module)
            post(url, tokenBzbs, message, null, null, rowkey)

        } else {
            val url = UrlStampWalletBzbs.bzbs.postReply(urlBzbs, buzzKey)
            post(url, tokenBzbs, message, null, null, null)
        }


    }


    /**
     * Routes the same way as callServicePostReply, and a non-null image turns the post into a
     * multipart upload.
     */
    override fun callServicePostReplyWithImage(
        urlBzbs: String,
        tokenBzbs: String,
        buzzKey: String,
        message: String,
        image: File?,
        module: String?,
        rowkey: String?
    ) {
        if (notEmptyOrNull(module)) {
            val url = UrlStampWalletBzbs.bzbs.postReplyModule(urlBzbs, module)
            post(url, tokenBzbs, message, image, null, rowkey)

        } else {
            val url = UrlStampWalletBzbs.bzbs.postReply(urlBzbs, buzzKey)
            post(url, tokenBzbs, message, image, null, null)
        }
    }


    override fun callServiceLike(urlBzbs: String, tokenBzbs: String, buzzKey: String, isLike: Boolean) {
        like(urlBzbs, tokenBzbs, buzzKey, isLike)
    }

    /**
     * Shared GET runner for list screens. It parses the result as a list of ReviewModel items and
     * reports through successChatReviewList or failureChatReviewList.
     */
    private fun loadList(url: String, tokenBzbs: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) {
                view!!.alertInternet()
            }
        } else {
            response = null

            if (progress) {
                if (view != null) {
                    view!!.showProgress()
                }
            }
            subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                override fun call(subscriber: Subscriber<in ResponseModel>?) {
                    httpRequest = HttpRequest.Builder().with(mContext).url(url).tokenHeader(tokenBzbs).method(HttpRequest.HttpMethod.GET)
                    response = httpRequest!!.connect()
                    subscriber!!.onNext(response)

                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            if (response != null) {
                                if (view != null) {
                                    view!!.failureChatReviewList(response!!)
                                }
                            }

                            if (view != null) {
                                view!!.hideProgress()
                            }

                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            if (view != null) {
                                view!!.successChatReviewList(response, ReviewModel.parseItems(response.result))
                            }

                            if (view != null) {
                                view!!.hideProgress()
                            }
                        }
                    }
                })
        }
    }


    /**
     * true and false pick the like or unlike URL and the matching success callback; no progress is
     * shown or hidden.
     */
    private fun like(urlBzbs: String, tokenBzbs: String, buzzKey: String, like: Boolean) {

        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) {
                view!!.alertInternet()
            }
        } else {
            // Like and unlike show no progress, unlike the other requests.
            response = null
            subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                override fun call(subscriber: Subscriber<in ResponseModel>?) {
                    // The URL is built on the io thread, inside the subscription, rather than
                    // before it as in the other runners.
                    val likeUrl = UrlStampWalletBzbs.bzbs.like(urlBzbs, buzzKey, like)
                    // A POST with no body parameters.
                    httpRequest = HttpRequest.Builder().with(mContext).url(likeUrl).tokenHeader(tokenBzbs).method(HttpRequest.HttpMethod.POST)
                    response = httpRequest!!.connect()
                    subscriber!!.onNext(response)

                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                        destroy()
                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            if (view != null && response != null) {
                                view!!.failureLike(response!!)
                            }

                            // A failed like or unlike only reports the failure; the presenter
                            // stays usable for later requests.
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            // The like value captured from the call picks the callback; both
                            // callbacks parse the result as a BuzzeBeesPointModel.
                            if (like) {
                                if (view != null) {
                                    view!!.successLike(response, BuzzeBeesPointModel.parseItem(response.result))
                                }
                            } else {
                                if (view != null) {
                                    view!!.successUnLike(response, BuzzeBeesPointModel.parseItem(response.result))
                                }
                            }

                        }
                    }
                })
        }
    }

    /**
     * Shared poster: it builds the form parts, then sends either a multipart image upload or a
     * plain POST.
     */
    private fun post(url: String, tokenBzbs: String, message: String, image: File?, sticker: String?, rowkey:String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) {
                view!!.alertInternet()
            }
        } else {

            if (progress) {
                if (view != null) {
                    view!!.showProgress()
                }
            }

            val httpParams = HttpParams()
            // message is always sent; the rowkey and sticker parts are added only when their
            // checks accept the value.
            httpParams.addPart("message", ValidateUtils.value(message))

            if (notEmptyOrNull(rowkey)) {
                httpParams.addPart("rowkey", ValidateUtils.value(rowkey))
            }

            if (ValidateUtils.notEmpty(sticker)) {
                httpParams.addPart("sticker", sticker)
            }
            // Cleared after the parts are built but before the request runs, so a failure from
            // connect still finds it null.
            response = null

            subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                override fun call(subscriber: Subscriber<in ResponseModel>?) {


                    // With an image the request is sent as a multipart upload
                    if (image != null) {
                        // The image is sent as part "file_name" next to httpParams, through
                        // postImage instead of method(POST).
                        val httpRequestImage =
                            HttpRequest.Builder().with(mContext).url(url).tokenHeader(tokenBzbs).params(
                                httpParams
                            ).postImage("file_name", image)
                        response = httpRequestImage.connect()

                        subscriber!!.onNext(response)
                    } else {
                        // A local builder, so posts never update the httpRequest field.
                        val httpRequest = HttpRequest.Builder().with(mContext).url(url).tokenHeader(tokenBzbs)
                            .method(HttpRequest.HttpMethod.POST).params(httpParams)
                        response = httpRequest.connect()
                        subscriber!!.onNext(response)
                    }
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {

                            // Post results hide progress before reporting to the view, the reverse
                            // of the order the other runners use.
                            if (progress) {
                                if (view != null) {
                                    view!!.hideProgress()
                                }
                            }

                            if (response != null) {
                                if (view != null) {
                                    view!!.failurePost(response!!)
                                }
                            }
                        }
                    }

                    // The answer is parsed as a single ReviewModel, the item just posted.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            if (progress) {
                                if (view != null) {
                                    view!!.hideProgress()
                                }
                            }

                            if (view != null) {
                                view!!.successPost(response, ReviewModel.parseItem(response.result))
                            }

                        }
                    }
                })
        }
    }

    /**
     * Affects show and hide calls made after this point, including those of requests already
     * running.
     */
    override fun disableProgress() {
        this.progress = false
    }

    override fun enableProgress() {
        this.progress = true
    }

    /**
     * Silences the result callbacks of every request, running or later, then unsubscribes the
     * latest one so its main-thread delivery is dropped. New calls still check connectivity and
     * send, because only the result callbacks test the flag.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Must run before any request for the view to receive callbacks.
     */
    override fun initView(view: ChatMVP.View) {
        this.view = view
    }
}
