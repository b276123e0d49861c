/*
 * Declares the view and presenter contracts for a login that sends a Facebook access token to the
 * backend.
 */
package com.pelleren.libs.kt_lang.config

import android.content.Context

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

import org.json.JSONObject

class TGFLoginMVP {
    interface View : InternetView {
        /**
         * success tells which outcome occurred; the shown presenter always passes null for
         * throwable.
         */
        fun result(success: Boolean, response: ResponseModel?, throwable: String?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * jsonObject and customParams default to null; any customParams parts are added after the
         * standard login parameters.
         */
        fun callLinkFacebook(mContext: Context, urlBaseBzbs: String, appId: String
                             , appPrefix: String, device_token: String, accessToken: String
                             , jsonObject: JSONObject? = null, customParams: HttpParams? = null)
    }
}
