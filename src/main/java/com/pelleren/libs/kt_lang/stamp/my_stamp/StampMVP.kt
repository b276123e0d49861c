package com.pelleren.libs.kt_lang.stamp.my_stamp

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.models.stamp.StampPagingModel
import com.pelleren.libs.models.stamp.StampProfileModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of one stamp card: its profile and pages of stamps, and the one action button, which
 * activates the card (phone number and OTP), shows the code to get a stamp, or renews a full card.
 */
class StampMVP {
    interface View : InternetView {
        /** The code of the card is being asked for. */
        fun loadInfoCard()

        fun showInfoCard(infoCard: InfoCardWalletModel, purchase: PurchaseModel, confirmRedeem: ConfirmOnDialogRedeemModel)

        fun failureInfoCard()

        fun updateStampProfile(stampProfile: StampProfileModel, stamp: StampModel)

        fun updateStampProfileFailure()

        fun initialStampPager(stampPaging: ArrayList<StampPagingModel>, stampProfile: StampProfileModel)

        fun updateStampPager(stampPaging: ArrayList<StampPagingModel>, stampProfile: StampProfileModel, currentPage: Int)

        fun showRenew(stamp: StampModel)

        fun enabledButton(enabled: Boolean)

        fun showButtonActivate()

        fun showButtonRenew()

        fun showButtonGetStamp()

        fun showEnterPhone()

        fun showEnterOTP(mobileNumber: String, resOTPModel: ResOTPModel)

        fun totalStamp(total: String)
    }

    interface Presenter : BasePresenter<View> {
        /** The stamp card shown, the tokens and servers it is read with, and its issuer. */
        fun init(stamp: StampModel?, tokenWallet: String?, tokenBuzz: String?, urlWallet: String, urlBzbs: String, issuer: String?)

        /** Forgets the card of the last init. */
        fun clearData()

        fun updateToken(tokenWallet: String?, tokenBuzz: String?)

        fun callStampProfile(stampId: String?, cardId: String?)

        /** Pages (of 10 stamps) of the card, from its StampModel or StampProfileModel. */
        fun getPagingStampCard(stamp: Any?)

        /** Stamps were added (a push): the card is read again, and its pager shows the page of stamp number position. */
        fun updateStampNotification(position: Int)

        /** Reads the card again and shows it (as callStampProfile does) with the button its state calls for. */
        fun checkActivate()

        fun clickButtonStamp()

        /** The OTP was sent to the number: the view asks for it. */
        fun dialogPhoneSuccess(mobileNumber: String?, resOTPModel: ResOTPModel?)
    }
}
