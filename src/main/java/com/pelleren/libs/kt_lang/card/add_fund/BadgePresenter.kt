package com.pelleren.libs.kt_lang.card.add_fund

import android.content.Context

import com.pelleren.libs.kt_lang.utils.ServicePresenter

/**
 * Presenter of BadgeMVP, which the components provide; no screen sends it a request.
 */
class BadgePresenter(mContext: Context) : ServicePresenter<BadgeMVP.View>(mContext), BadgeMVP.Presenter
