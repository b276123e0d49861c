/*
 * Logs in with a Facebook access token by POSTing device and app details to api/auth/login under
 * the given base URL. callLinkFacebook builds HttpParams from package info, Build, DeviceHelper,
 * DeviceUtils, UserPref and any customParams, and saves the device values through initPref. It
 * then sends the request inside an RxJava Observable on the io scheduler. Success reaches the view
 * on the main thread through onNext, while failure is reported from the listener callback itself.
 * Both outcomes arrive through result() on the view set by initView, and destroy() stops further
 * view updates.
 */
package com.pelleren.libs.kt_lang.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.DeviceHelper
import com.pelleren.libs.utils.DeviceUtils
import com.pelleren.libs.utils.LanguageUtils
import com.pelleren.libs.utils.PhoneManagerUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import org.json.JSONObject

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TGFLoginPresenter(private val mContext: Context) : TGFLoginMVP.Presenter {
    private var view: TGFLoginMVP.View? = null
    private var response: ResponseModel? = null
    private var httpRequest: HttpRequest.Builder? = null
    private var subscription: Subscription? = null
    private var deviceAppId: String? = null
    private var destroy = false

    override fun callLinkFacebook(mContext: Context, urlBaseBzbs: String,
                                  appId: String, appPrefix: String,
                                  device_token: String, accessToken: String,
                                  jsonObject: JSONObject?, customParams: HttpParams?) {
        // No slash is inserted, so urlBaseBzbs must end with one: "base/" gives
        // "base/api/auth/login".
        val url = "${urlBaseBzbs}api/auth/login"
        val params = HttpParams()
                .addPart("app_id", appId)

        // Stays empty if the package lookup fails or versionName is null, and client_version is
        // then appPrefix alone.
        var versionName = ""
        try {
            versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // For example, prefix "a" with version "1.2" sends "a1.2".
        params.addPart("client_version", appPrefix + versionName)

        val deviceHelper = DeviceHelper(mContext)

        val device_id = DeviceUtils.getImei(mContext)
        params.addPart("uuid", device_id)
        // For example, "android 13" on a device whose release string is 13.
        val os = "android " + Build.VERSION.RELEASE
        params.addPart("os", os)
        // Manufacturer and model are joined with one space.
        val platform = Build.MANUFACTURER + ' ' + Build.MODEL
        params.addPart("platform", platform)
                .addPart("access_token", accessToken)
        if (device_token != null) params.addPart("device_token", device_token)
        params.addPart("device_noti_enable", true)
                .addPart("notification", true)
                .addPart("device_account", ValidateUtils.value(UserPref.Get.deviceAccount()))

        val mac_address = deviceHelper.androidID

        params.addPart("mac_address", mac_address)

        val carrier = PhoneManagerUtil.GetSimOperator(mContext)

        params.addPart("carrier", carrier)

        // If reading the phone number throws, contact_number is left out and the login still goes
        // ahead.
        try {
            params.addPart("contact_number", ValidateUtils.value(deviceHelper.phoneNumber))
        } catch (e: Exception) {

        }
        params.addPart("transfer_points", "manual")
                .addPart("device_locale", LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext)))

        // These parts are added after the standard parts built above.
        customParams?.let { customParamsNotNull ->
            customParamsNotNull.keyValueModels?.let { keyValueModels ->
                for (it in keyValueModels)
                    params.addPart(it.key, it.value)
            }
        }
        // The device values are saved before the request is sent, so they persist even if the
        // login fails; a null device_id throws here and no request is made.
        initPref(device_id ?: throw NullPointerException(), os, platform, carrier, mac_address)
        subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                HttpRequest.Builder(mContext, url, object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        subscriber.onNext(response)
                        subscriber.onCompleted()
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        // The failure reaches the view straight from the listener callback,
                        // outside the main-thread observeOn step; the Observer's onError below
                        // does nothing.
                        if (!destroy) view?.result(false, resp, null)
                        subscriber.onError(Throwable("failure"))
                    }
                }).params(params)
                        .tokenHeader(UserPref.Get.tokenBuzz())
                        .method(HttpRequest.HttpMethod.POST)
                        .sslPinning()
                        .build()
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(response: ResponseModel) {
                        // The success result is delivered on the main thread because of observeOn.
                        if (!destroy) view?.result(true, response, null)
                    }
                })
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun destroy() {
        // Sets the flag first, so callbacks that are already running also skip the view.
        destroy = true
        subscription?.unsubscribe()
    }

    override fun initView(view: TGFLoginMVP.View?) {
        this.view = view
    }

    /**
     * Writes the device values into UserPref; FavouritePresenter reads UserPref.Get.imei() as its
     * uuid parameter.
     */
    fun initPref(imei: String, os: String, platform: String, carrier: String, mac_address: String) {
        UserPref.Put.imei(imei)
        UserPref.Put.os(os)
        UserPref.Put.platform(platform)
        UserPref.Put.carrier(carrier)
        UserPref.Put.mac_address(mac_address)
    }
}
