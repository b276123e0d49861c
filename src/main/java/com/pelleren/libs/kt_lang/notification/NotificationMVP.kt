package com.pelleren.libs.kt_lang.notification

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.notification.ToolbarNotificationModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the user's notifications.
 */
class NotificationMVP {
    interface View : InternetView {
        fun successNotification(response: ResponseModel, notifications: ArrayList<ToolbarNotificationModel>)

        fun failureNotification(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceNotification(urlBzbs: String, tokenBzbs: String?)

        /** Marks the notification (its row key) read; no answer goes to the view. */
        fun callServiceReadNotification(urlBzbs: String, rowKey: String?)
    }
}
