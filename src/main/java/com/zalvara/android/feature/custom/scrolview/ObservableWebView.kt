package com.zalvara.android.feature.custom.scrolview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The payment web page's WebView (ZalvaraWebViewActivity's webviewZalvara). */
class ObservableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
