package deeplink.action

/**
 * Opens the join page of the live event named by eventSlug (the deep link's "source" parameter).
 */
data class OpenJoinEvent(
    val eventSlug: String
) : DeepLinkAction()
