package com.pelleren.libs.kt_lang.card.add_fund

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of the badges. No screen calls it yet: only the components provide it.
 */
class BadgeMVP {
    interface View : InternetView

    interface Presenter : BasePresenter<View>
}
