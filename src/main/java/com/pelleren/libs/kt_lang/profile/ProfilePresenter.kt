package com.pelleren.libs.kt_lang.profile

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

import java.io.File

/**
 * Presenter of the user's profile (api/profile/me): GET reads it; POST with params (and a picture
 * file) updates it; both answer with the profile. The session is verified by reading the profile
 * with the token: an accepted token answers it.
 */
class ProfilePresenter(mContext: Context) : ServicePresenter<ProfileMVP.View>(mContext), ProfileMVP.Presenter {

    private var progress = true

    override fun callServiceProfile(urlBzbs: String, tokenBzbs: String?) =
            profile(urlBzbs, tokenBzbs, HttpRequest.HttpMethod.GET, null, null)

    override fun callServiceProfile(urlBzbs: String, tokenBzbs: String?, params: HttpParams?) =
            profile(urlBzbs, tokenBzbs, HttpRequest.HttpMethod.POST, params, null)

    override fun callServiceProfile(urlBzbs: String, tokenBzbs: String?, params: HttpParams?, keyImage: String?, path: String?) {
        val image = if (!keyImage.isNullOrEmpty() && !path.isNullOrEmpty() && File(path).exists()) keyImage to File(path) else null
        profile(urlBzbs, tokenBzbs, HttpRequest.HttpMethod.POST, params, image)
    }

    override fun callServiceVerifyAuthen(urlBzbs: String, tokenBzbs: String?) {
        request("${urlBzbs}api/profile/me", tokenBzbs, progress = progress, failure = { view?.failureVerifyAuthen(it) }) {
            view?.successVerifyAuthen(it)
        }
    }

    override fun disableProgress() {
        progress = false
    }

    override fun enableProgress() {
        progress = true
    }

    private fun profile(urlBzbs: String, tokenBzbs: String?, method: HttpRequest.HttpMethod, params: HttpParams?, image: Pair<String, File>?) {
        request("${urlBzbs}api/profile/me", tokenBzbs, method, params, image, progress, failure = { view?.failureProfile(it) }) {
            view?.successProfile(it, fromJson<ProfileModel>(it.result))
        }
    }
}
