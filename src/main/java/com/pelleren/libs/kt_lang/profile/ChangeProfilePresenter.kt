/*
 * Each password call becomes one POST through the inherited request helper, with form parts, and
 * failure and success go to distinct view callbacks. Both forgot-password overloads go through
 * forgot(), so they report through the single responseForgotPwd(success, response) callback. The
 * reset and the change each have their own success and failure pair. Only the change from the
 * current password sends a token; the forgot and reset calls pass null.
 */
package com.pelleren.libs.kt_lang.profile

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the password changes: POST api/auth/forget_password sends the reset message (with a
 * reference code) to the user; POST api/auth/reset_password sets the new password with that code;
 * POST api/profile/me/change_password changes it from the current one.
 */
class ChangeProfilePresenter(mContext: Context) : ServicePresenter<ChangeProfileMVP.View>(mContext), ChangeProfileMVP.Presenter {

    override fun callServiceForgotPwd(urlBzbs: String, usernameOrPhoneNumber: String?) =
            forgot(urlBzbs, HttpParams().addPart("username", usernameOrPhoneNumber ?: ""))

    /**
     * The company variant sends the same username part plus a company part. A null value is sent
     * as an empty string rather than leaving the part out.
     */
    override fun callServiceForgotPwd(urlBzbs: String, companyName: String?, usernameOrPhoneNumber: String?) =
            forgot(urlBzbs, HttpParams().addPart("username", usernameOrPhoneNumber ?: "").addPart("company", companyName ?: ""))

    override fun callServiceChangePasswordByForgotPassword(urlBzbs: String, email: String?, password: String?, refCode: String?) {
        val params = HttpParams().addPart("username", email ?: "").addPart("password", password ?: "").addPart("refcode", refCode ?: "")
        request("${urlBzbs}api/auth/reset_password", null, HttpRequest.HttpMethod.POST, params,
                failure = { view?.failureChangePasswordByForgotPassword(it) }) {
            view?.successChangePasswordByForgotPassword(it)
        }
    }

    override fun callServiceModuleChangePassword(urlBzbs: String, tokenBzbs: String?, currentPassword: String?, newPassword: String?) {
        // The form parts are named current and change. A null password is sent as an empty string.
        val params = HttpParams().addPart("current", currentPassword ?: "").addPart("change", newPassword ?: "")
        request("${urlBzbs}api/profile/me/change_password", tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { view?.failureChangePassword(it) }) {
            view?.successChangePassword(it)
        }
    }

    private fun forgot(urlBzbs: String, params: HttpParams) {
        request("${urlBzbs}api/auth/forget_password", null, HttpRequest.HttpMethod.POST, params,
                failure = { view?.responseForgotPwd(false, it) }) {
            view?.responseForgotPwd(true, it)
        }
    }
}
