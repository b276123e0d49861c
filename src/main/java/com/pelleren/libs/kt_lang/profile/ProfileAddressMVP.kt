/*
 * Declares the address screen's callbacks, a success and failure pair for each outcome, and the
 * presenter's three calls. The presenter sends a single-address lookup to the Extra pair and a
 * default-only update to the SetDefault pair. A view therefore has to implement all five pairs,
 * even if it only lists addresses.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.ProfileAddressModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Contract of the user's addresses.
 */
class ProfileAddressMVP {
    interface View : InternetView {
        fun successAddress(response: ResponseModel?, addresses: ArrayList<ProfileAddressModel>)

        fun failureAddress(response: ResponseModel?)

        fun successPutAddress(response: ResponseModel?, address: ProfileAddressModel)

        fun failurePutAddress(response: ResponseModel?)

        fun successDeleteAddress(response: ResponseModel?)

        fun failureDeleteAddress(response: ResponseModel?)

        fun successAddressExtra(response: ResponseModel?, address: ProfileAddressModel)

        fun failureAddressExtra(response: ResponseModel?)

        fun successSetDefaultAddress(response: ResponseModel?, address: ProfileAddressModel)

        fun failureSetDefaultAddress(response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        /** The addresses; with a key, only that one (answered through successAddressExtra). */
        fun callServiceAddress(urlBzbs: String, tokenBzbs: String?, key: String?)

        /** Adds an address, or changes the one whose "key" the params carry. */
        fun callServicePutAddress(urlBzbs: String, tokenBzbs: String?, params: HttpParams?)

        /**
         * The key goes as a form part of a DELETE request. A null key is sent as an empty string.
         */
        fun callServiceDeleteAddress(urlBzbs: String, tokenBzbs: String?, key: String?)
    }
}
