/*
 * Starts a login once a permission request is answered: a grant forwards the stored credentials
 * and parameters to AuthUtils.login, and a denial reports failure through the same callback.
 */
package com.pelleren.libs.utils

import android.content.Context

import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v2.listener.AddOnPermissions

class AuthLoginPermission(private val mContext: Context, private val buzzUrl: String, private val appId: String, private val prefix: String, private val sponsorId: String, private val fbToken: String, private val username: String, private val password: String, private val deviceToken: String, private val customParams: HttpParams, private val authCallback: AuthCallback): AddOnPermissions() {

    override fun isGranted(granted: Boolean) {
        // The parent's handling runs before the login starts or the failure is reported.
        super.isGranted(granted)
        if (granted) {
            AuthUtils.login(mContext, buzzUrl, appId, prefix, sponsorId, fbToken, username, password, deviceToken, true, null, customParams, authCallback = authCallback)
        } else {
            // The failure carries null rather than a response.
            authCallback.failure(null)
        }
    }
}
