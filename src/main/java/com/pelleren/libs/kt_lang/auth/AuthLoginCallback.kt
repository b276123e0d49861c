package com.pelleren.libs.kt_lang.auth

import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.login.LoginType
import com.pelleren.libs.models.request.ResponseModel

/**
 * Answer of a login made by the login screens, with the way the user logged in.
 */
interface AuthLoginCallback {
    fun success(responseModel: ResponseModel?, loginFacebookModel: LoginFacebookModel?, type: LoginType?)

    fun failure(responseModel: ResponseModel?)
}
