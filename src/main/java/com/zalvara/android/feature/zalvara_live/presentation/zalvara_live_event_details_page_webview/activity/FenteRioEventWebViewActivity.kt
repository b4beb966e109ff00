/*
 * Shows a web page whose URL comes from the launching intent, after writing session cookies into
 * the shared CookieManager. onCreate runs injection, then web view setup, then the optional help
 * entry; setupWebView must run after injection because setupCookies reads the injected preference
 * helper. The WebViewClient sends mail and phone links to system apps, and a navigation whose URL
 * carries close=true ends the screen with RESULT_OK. When the help flag is on, a FAQ icon opens
 * either a help screen or chat conversations, chosen by the count collected from the bubble.
 * Tracking events go out on destroy and through the CTAClickTracker callback.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.annotation.TargetApi

import androidx.lifecycle.lifecycleScope

import com.freshchat.consumer.sdk.Freshchat
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.activity.FenteRioHelpActivity
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R

import app.databinding.FenteRioFaqBinding
import app.databinding.FenteRioWebViewBinding
import app.di4.InjectorHolder
import app.fenterio.animation.bindFaqIconSecondary
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class FenteRioEventWebViewActivity : BaseActivity<FenteRioWebViewBinding>(),
    EventDetailsListingAdapterStates.CTAClickTracker {

    @Inject
    lateinit var fenteRioTracking: SnowPlowCtaTracker

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    /**
     * Read once on first use; an intent without "help_enable" yields false, and setupHelpEntry
     * then does nothing.
     */
    private val helpEnabled by lazy {
        intent.getBooleanExtra("help_enable", false)
    }

    companion object {
        @SuppressWarnings("WeakerAccess")
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, FenteRioEventWebViewActivity::class.java).apply {
                putExtras(Bundle().apply { putString("url", url) })
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * If the included content is not a FenteRioFaqBinding, for example before the stub is
     * inflated, the cast gives null and no icon is bound.
     */
    private fun openHelpOrConversations(chatCount: Int) {
        (binding.includedContent.binding as? FenteRioFaqBinding)?.bindFaqIconSecondary(
            FenteRioCTAReferrer.PASS_SUMMARY,
            this@FenteRioEventWebViewActivity
        ) {
            when {
                // Example: a count of 0 opens FenteRioHelpActivity, while a count of 3 opens the
                // chat conversations.
                chatCount < 1 -> {
                    val intent = Intent(this@FenteRioEventWebViewActivity, FenteRioHelpActivity::class.java)
                    startActivity(intent)
                }

                else -> Freshchat.showConversations(this@FenteRioEventWebViewActivity)
            }
        }
    }

    private fun setupCookies() {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(".portal.example", "abc=${appPreferenceHelper.abcToken};")
            setCookie(".portal.example", "member_login=${appPreferenceHelper.memberInfo.memberLogin};")
            setCookie(".portal.example", "webViewPlatform=native-android;")
            setAcceptThirdPartyCookies(binding.webView, true)
            flush()
        }
    }

    private fun setListenerForChatCount(){
        lifecycleScope.launch {
            // collectLatest rebinds the icon for each new count, and lifecycleScope stops
            // collection when the activity is destroyed.
            binding.bubble.count.collectLatest {
                openHelpOrConversations(it)
            }
        }
    }

    private fun setupHelpEntry() {
        if (helpEnabled) {
            setupIncludedContent()
            // The first bind uses a count of 0, so the icon opens the help screen until the bubble
            // emits a real count.
            openHelpOrConversations(chatCount = 0)
            setListenerForChatCount()
        }
    }

    private fun setupIncludedContent() {
        // The listener is set before inflate() so the icon is bound as soon as the stub's view
        // exists; if it is already inflated, the else branch binds it directly.
        binding.includedContent.setOnInflateListener { _, _ ->
            openHelpOrConversations(chatCount = 0)
        }
        if (!binding.includedContent.isInflated) {
            binding.includedContent.viewStub?.inflate()
        } else {
            openHelpOrConversations(chatCount = 0)
        }
        binding.bubble.initialize()
    }

    private fun setupWebView() {
        binding.pbLoading.visibility = View.VISIBLE
        // WebView.setWebContentsDebuggingEnabled is process-wide, so this affects every WebView in
        // the app.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.run {
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    // The page asks to close this screen with a close=true query parameter
                    Uri.parse(url)?.getQueryParameter("close")?.let {
                        if (it == "true") {
                            val resultIntent = Intent()
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The spinner is hidden when loading starts, not when it finishes.
                    binding.pbLoading.visibility = View.GONE
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    when {
                        url.startsWith("mailto:") -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                        url.startsWith("tel:") -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        // Any URL containing "zoom" anywhere goes to an external app; if starting
                        // it throws, the page is loaded inside the WebView instead.
                        url.contains("zoom") -> try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            " Exception:$e"
                            view.loadUrl(url)
                        }
                        else -> return super.shouldOverrideUrlLoading(view, url)
                    }
                    // Returning true stops the WebView from loading mail, phone and zoom URLs
                    // itself.
                    return true
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return when {
                        request.url.toString().startsWith("mailto:") -> {
                            try {
                                startActivity(Intent(Intent.ACTION_SENDTO, request.url))
                            } catch (e: ActivityNotFoundException) {
                                // No app on the device can handle this link.
                            }
                            // The link is consumed even when no app can handle it, so the WebView
                            // never tries to open it.
                            true
                        }
                        request.url.toString().startsWith("tel:") -> {
                            try {
                                startActivity(Intent(Intent.ACTION_DIAL, request.url))
                            } catch (e: ActivityNotFoundException) {
                                // No app on the device can handle this link.
                            }
                            true
                        }
                        else -> super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
        binding.imageView.setOnClickListener {
            onBackPressed()
        }

        // Without a "url" extra, no cookies are set and nothing loads, and the spinner stays
        // visible because onPageStarted never fires.
        val url = intent.extras?.getString("url") ?: return
        this.setupCookies()
        binding.webView.loadUrl(url)
    }

    override fun getLayoutId() = R.layout.activity_zalvara_live_event_page

    override fun onBackPressed() {
        // Activity back handling runs only when the web view's onBackPressed returns true; a false
        // result makes the press do nothing more here.
        if (!binding.webView.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the setup calls below use the injected fields.
        injectDependencies()
        setupWebView()
        setupHelpEntry()
    }

    override fun onDestroy() {
        // This event is sent on every destroy, no matter how the screen was left.
        fenteRioTracking.track(
            FenteRioEvents.TrackingEventBuilder("dorvania_inappbrowser_back_click")
        )
        // The listener is cleared before the web view is destroyed.
        binding.webView.setListener(this, null)
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The referrer may be null and is passed through unchanged.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracking.track(
            FenteRioEvents.TrackingEventBuilder(eventName, referrer = referrer)
        )
    }
}
