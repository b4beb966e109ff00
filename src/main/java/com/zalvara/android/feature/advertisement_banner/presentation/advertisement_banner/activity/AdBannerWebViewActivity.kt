/*
 * Shows an advertisement banner's link in a web view and finishes with RESULT_OK when the page or
 * the view model asks it to close. Callers build the launch intent with createIntent, which
 * parcels the banner content into the extras. onCreate injects dependencies before setupWebView,
 * because the lazy view model and the cookie setup both read injected fields. While the user
 * browses, each visited URL is checked for query flags: close ends the screen and submit sends a
 * Submit intent to the view model. Cookies are written before the first load, and every cookie is
 * cleared in onDestroy.
 */
package com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity

import adbanner.AdBannerEvent
import adbanner.AdBannerIntent
import adbanner.AdBannerState
import adbanner.AdBannerViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import databinding.AddBannerWebViewBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.state2.StateListener

class AdBannerWebViewActivity : BaseActivity<AddBannerWebViewBinding>(), StateListener<AdBannerState, AdBannerEvent> {

    companion object {
        private const val BANNER_CONTENT = "banner_content"

        /**
         * The content goes under BANNER_CONTENT, the same key that bannerContent reads back.
         */
        fun createIntent(context: Context, advertisementBannerContent: AdvertisementBannerContent): Intent {
            val bundle = Bundle()
            bundle.putParcelable(BANNER_CONTENT, advertisementBannerContent)
            return Intent(context, AdBannerWebViewActivity::class.java).apply { putExtras(bundle) }
        }
    }

    @Inject
    lateinit var adBannerNewChangesExperiment: ExperimentBucket

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    /**
     * This is null when the extra is missing or has another type; in that case no cookies are set
     * and no page is loaded.
     */
    private val bannerContent by lazy {
        intent.extras?.getParcelable<AdvertisementBannerContent>(BANNER_CONTENT) as? AdvertisementBannerContent
    }

    /**
     * It is lazy, so its first use must come after injectDependencies has set viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AdBannerViewModel::class.java)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun setupWebView() {
        binding.pbLoading.visibility = View.VISIBLE
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.webViewClient = object : WebViewClient() {
            // Both flags can match the same URL, e.g. ?close=true&submit=true finishes the
            // activity and still sends Submit. Exceptions from parsing or processing are recorded
            // to Crashlytics and swallowed.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?,
                                                isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                val link: Uri = Uri.parse(url)
                try {
                    if (link.getQueryParameter("close") == "true") {
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    if (link.getQueryParameter("submit") == "true") {
                        viewModel.processIntent(AdBannerIntent.Submit(bannerContent?.thirdPartyName))
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The spinner is hidden as soon as a page starts loading, not when it finishes.
                binding.pbLoading.visibility = View.GONE
                super.onPageStarted(view, url, favicon)
            }
        }
        binding.webView.setOnClickListener { onBackPressed() }
        bannerContent?.let {
            // Cookies are set before loadUrl so that the first request already carries them.
            setupCookies()
            binding.webView.loadUrl(it.link)
        }
    }

    private fun setupCookies() {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(".webapp.example", "abc=${appPreferenceHelper.abcToken};")
        cookieManager.setCookie(".webapp.example", "webViewPlatform=native-android;")
        cookieManager.setCookie(".webapp.example", "app_version=9.51.1;")
        // The brand, source and campaign cookies are added only for bucket B; a null banner field
        // is written as the text "null" by the string template.
        if (adBannerNewChangesExperiment == ExperimentBucket.B) {
            cookieManager.setCookie(".webapp.example", "webview_brand=${bannerContent?.thirdPartyName};")
            cookieManager.setCookie(".webapp.example", "webview_source=${bannerContent?.screenName?.name};")
            cookieManager.setCookie(".webapp.example", "webview_campaign=${bannerContent?.campaign};")
        }
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        // Flushes the cookies to persistent storage.
        cookieManager.flush()
    }

    private fun bindViewModel() {
        ViewBinder(this, viewModel).bind(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_add_banner_web_view

    override fun onBackPressed() {
        // Default back handling runs only when the web view's onBackPressed returns true.
        if (binding.webView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, since setupWebView and bindViewModel use injected fields.
        injectDependencies()
        setupWebView()
        bindViewModel()
    }

    override fun onDestroy() {
        binding.webView.setListener(this, null)
        // The web view is destroyed explicitly only in bucket B.
        if (adBannerNewChangesExperiment == ExperimentBucket.B)
            binding.webView.destroy()
        // Removes every cookie in the app-wide CookieManager, not just the ones set here.
        CookieManager.getInstance().removeAllCookies {}
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onState(state: AdBannerState) {
        // no op
    }

    override fun onEvent(event: AdBannerEvent) {
        when (event) {
            // Ends the screen with the same result as the close query flag.
            AdBannerEvent.Close -> {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

}
