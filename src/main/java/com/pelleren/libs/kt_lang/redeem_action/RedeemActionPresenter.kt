/*
 * Sends a campaign's redeem requests through ServicePresenter.request and reports each answer to
 * the view. The plain and redeem-media redeems may store the shipping details first. The
 * app-install and member-card redeems go straight to the campaign's redeem URL. When shipping is
 * stored first, the redeem is sent only from the shipping request's success callback, so a
 * shipping failure ends the chain.
 */
package com.pelleren.libs.kt_lang.redeem_action

import android.content.Context

import com.google.gson.Gson
import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of the redeem: POST api/campaign/{id}/redeem, answered with the redeemed code. When a
 * shipping name is given (a delivered campaign), the shipping name and the campaign's shipping
 * address are stored first (POST api/profile/me/shipping), and the redeem follows their success.
 */
class RedeemActionPresenter(mContext: Context) : ServicePresenter<RedeemActionMVP.View>(mContext), RedeemActionMVP.Presenter {

    /**
     * An empty HttpParams means this redeem carries only what redeemWithShipping sends.
     */
    override fun callServiceRedeem(urlBzbs: String, tokenBzbs: String?, market: MarketPlaceDetailModel,
                                   shippingFirst: String?, shippingLast: String?) =
            redeemWithShipping(urlBzbs, tokenBzbs, market, shippingFirst, shippingLast, HttpParams())

    override fun callServiceRedeemWithRedeemMedia(urlBzbs: String, tokenBzbs: String?, market: MarketPlaceDetailModel,
                                                  shippingFirst: String?, shippingLast: String?, cardId: String?,
                                                  typeRedeemMedia: String?, params: HttpParams?) {
        val redeemParams = HttpParams()
        // A null params, or one with no parts, leaves only the optional fields added below. The
        // added fields go on redeemParams, not on params.
        params?.keyValueModels?.forEach { redeemParams.addPart(it.key, it.value) }
        // A null or empty card id or media type is left out instead of being sent as an empty
        // field.
        if (!cardId.isNullOrEmpty()) redeemParams.addPart("cardId", cardId)
        if (!typeRedeemMedia.isNullOrEmpty()) redeemParams.addPart("redeem_media", typeRedeemMedia)
        redeemWithShipping(urlBzbs, tokenBzbs, market, shippingFirst, shippingLast, redeemParams)
    }

    override fun callServiceRedeemInstall(urlBzbs: String, tokenBzbs: String?, appName: String?, account: String?, campaignId: String?) {
        // A null app name or account is sent as an empty string, so both fields are always
        // present.
        val params = HttpParams().addPart("app_name", appName ?: "").addPart("account", account ?: "")
        request(redeemUrl(urlBzbs, campaignId), tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { view?.failureRedeem(it) }) {
            // The answer goes to the view as it came. Unlike redeem(), nothing is parsed, so no
            // parse failure can turn this into failureRedeem.
            view?.successRedeemInstall(it)
        }
    }

    override fun callServiceRedeemMemberCard(urlBzbs: String, tokenBzbs: String?, ememberType: String?, campaignId: String?,
                                             params: HttpParams?) {
        val redeemParams = HttpParams()
        params?.keyValueModels?.forEach { redeemParams.addPart(it.key, it.value) }
        // Same pattern as the redeem-media call. An empty member type is omitted, and the campaign
        // id comes as a plain argument instead of a MarketPlaceDetailModel.
        if (!ememberType.isNullOrEmpty()) redeemParams.addPart("emember_type", ememberType)
        redeem(urlBzbs, tokenBzbs, campaignId, redeemParams)
    }

    private fun redeemWithShipping(urlBzbs: String, tokenBzbs: String?, market: MarketPlaceDetailModel,
                                   shippingFirst: String?, shippingLast: String?, params: HttpParams) {
        // A null or empty first name skips the shipping step. For example, shippingFirst ""
        // redeems market.id at once.
        if (shippingFirst.isNullOrEmpty()) {
            redeem(urlBzbs, tokenBzbs, market.id, params)
            return
        }
        // The shipping address the screen put on the campaign (it has no getters: read as sent).
        val campaign = Gson().toJsonTree(market).asJsonObject
        val shipping = HttpParams().addPart("shippingfirstname", shippingFirst)
                .addPart("shippinglastname", shippingLast ?: "")
        if (campaign.has("ShippingAddress")) shipping.addPart("shipping_address", campaign.get("ShippingAddress").asString)
        if (campaign.has("ShippingZipcode")) shipping.addPart("shipping_zipcode", campaign.get("ShippingZipcode").asString)
        // On failure only failureShippingAddress runs, and no redeem is sent.
        request("${urlBzbs}api/profile/me/shipping", tokenBzbs, HttpRequest.HttpMethod.POST, shipping,
                failure = { view?.failureShippingAddress(it) }) {
            // If the answer does not parse as ProfileModel, request() routes it to
            // failureShippingAddress, and the redeem below is skipped.
            view?.successShippingAddress(it, fromJson<ProfileModel>(it.result))
            redeem(urlBzbs, tokenBzbs, market.id, params)
        }
    }

    private fun redeem(urlBzbs: String, tokenBzbs: String?, campaignId: String?, params: HttpParams) {
        request(redeemUrl(urlBzbs, campaignId), tokenBzbs, HttpRequest.HttpMethod.POST, params,
                failure = { view?.failureRedeem(it) }) {
            // An answer that does not parse as ConfirmOnDialogRedeemModel reaches failureRedeem
            // through request().
            view?.successRedeem(it, fromJson<ConfirmOnDialogRedeemModel>(it.result))
        }
    }

    /**
     * The path is appended directly, so urlBzbs must end with "/". For example, "base/" with id 5
     * gives "base/api/campaign/5/redeem", and a null id gives "base/api/campaign//redeem".
     */
    private fun redeemUrl(urlBzbs: String, campaignId: String?) = "${urlBzbs}api/campaign/${campaignId ?: ""}/redeem"
}
