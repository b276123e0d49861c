package com.pelleren.libs.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback
import com.pelleren.libs.kt_lang.auth.ResumeCallback
import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.login.LoginType
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson

/**
 * Logs the device in to the API and keeps its session settings:
 * - with a Facebook access token: POST api/auth/login;
 * - with a username (email or phone) and password, optionally at a merchant's brand, outlet and
 *   terminal: POST api/auth/bzbs_login;
 * - with the device alone, optionally with a contact number: POST api/auth/device_login;
 * - resume of a stored session: POST api/auth/resume;
 * - language and notification setting of the session: POST api/auth/device_setting.
 * Every login sends the device's details (app id, client version, uuid, os, platform, push token,
 * locale ...) and answers with the login (LoginFacebookModel) on success; any other answer reaches
 * the callback's failure() with the response (409 for a Facebook user who has not registered).
 */
class AuthUtils {

    companion object {

        /** Hears the language the session was set to, whether or not the server took it. */
        interface CallbackUpdateLanguage {
            fun UpdateLanguage(language: LanguageUtils.LANGUAGE?)
        }

        /** uuid: the device's Android id, no IMEI. */
        @JvmStatic
        fun authLoginWithOutImei(mContext: Context, url: String, appId: String?, appPrefix: String?, sponsorId: String?,
                                 accessToken: String?, username: String?, password: String?, deviceToken: String?,
                                 customParams: HttpParams?, authCallback: AuthCallback) {
            login(mContext, url, appId, appPrefix, sponsorId, accessToken, username, password, deviceToken,
                    false, null, customParams, null, authCallback)
        }

        /** uuid: the IMEI saved earlier; module goes with it when given. */
        @JvmStatic
        fun authLoginWithSavedImei(mContext: Context, url: String, appId: String?, appPrefix: String?, sponsorId: String?,
                                   accessToken: String?, username: String?, password: String?, deviceToken: String?,
                                   savedImei: String?, customParams: HttpParams?, module: String?, authCallback: AuthCallback) {
            login(mContext, url, appId, appPrefix, sponsorId, accessToken, username, password, deviceToken,
                    false, savedImei, customParams, module, authCallback)
        }

        /** Username login at a merchant: brand, outlet and terminal go with it. */
        @JvmStatic
        fun authLoginWithMerchant(mContext: Context, url: String, appId: String?, appPrefix: String?, sponsorId: String?,
                                  accessToken: String?, username: String?, password: String?, brandId: String?,
                                  outletId: String?, terminalId: String?, deviceToken: String?, authCallback: AuthCallback) {
            val params = HttpParams()
                    .addPart("brand_id", ValidateUtils.value(brandId))
                    .addPart("outlet_id", ValidateUtils.value(outletId))
                    .addPart("terminal_id", ValidateUtils.value(terminalId))
            login(mContext, url, appId, appPrefix, sponsorId, accessToken, username, password, deviceToken,
                    false, null, params, null, authCallback)
        }

        /** Device login that names the user's contact number; uuid is the one given. */
        @JvmStatic
        fun authLoginContractNumber(mContext: Context, url: String, appId: String?, appPrefix: String?, sponsorId: String?,
                                    deviceToken: String?, contactNumber: String?, uuid: String?,
                                    authLoginCallback: AuthLoginCallback) {
            val params = HttpParams().addPart("contact_number", ValidateUtils.value(contactNumber))
            login(mContext, url, appId, appPrefix, sponsorId, null, null, null, deviceToken, false, uuid, params, null,
                    object : AuthCallback {
                        override fun success(responseModel: ResponseModel?, loginFacebookModel: LoginFacebookModel?) {
                            authLoginCallback.success(responseModel, loginFacebookModel, LoginType.Device)
                        }

                        override fun failure(responseModel: ResponseModel?) {
                            authLoginCallback.failure(responseModel)
                        }
                    })
        }

        /**
         * The login every form above goes through. isImei: the phone permission was granted, so
         * the IMEI is the uuid; otherwise savedImei, or the Android id without one. The path
         * follows the credentials given: access token, then username, then the device alone.
         */
        @JvmStatic
        fun login(mContext: Context, url: String, appId: String?, prefix: String?, sponsorId: String?,
                  accessToken: String?, username: String?, password: String?, deviceToken: String?,
                  isImei: Boolean, savedImei: String?, customParams: HttpParams?, module: String? = null,
                  authCallback: AuthCallback) {
            val uuid = when {
                isImei -> DeviceUtils.getImei(mContext)
                ValidateUtils.notEmptyOrNull(savedImei) -> savedImei
                else -> DeviceHelper(mContext).androidID
            }
            val params = deviceParams(mContext, appId, prefix, deviceToken, ValidateUtils.value(uuid),
                    ValidateUtils.notEmptyOrNull(deviceToken))
            if (ValidateUtils.notEmptyOrNull(sponsorId)) params.addPart("sponsor_id", ValidateUtils.value(sponsorId))
            if (ValidateUtils.notEmptyOrNull(module)) params.addPart("module", ValidateUtils.value(module))

            val path = when {
                ValidateUtils.notEmptyOrNull(accessToken) -> {
                    params.addPart("access_token", ValidateUtils.value(accessToken))
                    "api/auth/login"
                }
                ValidateUtils.notEmptyOrNull(username) -> {
                    params.addPart("username", ValidateUtils.value(username))
                            .addPart("password", ValidateUtils.value(password))
                    "api/auth/bzbs_login"
                }
                else -> "api/auth/device_login"
            }
            customParams?.keyValueModels?.forEach { params.addPart(it.key, it.value) }

            HttpRequest.Builder(mContext, url + path, object : ResponseListener() {
                override fun successfully(response: ResponseModel) {
                    val login: LoginFacebookModel? = try {
                        Gson().fromJson(response.result, LoginFacebookModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (login != null) authCallback.success(response, login) else authCallback.failure(response)
                }

                override fun failure(response: ResponseModel) {
                    authCallback.failure(response)
                }
            }).params(params)
                    .method(HttpRequest.HttpMethod.POST)
                    .sslPinning()
                    .build()
        }

        /**
         * Renews the stored session (token) with the device's current details and notification
         * choice. isImei: the IMEI given is the uuid; otherwise the Android id.
         */
        @JvmStatic
        fun callServiceResume(mContext: Context, url: String, tokenBuzz: String?, prefix: String?, notification: Boolean,
                              fbToken: String?, deviceToken: String?, isImei: Boolean, imei: String?,
                              module: String? = null, resumeCallback: ResumeCallback) {
            val uuid = if (isImei) imei else DeviceHelper(mContext).androidID
            val params = deviceParams(mContext, null, prefix, deviceToken, ValidateUtils.value(uuid), notification)
            if (ValidateUtils.notEmptyOrNull(fbToken)) params.addPart("access_token", ValidateUtils.value(fbToken))
            if (ValidateUtils.notEmptyOrNull(module)) params.addPart("module", ValidateUtils.value(module))

            HttpRequest.Builder(mContext, url + "api/auth/resume", object : ResponseListener() {
                override fun successfully(response: ResponseModel) {
                    resumeCallback.success(response)
                }

                override fun failure(response: ResponseModel) {
                    resumeCallback.failure(response)
                }
            }).params(params)
                    .tokenHeader(tokenBuzz)
                    .method(HttpRequest.HttpMethod.POST)
                    .sslPinning()
                    .build()
        }

        /**
         * Sets the session's language, and its notifications when notification is not null. Without
         * a token there is no session: the callback hears the language at once.
         */
        @JvmStatic
        fun updateLanguageAndNotification(mContext: Context, url: String, tokenBuzz: String?, notification: Boolean?,
                                          language: LanguageUtils.LANGUAGE, callback: CallbackUpdateLanguage) {
            if (!ValidateUtils.notEmptyOrNull(tokenBuzz)) {
                callback.UpdateLanguage(language)
                return
            }
            val params = HttpParams().addPart("locale", LanguageUtils.getLanguage(language))
            if (notification != null) params.addPart("device_noti_enable", notification)

            HttpRequest.Builder(mContext, url + "api/auth/device_setting", object : ResponseListener() {
                override fun successfully(response: ResponseModel) {
                    callback.UpdateLanguage(language)
                }

                override fun failure(response: ResponseModel) {
                    callback.UpdateLanguage(language)
                }
            }).params(params)
                    .tokenHeader(tokenBuzz)
                    .method(HttpRequest.HttpMethod.POST)
                    .sslPinning()
                    .build()
        }

        /** The details of this device that every login and resume sends. */
        private fun deviceParams(mContext: Context, appId: String?, prefix: String?, deviceToken: String?, uuid: String,
                                 notification: Boolean): HttpParams {
            var versionName = ""
            try {
                versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val params = HttpParams()
            if (appId != null) params.addPart("app_id", appId)
            params.addPart("client_version", ValidateUtils.value(prefix) + versionName)
                    .addPart("uuid", uuid)
                    .addPart("os", "android " + Build.VERSION.RELEASE)
                    .addPart("platform", Build.MANUFACTURER + " " + Build.MODEL)
                    .addPart("mac_address", ValidateUtils.value(DeviceHelper(mContext).androidID))
                    .addPart("carrier", ValidateUtils.value(PhoneManagerUtil.GetSimOperator(mContext)))
                    .addPart("device_locale", LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext)))
                    .addPart("device_noti_enable", notification)
            if (ValidateUtils.notEmptyOrNull(deviceToken)) params.addPart("device_token", ValidateUtils.value(deviceToken))
            return params
        }
    }
}
