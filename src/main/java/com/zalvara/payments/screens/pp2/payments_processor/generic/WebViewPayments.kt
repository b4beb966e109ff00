/*
 * Runs a payment inside an embedded WebView and turns its final redirect into a published payment
 * outcome. submitPayment, on the main thread, installs a WebViewClient, shows the web view and
 * POSTs the form. The client watches for the thank-you and cancel URLs, and the matching handler
 * writes a card, net-banking or PayPal success or failure into a state flow, then hides and blanks
 * the web view. Collectors read that flow through observePaymentStatus until clearPayment resets
 * it. It also asks before a back press abandons a visible payment, and it configures the web view
 * and tracks the activity through lifecycle callbacks.
 */
package com.zalvara.payments.screens.pp2.payments_processor.generic

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.payment.PaymentEvent
import app.payment.PaymentOutcome
import app.payment.PaymentState
import app.payments.repository.PaymentRepository
import resources.StyleIds
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class WebViewPayments(
    _webView: () -> WebView,
    _progressBar: () -> ProgressBar,
    private val registerBackPress: () -> Unit
): OnBackPressedCallback(false), PaymentRepository, DefaultLifecycleObserver {

    /**
     * Views are supplied as lambdas and looked up on every use, so each call gets whatever view
     * the provider returns at that moment.
     */
    private val _progressBar = _progressBar
    private fun getProgressBar() = _progressBar()

    private val _webView = _webView
    private fun getWebView() = _webView()

    private var activity: AppCompatActivity? = null
    /**
     * Holds the latest outcome; null means none, and observePaymentStatus filters it out.
     */
    private val payments = MutableStateFlow<PaymentOutcome?>(null)

    /**
     * Guards against stacking a second confirmation dialog while one is open; reset when the
     * dialog is dismissed.
     */
    private var paymentDialogShown = false

    private fun cancelPayment(showErrorMessage: Boolean) {
        if(showErrorMessage) {
            // Loaded by the app itself rather than by the page. If this load fails,
            // onReceivedError passes it to handleCancelRedirect with the "Transaction Cancelled!"
            // message. With showErrorMessage false, nothing is loaded.
            getWebView().loadUrl("http://native_app_fake_url/cancel?error=${Uri.encode("Transaction Cancelled!")}")
        }
    }

    private var modeOfPayment: ModeOfPayment? = null

    // Publishes the failure carried in the cancel redirect's "error" parameter and hides the web view
    private fun handleCancelRedirect(request: WebResourceRequest, modeOfPayment: ModeOfPayment) {
        val error = request.url.getQueryParameter("error")
        // With no error parameter, no outcome is published, but the web view is still hidden
        // below.
        if (error != null) {
            when (modeOfPayment) {
                is CardPayment -> {
                    payments.value = PaymentState.CardPaymentFailed(
                        modeOfPayment.id,
                        null,
                        error
                    )
                }

                is NetBankingPayment -> {
                    payments.value = NetBankingPaymentEvents.NetBankingPaymentFailed(
                        null,
                        error
                    )
                }

                is PayPalPayment -> {
                    payments.value = PaymentEvent.Failure(
                        message = error
                    )
                }

                else -> {
                    // Thrown before any view is touched, so for an unsupported mode the web view
                    // stays visible.
                    throw IllegalStateException("${modeOfPayment} is not supported for webView transactions")
                }
            }
        }
        getProgressBar().visibility = View.GONE
        // Animates the web view's parent so the web view slides out toward the bottom.
        TransitionManager.beginDelayedTransition(
            getWebView().parent as ViewGroup,
            Slide(Gravity.BOTTOM)
        )
        getWebView().visibility = View.GONE
        // Clearing history and cache and loading a blank page means the next payment does not show
        // or go back to this one's pages.
        getWebView().clearHistory()
        getWebView().clearCache(true)
        getWebView().loadUrl("about:blank")
    }

    // Publishes the success carrying the redirect's "orderid" parameter and hides the web view
    private fun handleThankYouRedirect(request: WebResourceRequest, modeOfPayment: ModeOfPayment) {
        // requireNotNull throws IllegalArgumentException when orderid is absent, before any
        // outcome is published or view hidden.
        val txnId = requireNotNull(request.url.getQueryParameter("orderid"))
        when (modeOfPayment) {
            is CardPayment -> {
                payments.value = PaymentState.CardPaymentSuccess(
                    mopId = modeOfPayment.id,
                    orderId = txnId
                )
            }

            is NetBankingPayment -> {
                payments.value = NetBankingPaymentEvents.NetBankingPaymentSuccess(
                    orderId = txnId
                )
            }

            is PayPalPayment -> {
                payments.value = PaymentEvent.Success(
                    message = "Payment successful",
                    label = txnId
                )
            }

            else -> {
                throw IllegalStateException("${modeOfPayment} is not supported for webview transactions")
            }
        }
        TransitionManager.beginDelayedTransition(
            getWebView().parent as ViewGroup,
            Slide(Gravity.BOTTOM)
        )
        getProgressBar().visibility = View.GONE
        getWebView().visibility = View.GONE
        getWebView().clearHistory()
        getWebView().clearCache(true)
        getWebView().loadUrl("about:blank")
    }

    override fun clearPayment() {
        // After reset, new collectors get nothing until the next payment publishes an outcome,
        // because the null value is filtered out.
        payments.value = null
    }

    /**
     * Being a StateFlow, a collector that starts late still receives the last outcome that has not
     * been cleared.
     */
    override fun observePaymentStatus(): Flow<PaymentOutcome> = payments.asStateFlow().filterNotNull()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(owner: LifecycleOwner) {
        getWebView().settings.loadWithOverviewMode = true
        getWebView().settings.useWideViewPort = true
        getWebView().settings.javaScriptEnabled = true
        getWebView().settings.builtInZoomControls = true
        getWebView().isScrollContainer = true
        getWebView().isVerticalScrollBarEnabled = true
        getWebView().settings.useWideViewPort = true
    }

    override fun handleOnBackPressed() {
        // Only a visible web view with no open dialog prompts. Either answer dismisses the dialog,
        // and only "Yes" triggers the cancel load.
        if (getWebView().visibility == View.VISIBLE && !paymentDialogShown) {
            AlertDialog
                .Builder(getWebView().context, StyleIds.MyDialog)
                .setTitle("Payment In Progress")
                .setMessage("Do you really want to cancel?")
                .setPositiveButton("Yes") { di, i ->
                    cancelPayment(true)
                    di.dismiss()
                }
                .setNegativeButton("No") { dialog, which ->
                    cancelPayment(false)
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    paymentDialogShown = false
                }
                .create()
                .show()
            paymentDialogShown = true
        } else {
            // Disabled before re-dispatching, or the dispatcher would call this same callback
            // again. Back presses then reach the next handler, until submitPayment enables it
            // again.
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Only an AppCompatActivity owner is kept, because it is needed to re-dispatch the back
        // press.
        if (owner is AppCompatActivity) this.activity = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Dropped only when the same owner that was stored is destroyed, so no destroyed activity
        // is kept.
        if (owner === this.activity) this.activity = null
    }

    val THANK_YOU_URL = "http://native_app_fake_url/thankyou"
    val CANCEL_URL = "http://native_app_fake_url/cancel"

    private fun isRedirectTo(uri: Uri, target: String): Boolean {
        val expected = Uri.parse(target)
        return uri.scheme.equals(expected.scheme, ignoreCase = true) &&
            uri.host.equals(expected.host, ignoreCase = true) &&
            uri.path?.trimEnd('/') == expected.path?.trimEnd('/')
    }

    override fun submitPayment(
        url: String,
        postData: String,
        modeOfPayment: ModeOfPayment,

    ) {
        // WebView calls must run on the main thread, so the whole setup is posted to the main
        // looper and callers may invoke this from any thread.
        Handler(Looper.getMainLooper())
            .post {
                // Takes this callback off any dispatcher, calls registerBackPress, then enables it
                // so handleOnBackPressed intercepts back presses during the payment.
                remove()
                registerBackPress()
                isEnabled = true
                this.modeOfPayment = modeOfPayment
                // The client captures this call's modeOfPayment argument, so each handler reports
                // against the mode passed to this submission.
                getWebView().webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        getProgressBar().visibility = View.GONE
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        getProgressBar().visibility = View.VISIBLE
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        // Other load errors are ignored here, and the progress bar is left to the
                        // page callbacks.
                        if (isRedirectTo(request.url, CANCEL_URL)) {
                            handleCancelRedirect(request, modeOfPayment)
                        }
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, error)
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        super.onReceivedSslError(view, handler, error)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest,
                    ): Boolean {
                        // Returning true stops the web view from loading the thank-you or cancel
                        // URL itself. Any other URL returns false and loads normally.
                        return if (isRedirectTo(request.url, THANK_YOU_URL)) {
                            handleThankYouRedirect(request, modeOfPayment)
                            true
                        } else if (isRedirectTo(request.url, CANCEL_URL)) {
                            handleCancelRedirect(request, modeOfPayment)
                            true
                        } else {
                            false
                        }
                    }
                }
                TransitionManager.beginDelayedTransition(
                    getWebView().parent as ViewGroup,
                    Slide(Gravity.BOTTOM)
                )
                getWebView().visibility = View.VISIBLE
                // Sends postData as the POST body; Kotlin's toByteArray encodes it as UTF-8.
                getWebView().postUrl(
                    url,
                    postData.toByteArray()
                )
            }

    }
}
