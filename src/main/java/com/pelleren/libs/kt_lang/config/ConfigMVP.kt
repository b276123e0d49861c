package com.pelleren.libs.kt_lang.config

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of a configuration list read from the content server (e.g. gift_interest).
 */
class ConfigMVP {
    interface View : InternetView {
        fun result(success: Boolean, response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        fun callConfig(urlCdn: String, name: String?)
    }
}
