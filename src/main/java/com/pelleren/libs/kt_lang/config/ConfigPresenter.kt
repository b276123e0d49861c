package com.pelleren.libs.kt_lang.config

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter

/**
 * Presenter of the configuration lists on the content server: GET config/{name}; the view reads
 * the answer itself (e.g. gift_interest, the interest categories).
 */
class ConfigPresenter(mContext: Context) : ServicePresenter<ConfigMVP.View>(mContext), ConfigMVP.Presenter {

    override fun callConfig(urlCdn: String, name: String?) {
        request("${urlCdn}config/${name ?: ""}", null, failure = { view?.result(false, it) }) {
            view?.result(true, it)
        }
    }
}
