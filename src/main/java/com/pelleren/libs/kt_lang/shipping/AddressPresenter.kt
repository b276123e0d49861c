package com.pelleren.libs.kt_lang.shipping

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.address.PostCodeModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the shipping address: GET api/address/zipcode lists the places (province,
 * district, sub-district) of a zip code; POST api/profile/me/shipping stores the shipping name and
 * address (shippingfirstname, shipping_address, …) and answers with the profile.
 */
class AddressPresenter(mContext: Context) : ServicePresenter<AddressMVP.View>(mContext), AddressMVP.Presenter {

    override fun callServiceZipCode(urlBzbs: String, tokenBzbs: String?, zipCode: String?) {
        request("${urlBzbs}api/address/zipcode", tokenBzbs, params = HttpParams().addPart("zipcode", zipCode ?: ""),
                failure = { view?.failureZipCode(it) }) {
            view?.successZipCode(it, fromJson<ArrayList<PostCodeModel>>(it.result))
        }
    }

    override fun callServiceUpdateShippingAddress(urlBzbs: String, tokenBzbs: String?, params: HttpParams?) {
        request("${urlBzbs}api/profile/me/shipping", tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { view?.failureShippingAddress(it) }) {
            view?.successShippingAddress(it, fromJson<ProfileModel>(it.result))
        }
    }
}
