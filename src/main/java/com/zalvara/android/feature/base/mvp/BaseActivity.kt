package com.zalvara.android.feature.base.mvp

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.feature.custom.CustomDimLightProgressDialog
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Base of the MVP screens: a presenter drives it through [BaseMvpView]. The loading state is a
 * dimmed progress dialog; messages are shown in a snackbar over the content view.
 */
abstract class BaseActivity : AppCompatActivity(), BaseMvpView {

    private var progressDialog: CustomDimLightProgressDialog? = null

    /** The snackbar showMessage last showed, if any (screens dismiss it when they move on). */
    var snackbar: Snackbar? = null
        private set

    /** Binds the screen's views; subclasses call it from onCreate once the content is set. */
    abstract fun setUp()

    override fun showLoading() {
        val dialog = progressDialog ?: CustomDimLightProgressDialog(this).also { progressDialog = it }
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    override fun hideLoading() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /** Shows [message] in a snackbar; null or blank text shows nothing. */
    open fun showMessage(message: String?) {
        if (message.isNullOrBlank()) return
        val content = findViewById<View>(android.R.id.content) ?: return
        snackbar = Snackbar.make(content, message, Snackbar.LENGTH_SHORT).also { it.show() }
    }

    override fun showMessage(@StringRes resId: Int) {
        showMessage(getString(resId))
    }

    /** Whether the device has a network connection now. */
    open fun isNetworkConnected(): Boolean = ZalvaraUtils.checkInternetAvailable(this)

    /** Hides the soft keyboard of the focused view, if any. */
    open fun hideKeyboard() {
        currentFocus?.let { ZalvaraUtils.hideKeyboard(it) }
    }

    /** An error known only by its code; screens that can explain the code override this. */
    open fun onError(errorCode: Int) {
    }

    open fun onError(message: String?) {
        showMessage(message)
    }

    /** Called when the member's session token has expired; screens that can sign in again override it. */
    open fun openActivityOnTokenExpire() {
    }

    override fun onDestroy() {
        hideLoading()
        progressDialog = null
        super.onDestroy()
    }
}
