/*
 * Builds the share URL from the base URL and the campaign id, sends it through
 * ServicePresenter.request with userId as the one form part, and parses the answer's result as a
 * SharePointMarketModel.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.action.SharePointMarketModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the campaign actions: POST api/campaign/{id}/share records the user's share and
 * answers with the points it earned.
 */
class ActionPresenter(mContext: Context) : ServicePresenter<ActionMVP.View>(mContext), ActionMVP.Presenter {

    override fun callServiceShared(urlBzbs: String, tokenBzbs: String?, userId: String?, campaignId: String?) {
        // A null campaign id gives api/campaign//share and a null userId is sent as an empty part;
        // the request goes out with progress set to false.
        request("${urlBzbs}api/campaign/${campaignId ?: ""}/share", tokenBzbs, HttpRequest.HttpMethod.POST,
                HttpParams().addPart("userId", userId ?: ""), progress = false,
                failure = { view?.failureShared(it) }) {
            // view is read when the answer arrives and may be null by then, in which case the
            // answer is dropped.
            view?.successShared(it, fromJson<SharePointMarketModel>(it.result))
        }
    }
}
