package com.pelleren.libs.kt_lang.card.add_fund

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter

/**
 * Presenter of AddFundMVP, which the components provide; no screen sends it a request.
 */
class AddFundPresenter(mContext: Context) : ServicePresenter<AddFundMVP.View>(mContext), AddFundMVP.Presenter
