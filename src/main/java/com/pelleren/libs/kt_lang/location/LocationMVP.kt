package com.pelleren.libs.kt_lang.location

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.MapGoogleDetailModel
import com.pelleren.libs.models.MapGoogleModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.PlaceModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the places (stores) near a point.
 */
class LocationMVP {
    interface View : InternetView {
        fun successLocation(response: ResponseModel?, places: ArrayList<PlaceModel>?)

        fun failureLocation(response: ResponseModel?)

        fun successMapGoogle(response: ResponseModel?, mapGoogle: MapGoogleModel?)

        fun successMapGoogleDetail(response: ResponseModel?, mapGoogle: MapGoogleDetailModel?)

        fun failureMapGoogle(response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        /** The places of the agency within distance (metres) of center ("lat,lng"), at most top of them. */
        fun callServiceLocation(urlBzbs: String, agencyId: String?, center: String?, distance: String?, top: String?)
    }
}
