/*
 * Shows a help and support web page for the consumption payment flow inside a WebView. onCreate
 * reads the product code and cart flag from the intent, turns them into a redirect URL through
 * buildRedirectUrl and loads it. It also starts a timer that hides the progress bar after a fixed
 * delay, whatever state the page is in. PaymentWebViewClient routes navigation: payment links go
 * to an external app, links containing native_app_fake_url close the screen, and the rest load in
 * the same WebView. BackPressedCallback walks WebView history only in that same fake-URL case;
 * otherwise it lets the back press fall through.
 */
package com.zalvara.android.feature.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding
import app.network.BackendUrl
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toYN
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivity
import com.yadavshaadi.android.R
import java.util.Timer
import kotlin.concurrent.schedule

class ConsumptionHelpAndSupportActivity : FirebasePerformanceBaseActivity() {

    companion object {
        /** Where the screen was opened from (HelpAndSupportActivity's callers name it). */
        const val EXTRA_SOURCE = "source"
        const val SOURCE_ROG_DEAD_END = "rog_dead_end"
    }

    private lateinit var binding: WebViewBinding
    private val backPressedCallback = BackPressedCallback()
    private val webViewClient = PaymentWebViewClient()
    /**
     * The timer is cancelled both inside its own task and in onDestroy, so a hide task still
     * pending does not run after the screen is destroyed.
     */
    private val hideTimer = Timer()

    /**
     * The timer task posts this to the UI thread, because a Timer runs its tasks on its own
     * background thread and views must be touched on the main thread.
     */
    private class ProgressHideRunnable(private val activity: ConsumptionHelpAndSupportActivity) : Runnable {

        override fun run() {
            activity.binding.progressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_help_and_support)
        supportActionBar?.hide()

        // A missing product code becomes an empty string, which buildRedirectUrl then leaves out
        // of the URL.
        val consumptionProductCode = intent.getStringExtra("consumption_product_code").orEmpty()
        val isCartCreated = intent.getBooleanExtra("consumption_cart_created", false)
        val url = buildRedirectUrl(
            redirectPage = "help-support",
            consumptionProductCode = consumptionProductCode,
            isConsumptionCartCreated = isCartCreated
        )

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding.webView.apply {
            settings.setJavaScriptEnabled(true)
            setInitialScale(1)
            settings.builtInZoomControls = true
            settings.useWideViewPort = true
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            settings.databaseEnabled = true
            settings.domStorageEnabled = true

            webViewClient = this@ConsumptionHelpAndSupportActivity.webViewClient
            loadUrl(url)
        }
        // Hide the progress bar after 5 seconds
        hideTimer.schedule(5000) {
            // Cancelling from inside the task lets this run finish but ends the Timer's thread,
            // since nothing else is scheduled on it.
            hideTimer.cancel()
            runOnUiThread(ProgressHideRunnable(this@ConsumptionHelpAndSupportActivity))
        }
    }

    override fun onDestroy() {
        hideTimer.cancel()
        super.onDestroy()
    }

    private fun buildRedirectUrl(
        redirectPage: String,
        consumptionProductCode: String,
        isConsumptionCartCreated: Boolean
    ): String {
        // The map starts from the default web-handler parameters, and the page fields are put on
        // top. A key set here therefore replaces a default of the same name.
        val uriParameters = ZalvaraUtils.addDefaultParameterforWebHandler(
            this@ConsumptionHelpAndSupportActivity,
            HashMap()
        )
        uriParameters["redirect_page"] = redirectPage
        // A blank code such as "" or "  " is left out rather than sent empty.
        if (!consumptionProductCode.isBlank()) {
            uriParameters["consumption_product_code"] = consumptionProductCode
        }
        uriParameters["consumption_cart_created"] = isConsumptionCartCreated.toYN()
        val pageUrl = AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(uriParameters)
        // The web handler is the backend's: where the backend setting points, the page is its.
        return BackendUrl.apply(pageUrl)
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The WebView history is walked only while the current page URL contains
            // native_app_fake_url and there is history to go back to. Any other page goes straight
            // to the else branch.
            if (binding.webView.canGoBack() && binding.webView.url?.contains("native_app_fake_url") == true) {
                binding.webView.goBack()
            } else {
                // Disabling first is required. Re-dispatching while still enabled would call this
                // same callback again and loop. With it off, the dispatcher falls through to the
                // next handler, which by default finishes the activity.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private inner class PaymentWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true for a null request means the WebView loads nothing.
            if (request == null) return true
            val url = request.url.toString()
            when {
                // This check comes first, so a URL containing both /payment and
                // native_app_fake_url opens externally instead of closing the screen.
                url.contains("/payment") -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // This runs when no installed app can open the link, or when starting it
                        // fails in another way. The user sees a short toast instead of a crash.
                        Toast.makeText(this@ConsumptionHelpAndSupportActivity, getString(R.string.no_app_found_to_open_url), Toast.LENGTH_SHORT).show()
                    }
                }
                url.contains("native_app_fake_url") -> {
                    // Closes the screen. Returning false lets the WebView load the URL itself
                    // while the activity finishes.
                    finish()
                    return false
                }
                else -> view?.loadUrl(url)
            }
            // True tells the WebView that the app handled the navigation. For the else branch,
            // that handling is the explicit loadUrl call, so the page is not loaded twice.
            return true
        }
    }
}
