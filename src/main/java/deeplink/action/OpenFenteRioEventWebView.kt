package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

/** Opens a live event's web page. */
data class OpenFenteRioEventWebView(
    val eventUrl: String
) : ScreenDeepLinkAction(ScreenNameMapping.FenteRioEventWebView)
