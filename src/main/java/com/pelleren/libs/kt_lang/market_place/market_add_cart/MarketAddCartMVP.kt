package com.pelleren.libs.kt_lang.market_place.market_add_cart

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of adding campaigns to the cart.
 */
class MarketAddCartMVP {
    interface View : InternetView {
        fun responseAddCart(isSuccess: Boolean, response: ResponseModel, cart: AddCartModel)

        fun responseAddCarts(isSuccess: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceAddCart(urlBzbs: String, tokenBzbs: String?, campaignId: String?)

        /** Adds several: json is the array of {"id", "qty"} items. */
        fun callServiceAddCarts(urlBzbs: String, tokenBzbs: String?, json: String?)
    }
}
