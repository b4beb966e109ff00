package deeplink.action

/** A live event's "join now" reached from a notification; source is where the link came from. */
data class OpenJoinNowFromNotification(
    val source: String?
) : DeepLinkAction()
