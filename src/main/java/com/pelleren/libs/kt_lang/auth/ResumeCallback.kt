package com.pelleren.libs.kt_lang.auth

import com.pelleren.libs.models.request.ResponseModel

/**
 * Answer of a session resume (api/auth/resume).
 */
interface ResumeCallback {
    fun success(response: ResponseModel?)

    fun failure(response: ResponseModel?)
}
