/*
 * Hosts a web page whose address arrives in the launch intent. The activity closes itself when the
 * page navigates to an address with close=true or when a finish event arrives on EventBus.
 * onCreate registers for events, sets up the toolbar, injects dependencies, then configures the
 * WebView client and loads the URL; onDestroy unregisters. The client hides the spinner once a
 * page starts loading and scrolls to the content element after the first page finishes. It sends
 * mailto and tel links to other apps instead of loading them.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.sl_webview

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import databinding.WebViewBinding
import injection.applicationActivityComponent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SLVipAdEventWebViewActivity : BaseActivity<WebViewBinding>() {

    companion object Launcher {
        /**
         * The URL is stored under the key URL, which is the same key setupWebView reads. An intent
         * without it opens the screen with nothing loaded.
         */
        fun createIntent(context: Context, url: String): Intent {
            val bundle = Bundle().also {
                it.putString("URL", url)
            }
            return Intent(context, SLVipAdEventWebViewActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }

    private fun injectDependencies() {
        applicationActivityComponent().inject(this)
    }

    private fun setupWebView() {
        binding.pbLoading.visibility = View.VISIBLE
        // This flag is static, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.webViewClient = object : WebViewClient() {
            // Belongs to this client instance, so it starts as true again only when a new client
            // is built in setupWebView.
            private var firstLoad = true // Track the first load
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)

                // Check if the URL contains the "close=true" query parameter
                val uri = Uri.parse(url)
                // Matches only the exact value true. An address ending in ?close=true finishes the
                // activity with RESULT_OK and an empty intent, while ?close=1 or no parameter does
                // nothing. This check runs on every history update, not just the first page.
                if (uri.getQueryParameter("close") == "true") {
                    val resultIntent = Intent()
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (firstLoad) {
                    firstLoad = false
                    // Runs a script in the current page that scrolls the element with id content
                    // into view. Later page loads are not scrolled because firstLoad is now false.
                    binding.webView.loadUrl("javascript:document.getElementById('content').scrollIntoView({ behavior: 'smooth' })")
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                // The spinner shown in setupWebView is hidden as soon as loading starts, not when
                // it finishes.
                binding.pbLoading.visibility = View.GONE
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Returning true tells the WebView not to load the address itself. mailto and tel
                // links are handed to another app, and if no app can take them the current page
                // simply stays.
                when {
                    url.startsWith("mailto:") -> {
                        val i = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle this link; stay on the current page.
                        }
                        return true
                    }
                    url.startsWith("tel:") -> {
                        val i = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle this link; stay on the current page.
                        }
                        return true
                    }
                    // Any address containing this substring is first offered to an outside app
                    // with ACTION_VIEW. If starting it throws, the WebView loads the address
                    // itself instead. In both cases true is returned.
                    url.contains("zoom") -> {
                        val i: Intent
                        try {
                            i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(i)
                        } catch (e: Exception) {
                            view.loadUrl(url)
                            return true
                        }
                        return true
                    }
                    else -> return super.shouldOverrideUrlLoading(view, url)
                }
            }

            // Used instead of the string overload on Android N and later. It handles only mailto
            // and tel and passes every other address to the default handling.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val uri = request.url
                when {
                    uri.toString().startsWith("mailto:") -> {
                        val i = Intent(Intent.ACTION_SENDTO, uri)
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle this link; stay on the current page.
                        }
                        return true
                    }
                    uri.toString().startsWith("tel:") -> {
                        val i = Intent(Intent.ACTION_DIAL, uri)
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle this link; stay on the current page.
                        }
                        return true
                    }
                    else -> return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }


        // The page is loaded only after the client is set, so the first load already goes through
        // the callbacks above.
        intent.extras?.getString("URL")?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_ad_event_page
    }

    fun setupActionBar() {
        setSupportActionBar(binding.mController.toolbar)
        supportActionBar?.setTitle("PRIME WEDNEST - Elite matchmaking service ")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        setupActionBar()
        injectDependencies()
        setupWebView()
    }

    override fun onBackPressed() {
        // The parent's back handling runs only when the web view's own onBackPressed returns true.
        if (binding.webView.onBackPressed())
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow takes the same path as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        binding.webView.setListener(this, null)
        // Paired with the registration in onCreate so that the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    class EventMessage(val eventName: String)

    /**
     * With the default thread mode this runs on the posting thread. Only the event name finish
     * closes the screen; any other name is ignored.
     */
    @Subscribe
    fun onEvent(someEvent: EventMessage) {
        if (someEvent.eventName == "finish") {
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
