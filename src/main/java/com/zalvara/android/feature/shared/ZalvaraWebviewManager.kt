/*
 * Creates its WebView in code with JavaScript on and a plain WebViewClient, so links load inside
 * it. It loads the "url" argument once the view exists and destroys the WebView when the view goes
 * away.
 */
package com.zalvara.android.feature.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Shows the web page of its "url" argument in a WebView; links open in the same view.
 */
class ZalvaraWebviewManager : Fragment() {

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.webViewClient = WebViewClient()
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "url" argument the WebView stays blank.
        arguments?.getString(ARG_URL)?.let { webView?.loadUrl(it) }
    }

    override fun onDestroyView() {
        // The reference is cleared after destroy, so nothing can use the destroyed WebView.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_URL = "url"
    }
}
