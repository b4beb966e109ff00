/*
 * Opens a bottom sheet whose WebView loads a URL supplied by an injected resolver for the current
 * context. Links the page opens go through customWebViewClient. A link containing "/ptp-payout"
 * closes the sheet after two seconds and opens outside the app, and a link containing
 * "native_app_fake_url" closes the sheet at once. Any other link is loaded in the same WebView.
 * onCreate must inject before onCreateView reads the resolver.
 */
package com.zalvara.payments.screens.pp1.ui.ptp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.payment.ui.PaymentWebViewBinding
import app.payments.injection.getScreenInjector
import app.resources.LayoutIds
import app.resources.StringResources
import resources.StyleIds
import app.utils.DensityBucketResolver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PtpRedirectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is set by injectPtpRedirection in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ptpRedirectionUrl: DensityBucketResolver

    lateinit var binding: PaymentWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.Theme_Zalvara_BottomSheet)
        requireContext().getScreenInjector().injectPtpRedirection(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentWebViewBinding.bind(
            inflater.inflate(
                LayoutIds.layout_ptp_redirection_bottom_sheet,
                container
            )
        )
        val url = ptpRedirectionUrl.getDensityBucket(requireContext())
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // A 1% initial scale together with a wide viewport lets the WebView start at its
            // smallest allowed zoom.
            setInitialScale(1)
            settings.builtInZoomControls = true
            settings.useWideViewPort = true
            // LOAD_NO_CACHE makes every load go to the network instead of reusing cached
            // responses.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            // customWebViewClient is declared below, but property initialisers run at
            // construction, before onCreateView, so it is already set here.
            webViewClient = customWebViewClient
            loadUrl(url)
        }
        return binding.root
    }

    private val customWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // Returning true stops the WebView from loading the request itself, and returning false
        // lets it continue.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                val url = it.url.toString()
                when {
                    // Checks run in order, so a URL containing both markers takes the payout
                    // branch.
                    url.contains("/ptp-payout") -> {
                        // Payout links are opened outside the app after a short delay
                        lifecycleScope.launch {
                            delay(2000)
                            this@PtpRedirectionBottomSheet.dismiss()
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // When no installed app handles the URL, the exception is logged
                                // and the user sees a short toast.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Toast.makeText(
                                    requireContext(),
                                    getString(StringResources.no_app_found_to_open_url),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                    url.contains("native_app_fake_url") -> {
                        this@PtpRedirectionBottomSheet.dismiss()
                        return false
                    }
                    else -> {
                        // The URL is reloaded explicitly here and the method then returns true, so
                        // the WebView never handles the intercepted navigation itself.
                        view?.loadUrl(url)
                    }
                }
            }
            // This is also returned for a null request, in which case nothing loads.
            return true
        }
    }

    companion object {
        /**
         * It passes no arguments, so every setting comes from injection in onCreate.
         */
        fun newInstance(): PtpRedirectionBottomSheet {
            return PtpRedirectionBottomSheet()
        }
    }
}
