package com.pelleren.libs.kt_lang.auth

import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.login.LoginType
import com.pelleren.libs.models.request.ResponseModel

import org.json.JSONObject

/**
 * Answer of a Facebook login, with the Graph profile (`object`) the login was made with, so a
 * failure (e.g. 409, no account yet) can prefill the registration.
 */
interface AuthLoginFacebookCallback {
    fun success(responseModel: ResponseModel?, loginFacebookModel: LoginFacebookModel?, type: LoginType?, `object`: JSONObject?)

    fun failure(responseModel: ResponseModel?, `object`: JSONObject?)
}
