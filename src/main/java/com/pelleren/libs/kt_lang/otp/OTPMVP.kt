/*
 * Declares the view callbacks and presenter calls of the OTP flow. requestOTP answers with a
 * ResOTPModel, and confirmOTP takes that model back as a parameter, so requestOTP has to run
 * first.
 */
package com.pelleren.libs.kt_lang.otp

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.otp.ConfirmOTPModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the one-time password sent to a mobile number and its confirmation.
 */
class OTPMVP {
    interface ViewOTP : InternetView {
        fun alertFormatOTP()

        fun alertFormatMobileNumber()

        fun alertInvalidMobileNumber()

        /**
         * Hands back the mobile number that passed the checks, so the view can keep it for the
         * later confirmOTP call.
         */
        fun successOTP(response: ResponseModel, resOTPModel: ResOTPModel?, mobileNumber: String)

        fun showFailureOTP(response: ResponseModel)

        fun successConfirmOTP(response: ResponseModel, confirmOTPModel: ConfirmOTPModel?)

        fun showFailureConfirmOTP(response: ResponseModel)
    }

    interface OTPPresenter : BasePresenter<ViewOTP> {
        fun requestOTP(urlBzbs: String, appId: String?, uuid: String?, mobileNumber: String?)

        fun confirmOTP(urlBzbs: String, resOTPModel: ResOTPModel?, otp: String?, mobileNumber: String?, tokenBzbs: String?)
    }
}
