package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.dashboard.DashboardModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the dashboard sections (campaign dashboards by name) and the screens that show them.
 */
class DashboardMVP {
    interface View : InternetView {
        fun successDashboard(response: ResponseModel, dashboards: ArrayList<DashboardModel>)

        fun failureDashboard(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceDashboard(urlBzbs: String, dashboardName: String?)

        /** The "custom" dashboard: the sections configured under dashboardName. */
        fun callServiceDashboardCustom(urlBzbs: String, dashboardName: String?)

        /** Same, for the given language (locale id, e.g. 1033 or 1054). */
        fun callServiceDashboardCustom(urlBzbs: String, dashboardName: String?, language: String?)

        /** Same, without the cached copy: always the server's answer. */
        fun callServiceDashboardCustomWithOutCache(urlBzbs: String, dashboardName: String?, language: String?)
    }
}
