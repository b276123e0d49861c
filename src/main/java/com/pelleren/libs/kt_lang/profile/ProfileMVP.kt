/*
 * Declares the profile screen's callbacks and calls. The three callServiceProfile overloads read
 * the profile, post params, or post params with a picture file, and all of them report through
 * successProfile or failureProfile. callServiceVerifyAuthen reports through its own verify pair
 * instead.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.profile.PointModel
import com.pelleren.libs.models.profile.ProfileChoiceModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Contract of the user's profile, points and cart count.
 */
class ProfileMVP {
    /** Which choice list answered. */
    enum class ResponseChoice {
        /**
         * Interest is the only constant, so the tag passed to responseServiceChoice can only be
         * this value.
         */
        Interest
    }

    interface View : InternetView {
        fun successProfile(response: ResponseModel, profile: ProfileModel)

        fun failureProfile(response: ResponseModel)

        fun responseServiceChoice(success: Boolean, response: ResponseModel, choices: ArrayList<ProfileChoiceModel>?, tag: ResponseChoice)

        fun successVerifyAuthen(response: ResponseModel)

        fun failureVerifyAuthen(response: ResponseModel)

        fun successMyCountCart(response: ResponseModel, cart: AddCartModel)

        fun failureMyCountCart(response: ResponseModel)

        fun successMyPoint(response: ResponseModel, point: PointModel)

        fun failureMyPoint(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceProfile(urlBzbs: String, tokenBzbs: String?)

        /** Updates the profile with the params. */
        fun callServiceProfile(urlBzbs: String, tokenBzbs: String?, params: HttpParams?)

        /** Same, with the picture file (path) sent under keyImage. */
        fun callServiceProfile(urlBzbs: String, tokenBzbs: String?, params: HttpParams?, keyImage: String?, path: String?)

        fun callServiceVerifyAuthen(urlBzbs: String, tokenBzbs: String?)

        /**
         * Clears a presenter flag that is passed as the progress argument of every later profile
         * and verify request. It stays off until enableProgress sets it back.
         */
        fun disableProgress()

        fun enableProgress()
    }
}
