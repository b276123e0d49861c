package com.pelleren.libs.kt_lang.location

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.stamp.PlaceModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of the places: GET api/place of the agency within distance metres of center
 * ("lat,lng"; none: all of them), at most top of them, nearest first as the server orders them.
 */
class LocationPresenter(mContext: Context) : ServicePresenter<LocationMVP.View>(mContext), LocationMVP.Presenter {

    override fun callServiceLocation(urlBzbs: String, agencyId: String?, center: String?, distance: String?, top: String?) {
        val url = UrlStampWalletBzbs.bzbs.place(urlBzbs, agencyId ?: "", center ?: "", distance ?: "")
        val params = HttpParams()
        if (!top.isNullOrEmpty()) params.addPart("top", top)
        request(url, null, params = params, failure = { view?.failureLocation(it) }) {
            view?.successLocation(it, fromJson<ArrayList<PlaceModel>>(it.result))
        }
    }
}
