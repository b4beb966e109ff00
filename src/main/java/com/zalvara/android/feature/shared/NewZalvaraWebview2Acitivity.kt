/*
 * Shows a web page named by the launching intent's "url" extra in a WebView with JavaScript on,
 * under a toolbar titled from the optional "title" extra. onCreate sets up the WebView, its
 * clients and the action bar before it reads the extras, so the client is in place for the first
 * load. Once a page is showing, the WebView client hands each navigation it is asked about to
 * another app instead of loading it in place. Back and the toolbar's up button step through the
 * WebView history first and leave the activity only when no history is left.
 */
package com.zalvara.android.feature.shared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evvitix.helpers.activity.BaseActivity
import app.databinding.WebViewBinding2
import `in`.juspay.hypersdk.R

class NewZalvaraWebview2Acitivity : BaseActivity<WebViewBinding2>() {
    /**
     * The layout comes from the app's R class, while the bare R in this file is the imported SDK
     * one.
     */
    override fun getLayoutId(): Int = com.yadavshaadi.android.R.layout.activity_new_webview2

    /**
     * With history, back only changes the page; with none, the default back behaviour runs.
     */
    override fun onBackPressed() {
        if (binding.mWebView.canGoBack())
            binding.mWebView.goBack()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before loadUrl below, or the first page would load without the WebView
        // client or the chrome client.
        setupWebView();
        val bundle = intent.extras
        // With no extras, nothing loads. A missing "url" leaves the page blank, but a given title
        // is still shown.
        bundle?.let {
            showTitle(it)
            val url = bundle.getString("url")
            url?.let { u ->
                binding.mWebView.loadUrl(u)
            }
        }
    }

    private fun setupWebView() {
        // The colour is read through the imported SDK R, not the app's R.
        setStatusBarColorForLollyPop(resources.getColor(R.color.colorPrimaryDark))
        setSupportActionBar(binding.mWebController.toolbar)
        // Up is enabled even when no title is passed.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.mWebView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Every link is handed to an external app instead of loading in the WebView
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {

                    try {
                        when {
                            // Only the URL's scheme prefix picks the mail or dial app; any other
                            // link goes to ACTION_VIEW.
                            request?.url.toString().startsWith("mailto:") -> {
                                startActivity(Intent(Intent.ACTION_SENDTO, request?.url))
                            }
                            request?.url.toString().startsWith("tel:") -> {
                                startActivity(Intent(Intent.ACTION_DIAL, request?.url))
                            }
                            else -> {
                                startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                            }
                        }
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; it is left unopened.
                    }
                    // Returning true tells the WebView the navigation was handled, so the current
                    // page stays, even when the catch swallowed a failure.
                    return true
                }
            }
            webChromeClient = NewZalvaraWebview2ChromeClient()
        }
    }

    /**
     * Does nothing without a "title" extra. With one, the toolbar is made visible and shows it.
     */
    private fun showTitle(bundle: Bundle) {
        val title = bundle.getString("title")
        title?.let {
            binding.mWebController.toolbar.visibility = View.VISIBLE
            supportActionBar?.let { actionBar ->
                actionBar.title = title
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setStatusBarColorForLollyPop(color: Int) {
        // The system bar background flag must be added and translucent status cleared, or
        // statusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routing up through onBackPressed makes it step back in web history, like the system
            // back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
