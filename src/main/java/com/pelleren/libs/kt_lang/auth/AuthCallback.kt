package com.pelleren.libs.kt_lang.auth

import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.request.ResponseModel

/**
 * Answer of a login request: the session it opened, or the failed response (null when the login
 * could not be sent, e.g. the phone permission was denied).
 */
interface AuthCallback {
    fun success(responseModel: ResponseModel?, loginFacebookModel: LoginFacebookModel?)

    fun failure(responseModel: ResponseModel?)
}
