package com.pelleren.libs.kt_lang.market_place.market_add_cart

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter
import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

import org.json.JSONArray

/**
 * Presenter of the cart: POST api/cart/add puts a campaign (id, qty) in the user's cart and
 * answers with the cart's count. Several items ([{"id", "qty"}]) are added one after the other;
 * responseAddCarts tells whether all of them went in.
 */
class MarketAddCartPresenter(mContext: Context) : ServicePresenter<MarketAddCartMVP.View>(mContext), MarketAddCartMVP.Presenter {

    override fun callServiceAddCart(urlBzbs: String, tokenBzbs: String?, campaignId: String?) {
        add(urlBzbs, tokenBzbs, campaignId, 1, { view?.responseAddCart(false, it, AddCartModel()) }) { response, cart ->
            view?.responseAddCart(true, response, cart)
        }
    }

    override fun callServiceAddCarts(urlBzbs: String, tokenBzbs: String?, json: String?) {
        val items = JSONArray(json ?: "[]")
        addNext(urlBzbs, tokenBzbs, items, 0)
    }

    private fun addNext(urlBzbs: String, tokenBzbs: String?, items: JSONArray, index: Int) {
        if (index >= items.length()) {
            view?.responseAddCarts(true)
            return
        }
        val item = items.getJSONObject(index)
        add(urlBzbs, tokenBzbs, item.optString("id"), item.optInt("qty", 1), { view?.responseAddCarts(false) }) { _, _ ->
            addNext(urlBzbs, tokenBzbs, items, index + 1)
        }
    }

    private fun add(urlBzbs: String, tokenBzbs: String?, campaignId: String?, qty: Int,
                    failure: (ResponseModel) -> Unit, success: (ResponseModel, AddCartModel) -> Unit) {
        request("${urlBzbs}api/cart/add", tokenBzbs, HttpRequest.HttpMethod.POST,
                HttpParams().addPart("id", campaignId ?: "").addPart("qty", qty.toLong()), failure = failure) {
            success(it, fromJson<AddCartModel>(it.result))
        }
    }
}
