package com.zalvara.android.feature.base

/**
 * A presenter that its screen starts once the view is ready.
 */
interface BasePresenter {
    fun start()
}
