/*
 * The presenter fetches the cards with the wallet token and filters them by keyword. The full list
 * comes back through successStampList, and the filtered list through search().
 */
package com.pelleren.libs.kt_lang.stamp.stamp_list

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the user's stamp cards.
 */
class StampListMVP {
    interface View : InternetView {
        fun successStampList(response: ResponseModel, stamps: ArrayList<StampModel>?)

        fun failureStampList(response: ResponseModel)

        /** The cards whose name matches the last search. */
        fun search(stamps: ArrayList<StampModel>?)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceStampList(urlWallet: String, walletToken: String)

        /**
         * The result comes back through View.search, not through successStampList.
         */
        fun search(keyword: String)
    }
}
