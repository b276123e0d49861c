/*
 * Gives the share and like results their view callbacks, but the presenter declares only the share
 * request; the like and unlike callbacks have no request declared in this contract. Only the share
 * request and its two callbacks appear in ActionPresenter.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.action.LikePointMarketModel
import com.pelleren.libs.models.action.SharePointMarketModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the campaign actions (share).
 */
class ActionMVP {
    interface View : InternetView {
        fun successShared(response: ResponseModel, shared: SharePointMarketModel)

        fun failureShared(response: ResponseModel)

        fun successLike(response: ResponseModel, like: LikePointMarketModel)

        fun successUnLike(response: ResponseModel, unlike: LikePointMarketModel)

        fun failureLike(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * urlBzbs is joined directly to the path, so it must end with a slash; the other arguments
         * may be null.
         */
        fun callServiceShared(urlBzbs: String, tokenBzbs: String?, userId: String?, campaignId: String?)
    }
}
