package com.zalvara.android.feature.base.mvp

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Base of the MVP fragments. Loading state and messages are shown by the host activity when it is
 * a [BaseMvpView].
 */
abstract class BaseFragment : Fragment(), BaseMvpView {

    /** Binds the fragment's views; subclasses call it once the view is created. */
    abstract fun setUp(view: View?)

    override fun showLoading() {
        (activity as? BaseMvpView)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseMvpView)?.hideLoading()
    }

    override fun showMessage(@StringRes resId: Int) {
        (activity as? BaseMvpView)?.showMessage(resId)
    }
}
