package deeplink.action

/**
 * Opens a live-events page (feedback, pass summary, ...) at the deep link's own url.
 */
data class OpenLiveEventUrl(
    val url: String
) : DeepLinkAction()
