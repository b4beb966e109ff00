package com.zalvara.android.feature.horoscope

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows a horoscope page: the address under "url", the title under "atitle". */
class HoroscopeStyleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        title = intent.getStringExtra("atitle")
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
