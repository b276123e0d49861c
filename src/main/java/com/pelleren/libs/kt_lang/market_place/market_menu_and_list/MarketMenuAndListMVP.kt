package com.pelleren.libs.kt_lang.market_place.market_menu_and_list

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the market menu with its lists. No screen calls it yet: only the components provide it.
 */
class MarketMenuAndListMVP {
    interface View : InternetView

    interface Presenter : BasePresenter<View>
}
