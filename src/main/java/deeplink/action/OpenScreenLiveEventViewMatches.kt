package deeplink.action

/**
 * Opens the matches of a live event; params holds the first value of each query key of the link.
 */
data class OpenScreenLiveEventViewMatches(
    val params: Map<String, String>
) : DeepLinkAction()
