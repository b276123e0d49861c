package com.pelleren.libs.kt_lang.otp

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.otp.ConfirmOTPModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the OTP: requestOTP checks the number (10 digits, a valid phone number) and has an
 * OTP sent to it (GET api/auth/otp), answered with its reference code; confirmOTP checks the OTP
 * (digits only) and sends it with that reference (POST api/auth/otp/confirm).
 */
class OTPPresenter(mContext: Context) : ServicePresenter<OTPMVP.ViewOTP>(mContext), OTPMVP.OTPPresenter {

    override fun requestOTP(urlBzbs: String, appId: String?, uuid: String?, mobileNumber: String?) {
        val number = mobileNumber ?: ""
        if (number.length != 10) {
            view?.alertFormatMobileNumber()
            return
        }
        if (!ValidateUtils.validatePhone(number)) {
            view?.alertInvalidMobileNumber()
            return
        }
        request(UrlStampWalletBzbs.bzbs.getOtp(urlBzbs, appId ?: "", uuid ?: "", number), null,
                failure = { view?.showFailureOTP(it) }) {
            view?.successOTP(it, fromJson<ResOTPModel>(it.result), number)
        }
    }

    override fun confirmOTP(urlBzbs: String, resOTPModel: ResOTPModel?, otp: String?, mobileNumber: String?, tokenBzbs: String?) {
        if (otp.isNullOrEmpty() || !otp.all { it.isDigit() }) {
            view?.alertFormatOTP()
            return
        }
        val params = HttpParams().addPart("contact_number", mobileNumber ?: "")
                .addPart("otp", otp)
                .addPart("refcode", resOTPModel?.refcode ?: "")
        request(UrlStampWalletBzbs.bzbs.authOTP(urlBzbs), tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { view?.showFailureConfirmOTP(it) }) {
            view?.successConfirmOTP(it, fromJson<ConfirmOTPModel>(it.result))
        }
    }
}
