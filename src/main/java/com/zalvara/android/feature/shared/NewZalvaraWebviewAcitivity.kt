/*
 * Shows the "url" intent extra in an AdvancedWebView, with this activity as its listener, under a
 * toolbar titled from an optional "title" extra. onCreate must set the content view and assign
 * both lateinit views before the listener, title or load touch them, because reading them earlier
 * throws. Activity results, resume, pause and destroy are passed on to the web view, and back is
 * offered to the web view first. The page and download listener callbacks are present but empty.
 */
package com.zalvara.android.feature.shared

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.yadavshaadi.android.R
import im.delight.android.webview.AdvancedWebView

class NewZalvaraWebviewAcitivity : BaseActivity(), AdvancedWebView.Listener {
    lateinit var advancedWebView: AdvancedWebView
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorForLollyPop()
        setContentView(R.layout.activity_new_webview)
        toolbar = findViewById(R.id.toolbar_new_webview)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        advancedWebView = findViewById(R.id.wv_terms_n_condition)
        // The activity is passed both as host and as the listener whose callbacks are below.
        advancedWebView.setListener(this, this)

        val bundle = intent.extras
        bundle?.let {
            showTitle(it)
            val url = bundle.getString("url")
            url?.let { u ->
                advancedWebView.loadUrl(u)
            }
        }
    }

    private fun showTitle(bundle: Bundle) {
        val title = bundle.getString("title")
        title?.let {
            toolbar.visibility = View.VISIBLE
            supportActionBar?.let { actionBar ->
                actionBar.title = title
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // This passes results on to the web view, so requests it started itself can complete.
        advancedWebView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // A false result means the web view handled back itself, so the activity stays open. Only
        // true lets the default back run.
        if (!advancedWebView.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onPageFinished(url: String) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (advancedWebView.onBackPressed())
                    onBackPressed()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {

    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {

    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {

    }

    override fun onExternalPageRequest(url: String) {

    }

    override fun onResume() {
        super.onResume()
        advancedWebView.onResume()
    }

    override fun onPause() {
        // The web view is paused and destroyed before super, which reverses the order used in
        // onResume.
        advancedWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        advancedWebView.destroy()
        super.onDestroy()
    }
}
