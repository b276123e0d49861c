package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.ChangeMobileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the password and mobile number changes.
 */
class ChangeProfileMVP {
    interface View : InternetView {
        fun successChangePassword(response: ResponseModel?)

        fun failureChangePassword(response: ResponseModel?)

        fun successChangeMobileNumber(response: ResponseModel?, changeMobile: ChangeMobileModel)

        fun failureChangeMobileNumber(response: ResponseModel?)

        fun responseForgotPwd(success: Boolean, response: ResponseModel?)

        fun successChangePasswordByForgotPassword(response: ResponseModel?)

        fun failureChangePasswordByForgotPassword(response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        /** Sends the reset message to the user (email or phone number). */
        fun callServiceForgotPwd(urlBzbs: String, usernameOrPhoneNumber: String?)

        /** Same, for a user of the company. */
        fun callServiceForgotPwd(urlBzbs: String, companyName: String?, usernameOrPhoneNumber: String?)

        /** Sets the new password with the reference code of the reset message. */
        fun callServiceChangePasswordByForgotPassword(urlBzbs: String, email: String?, password: String?, refCode: String?)

        fun callServiceModuleChangePassword(urlBzbs: String, tokenBzbs: String?, currentPassword: String?, newPassword: String?)
    }
}
