package com.pelleren.libs.kt_lang.utils

/**
 * What every screen driven by a presenter offers for a network call: the no-internet alert and a
 * progress indicator.
 */
interface InternetView {
    fun alertInternet()

    fun showProgress()

    fun hideProgress()
}
