/*
 * Each success callback brings the raw response together with its parsed model, and each failure
 * callback brings only the response. The two presenter calls send the zip code look-up and the
 * shipping update, and their answers land on the matching pair of view callbacks.
 */
package com.pelleren.libs.kt_lang.shipping

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.address.PostCodeModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Contract of the shipping address (zip code look-up and update).
 */
class AddressMVP {
    interface View : InternetView {
        fun successZipCode(response: ResponseModel, postCode: ArrayList<PostCodeModel>)

        fun failureZipCode(response: ResponseModel)

        /**
         * The profile is the one the server answers with after storing the shipping details.
         */
        fun successShippingAddress(response: ResponseModel, profile: ProfileModel)

        fun failureShippingAddress(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceZipCode(urlBzbs: String, tokenBzbs: String?, zipCode: String?)

        fun callServiceUpdateShippingAddress(urlBzbs: String, tokenBzbs: String?, params: HttpParams?)
    }
}
