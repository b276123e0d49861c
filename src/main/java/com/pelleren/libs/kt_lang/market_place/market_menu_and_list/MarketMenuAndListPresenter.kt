package com.pelleren.libs.kt_lang.market_place.market_menu_and_list

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter

/**
 * Presenter of MarketMenuAndListMVP, which the components provide; no screen sends it a request.
 */
class MarketMenuAndListPresenter(mContext: Context) : ServicePresenter<MarketMenuAndListMVP.View>(mContext),
        MarketMenuAndListMVP.Presenter
