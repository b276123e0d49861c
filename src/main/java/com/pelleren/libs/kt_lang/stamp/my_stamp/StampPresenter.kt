package com.pelleren.libs.kt_lang.stamp.my_stamp

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.models.stamp.StampPagingModel
import com.pelleren.libs.models.stamp.StampProfileModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

/**
 * Presenter of one stamp card. The card's state picks the button: no card id yet (the user has not
 * linked a phone number) -> activate, as many stamps as the card holds -> renew, else get stamp.
 * The wallet answers GET api/stamp (the user's cards, re-read by checkActivate), GET
 * api/stamp/{id}/profile (the card's rewards, other promotions and cards) and POST
 * api/card/{cardId}/code with type "stamp" (the code the shop scans to add a stamp).
 */
class StampPresenter(mContext: Context) : ServicePresenter<StampMVP.View>(mContext), StampMVP.Presenter {

    private enum class Button { Activate, Renew, GetStamp }

    private var stamp: StampModel? = null
    private var profile: StampProfileModel? = null
    private var tokenWallet: String? = null
    private var tokenBuzz: String? = null
    private var urlWallet = ""
    private var urlBzbs = ""
    private var issuer: String? = null
    private var button = Button.Activate
    private var pagerShown = false
    private var currentPage = 0

    override fun init(stamp: StampModel?, tokenWallet: String?, tokenBuzz: String?, urlWallet: String, urlBzbs: String, issuer: String?) {
        this.stamp = stamp
        this.tokenWallet = tokenWallet
        this.tokenBuzz = tokenBuzz
        this.urlWallet = urlWallet
        this.urlBzbs = urlBzbs
        this.issuer = issuer
        showButton()
    }

    override fun clearData() {
        stamp = null
        profile = null
        issuer = null
        button = Button.Activate
        pagerShown = false
        currentPage = 0
    }

    override fun updateToken(tokenWallet: String?, tokenBuzz: String?) {
        this.tokenWallet = tokenWallet
        this.tokenBuzz = tokenBuzz
    }

    override fun callStampProfile(stampId: String?, cardId: String?) {
        val params = HttpParams()
        if (!cardId.isNullOrEmpty()) params.addPart("cardId", cardId)
        request("${urlWallet}api/stamp/${stampId ?: ""}/profile", tokenWallet, params = params,
                failure = { view?.updateStampProfileFailure() }) {
            val stampProfile = fromJson<StampProfileModel>(it.result)
            profile = stampProfile
            view?.totalStamp(stampProfile.currentQuantity.toString())
            stamp?.let { card -> view?.updateStampProfile(stampProfile, card) }
        }
    }

    override fun getPagingStampCard(stamp: Any?) {
        val stampProfile = profile ?: return
        val max = when (stamp) {
            is StampModel -> stamp.maxQuantity
            else -> this.stamp?.maxQuantity ?: 0
        }
        // One page per 10 stamps (a 25-stamp card has 3 pages), each with a slot per stamp.
        val pages = JsonArray()
        var left = max
        while (left > 0) {
            val slots = JsonArray()
            for (i in 0 until minOf(PAGE, left)) slots.add(JsonObject())
            val page = JsonObject()
            page.add("listStampPager", slots)
            pages.add(page)
            left -= PAGE
        }
        val paging = fromJson<ArrayList<StampPagingModel>>(Gson().toJson(pages))
        // The pager is set up once; each profile then shows through updateStampPager (stamps,
        // background, page and expiry date).
        if (!pagerShown) {
            pagerShown = true
            view?.initialStampPager(paging, stampProfile)
        }
        view?.updateStampPager(paging, stampProfile, currentPage)
    }

    override fun updateStampNotification(position: Int) {
        currentPage = if (position > 0) (position - 1) / PAGE else 0
        stamp?.let { callStampProfile(it.stampId, it.cardId) }
    }

    override fun checkActivate() {
        val current = stamp ?: return
        view?.enabledButton(false)
        request("${urlWallet}api/stamp", tokenWallet, failure = {
            view?.enabledButton(true)
            showButton()
        }) {
            val cards = StampModel.arrayStampListFromData(it.result) ?: ArrayList()
            // The same card, or the card that replaced it (a renewed card of the same campaign).
            stamp = cards.firstOrNull { card -> card.stampId == current.stampId }
                    ?: cards.firstOrNull { card -> card.name == current.name && card.issuer == current.issuer }
                    ?: current
            view?.enabledButton(true)
            showButton()
            stamp?.let { card -> callStampProfile(card.stampId, card.cardId) }
        }
    }

    override fun clickButtonStamp() {
        val current = stamp ?: return
        when (button) {
            Button.Activate -> view?.showEnterPhone()
            Button.Renew -> view?.showRenew(current)
            Button.GetStamp -> showCode(current)
        }
    }

    override fun dialogPhoneSuccess(mobileNumber: String?, resOTPModel: ResOTPModel?) {
        if (resOTPModel != null) view?.showEnterOTP(mobileNumber ?: "", resOTPModel)
    }

    private fun showButton() {
        val current = stamp ?: return
        button = when {
            current.cardId.isNullOrEmpty() -> Button.Activate
            current.currentQuantity >= current.maxQuantity -> Button.Renew
            else -> Button.GetStamp
        }
        when (button) {
            Button.Activate -> view?.showButtonActivate()
            Button.Renew -> view?.showButtonRenew()
            Button.GetStamp -> view?.showButtonGetStamp()
        }
    }

    /** The code to show the shop: the card's code, shown in the code dialog as the stamp card's serial. */
    private fun showCode(current: StampModel) {
        view?.loadInfoCard()
        request("${urlWallet}api/card/${current.cardId}/code", tokenWallet, HttpRequest.HttpMethod.POST,
                HttpParams().addPart("type", "stamp"), progress = false, failure = { view?.failureInfoCard() }) {
            val infoCard = fromJson<InfoCardWalletModel>(it.result)
            val code = JsonObject()
            code.addProperty("Serial", infoCard.code)
            code.addProperty("ExpireIn", infoCard.expirein.toLong())
            val purchase = JsonObject()
            purchase.addProperty("Name", current.name)
            purchase.addProperty("AgencyName", current.issuer)
            purchase.addProperty("FullImageUrl", current.imageUrl)
            val gson = Gson()
            view?.showInfoCard(infoCard, gson.fromJson(purchase, PurchaseModel::class.java),
                    gson.fromJson(code, ConfirmOnDialogRedeemModel::class.java))
        }
    }

    companion object {
        const val PAGE = 10
    }
}
