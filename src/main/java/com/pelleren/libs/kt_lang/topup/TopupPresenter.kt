package com.pelleren.libs.kt_lang.topup

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.topup.TopupConfigModel

/**
 * Presenter of a card's top-up: GET api/topup/config/{config} gives the top-up choices the
 * card's configuration names.
 */
class TopupPresenter(mContext: Context) : ServicePresenter<TopupMVP.View>(mContext), TopupMVP.Presenter {

    override fun callServiceConfigTopup(urlBzbs: String, tokenBzbs: String?, config: String?) {
        request("${urlBzbs}api/topup/config/${config ?: ""}", tokenBzbs, progress = false, failure = { view?.failureConfigTopup(it) }) {
            view?.successConfigTopup(it, fromJson<TopupConfigModel>(it.result))
        }
    }
}
