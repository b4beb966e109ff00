package com.zalvara.android.feature.base.mvp

import androidx.annotation.StringRes

/**
 * What a presenter may ask of any screen: show or hide its loading state and show a message.
 */
interface BaseMvpView {

    fun showLoading()

    fun hideLoading()

    fun showMessage(@StringRes resId: Int)
}
