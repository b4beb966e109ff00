package com.zalvara.android.feature.shared

import android.webkit.WebChromeClient

/**
 * The chrome client of NewZalvaraWebview2Acitivity's WebView: the platform's handling of the
 * page's title, progress and dialogs.
 */
class NewZalvaraWebview2ChromeClient : WebChromeClient()
