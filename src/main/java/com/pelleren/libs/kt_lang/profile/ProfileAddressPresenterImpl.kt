package com.pelleren.libs.kt_lang.profile

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.profile.ProfileAddressModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the user's addresses (api/profile/me/address): GET lists them (with a key, the
 * view gets that one through successAddressExtra); POST adds one, or changes the one whose key the
 * params carry (a change of only the default flags is answered through successSetDefaultAddress);
 * DELETE with the key removes one.
 */
class ProfileAddressPresenterImpl(mContext: Context) : ServicePresenter<ProfileAddressMVP.View>(mContext), ProfileAddressMVP.Presenter {

    override fun callServiceAddress(urlBzbs: String, tokenBzbs: String?, key: String?) {
        if (key.isNullOrEmpty()) {
            request(url(urlBzbs), tokenBzbs, failure = { view?.failureAddress(it) }) {
                view?.successAddress(it, fromJson<ArrayList<ProfileAddressModel>>(it.result))
            }
        } else {
            request(url(urlBzbs), tokenBzbs, failure = { view?.failureAddressExtra(it) }) { response ->
                val address = fromJson<ArrayList<ProfileAddressModel>>(response.result).firstOrNull { it.rowKey == key }
                if (address != null) view?.successAddressExtra(response, address) else view?.failureAddressExtra(response)
            }
        }
    }

    override fun callServicePutAddress(urlBzbs: String, tokenBzbs: String?, params: HttpParams?) {
        val keys = params?.keyValueModels?.map { it.key }?.toSet() ?: emptySet()
        val defaultOnly = keys.isNotEmpty() && (keys - setOf("key", "isdefault", "isdefaulttax")).isEmpty()
        request(url(urlBzbs), tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { if (defaultOnly) view?.failureSetDefaultAddress(it) else view?.failurePutAddress(it) }) {
            val address = fromJson<ProfileAddressModel>(it.result)
            if (defaultOnly) view?.successSetDefaultAddress(it, address) else view?.successPutAddress(it, address)
        }
    }

    override fun callServiceDeleteAddress(urlBzbs: String, tokenBzbs: String?, key: String?) {
        request(url(urlBzbs), tokenBzbs, HttpRequest.HttpMethod.DELETE, HttpParams().addPart("key", key ?: ""),
                failure = { view?.failureDeleteAddress(it) }) {
            view?.successDeleteAddress(it)
        }
    }

    private fun url(urlBzbs: String) = "${urlBzbs}api/profile/me/address"
}
