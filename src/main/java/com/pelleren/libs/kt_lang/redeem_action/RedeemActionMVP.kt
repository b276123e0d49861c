package com.pelleren.libs.kt_lang.redeem_action

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

/**
 * Contract of redeeming a campaign.
 */
class RedeemActionMVP {
    interface View : InternetView {
        fun successRedeem(response: ResponseModel, confirmRedeem: ConfirmOnDialogRedeemModel)

        fun failureRedeem(response: ResponseModel)

        fun successShippingAddress(response: ResponseModel, profile: ProfileModel)

        fun failureShippingAddress(response: ResponseModel)

        fun successRedeemInstall(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /** Redeems the campaign; a delivery campaign first stores the shipping name. */
        fun callServiceRedeem(urlBzbs: String, tokenBzbs: String?, market: MarketPlaceDetailModel, shippingFirst: String?, shippingLast: String?)

        /** Same, paid with a card (cardId) through the redeem media type, with the extra params. */
        fun callServiceRedeemWithRedeemMedia(urlBzbs: String, tokenBzbs: String?, market: MarketPlaceDetailModel, shippingFirst: String?,
                                             shippingLast: String?, cardId: String?, typeRedeemMedia: String?, params: HttpParams?)

        /** Redeems an install-app campaign for the account (the app name and account given). */
        fun callServiceRedeemInstall(urlBzbs: String, tokenBzbs: String?, appName: String?, account: String?, campaignId: String?)

        /** Redeems the member card campaign (ememberType get_membercard / buy_membercard). */
        fun callServiceRedeemMemberCard(urlBzbs: String, tokenBzbs: String?, ememberType: String?, campaignId: String?, params: HttpParams?)
    }
}
