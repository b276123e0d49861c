/*
 * Fetches a named dashboard and gives its items to the attached view. All four public calls go
 * through the private load, which builds the URL and the optional language part. A failure goes to
 * failureDashboard; a success is parsed as a list.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.dashboard.DashboardModel
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Presenter of the dashboards: GET api/dashboard/{name} (with the language when given), answered
 * with the dashboard's items.
 */
class DashboardPresenter(mContext: Context) : ServicePresenter<DashboardMVP.View>(mContext), DashboardMVP.Presenter {

    override fun callServiceDashboard(urlBzbs: String, dashboardName: String?) = load(urlBzbs, dashboardName, null)

    /**
     * Passes a null language, so this sends exactly the same request as callServiceDashboard.
     */
    override fun callServiceDashboardCustom(urlBzbs: String, dashboardName: String?) = load(urlBzbs, dashboardName, null)

    override fun callServiceDashboardCustom(urlBzbs: String, dashboardName: String?, language: String?) =
            load(urlBzbs, dashboardName, language)

    /**
     * Goes through the same load call as the language overload above, so the request it sends is
     * the same.
     */
    override fun callServiceDashboardCustomWithOutCache(urlBzbs: String, dashboardName: String?, language: String?) =
            load(urlBzbs, dashboardName, language)

    private fun load(urlBzbs: String, dashboardName: String?, language: String?) {
        val params = HttpParams()
        // A null or empty language adds no part, so the server applies its own default.
        if (!language.isNullOrEmpty()) params.addPart("language", language)
        // urlBzbs is joined directly, so it must end with a slash. A null name leaves the URL
        // ending in "api/dashboard/", and no token is passed.
        request("${urlBzbs}api/dashboard/${dashboardName ?: ""}", null, params = params,
                failure = { view?.failureDashboard(it) }) {
            val dashboards = fromJson<ArrayList<DashboardModel>>(it.result)
            view?.successDashboard(it, dashboards)
        }
    }
}
