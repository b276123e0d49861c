package com.pelleren.libs.kt_lang.card.add_fund

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.v2.common.BasePresenter

/**
 * Contract of adding funds to a wallet card. No screen calls it yet: only the components provide it.
 */
class AddFundMVP {
    interface View : InternetView

    interface Presenter : BasePresenter<View>
}
