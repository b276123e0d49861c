package com.pelleren.libs.kt_lang.card.create_card

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.action.BuzzeBeesPointModel
import com.pelleren.libs.models.chat.RequestHelpCodeModel
import com.pelleren.libs.models.chat.ReviewModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import java.io.File

/**
 * Contracts of the chat screens (reviews, help requests, replies) and of the picture / scan actions they start.
 */
class ChatMVP {
    /** What the user was asked for: a gallery picture, a camera picture or a scanned code. */
    enum class ActionType {
        NONE,
        PickImage,
        Camera,
        Scan
    }

    /** The outcome of an action: the picture's path, or the scanned text. */
    class ActionResult(val source: String?) {
        override fun toString(): String = source ?: ""
    }

    interface View : InternetView {
        fun successChatReviewList(response: ResponseModel, reviews: ArrayList<ReviewModel>)

        fun failureChatReviewList(response: ResponseModel)

        fun successReplyByUserNotification(response: ResponseModel, review: ReviewModel)

        fun failureReplyByUserNotification(response: ResponseModel)

        fun successChatCode(response: ResponseModel, chatCode: RequestHelpCodeModel)

        fun failureChatCode(response: ResponseModel)

        fun progressPost(uploadSize: Long, totalUploadSize: Long, progress: Float)

        fun successPost(response: ResponseModel, review: ReviewModel)

        fun failurePost(response: ResponseModel)

        fun successLike(response: ResponseModel, like: BuzzeBeesPointModel)

        fun successUnLike(response: ResponseModel, unlike: BuzzeBeesPointModel)

        fun failureLike(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceCode(urlBzbs: String, tokenBzbs: String, prefix: String)

        fun callServiceReplyByUserNotification(urlBzbs: String, tokenBzbs: String, keyBuzz: String?, module: String?, rowkey: String?)

        fun callServiceRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, rowKey: String?, module: String?)

        fun callServiceReply(urlBzbs: String, tokenBzbs: String, keyBuzz: String?, rowKey: String?, module: String?)

        fun callServiceReview(urlBzbs: String, tokenBzbs: String, campaignId: String, rowKey: String?)

        fun callServicePost(urlBzbs: String, tokenBzbs: String, campaignId: String, message: String, image: File?, sticker: String?)

        fun callServicePostRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, message: String, image: File?, module: String?)

        fun callServicePostReply(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String, module: String?, rowkey: String?)

        fun callServicePostReplyWithImage(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String, image: File?,
                                          module: String?, rowkey: String?)

        fun callServiceLike(urlBzbs: String, tokenBzbs: String, buzzKey: String, isLike: Boolean)

        fun disableProgress()

        fun enableProgress()
    }

    /** Told the outcome of each action, once the started activity has answered. */
    interface ActionView {
        fun onActionResult(actionType: ActionType, success: Boolean, result: ActionResult?)
    }

    interface ActionPresenter : BasePresenter<ActionView> {
        /** The activity the actions are started from. */
        fun init(activity: Activity)

        /** Asks the camera permission, then takes a picture (the result comes to the fragment). */
        fun openCamera(fragment: Fragment, activity: Activity)

        /** Asks the storage permission, then picks a gallery picture. */
        fun pickImage(fragment: Fragment, activity: Activity)

        /** Asks the camera permission, then scans a code. */
        fun scan(activity: Activity)

        fun openCameraNoPermission(activity: Activity)

        fun pickImageNoPermission(activity: Activity)

        fun scanNoPermission(activity: Activity)

        /** The answer of an activity started by an action; the view is told its outcome. */
        fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
    }
}
