/*
 * Each call here becomes one request through the inherited request helper, and its outcome goes to
 * the view. The list call parses the result into notifications. The read call passes empty success
 * and failure callbacks, so neither outcome reaches the view.
 */
package com.pelleren.libs.kt_lang.notification

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.notification.ToolbarNotificationModel
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the notifications: GET api/notification lists the user's; POST
 * api/notification/{rowKey}/read marks one read (quietly: the view is not told).
 */
class NotificationPresenter(mContext: Context) : ServicePresenter<NotificationMVP.View>(mContext), NotificationMVP.Presenter {

    override fun callServiceNotification(urlBzbs: String, tokenBzbs: String?) {
        request("${urlBzbs}api/notification", tokenBzbs, failure = { view?.failureNotification(it) }) {
            view?.successNotification(it, fromJson<ArrayList<ToolbarNotificationModel>>(it.result))
        }
    }

    /**
     * The token comes from UserPref.Get.tokenBuzz() rather than from a parameter. A null rowKey
     * builds the path api/notification//read.
     */
    override fun callServiceReadNotification(urlBzbs: String, rowKey: String?) {
        request("${urlBzbs}api/notification/${rowKey ?: ""}/read", UserPref.Get.tokenBuzz(), HttpRequest.HttpMethod.POST,
                progress = false, failure = {}) {}
    }
}
