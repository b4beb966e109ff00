package push.toggle

/** What a push toggle request came to: [status] tells how it went. */
data class PushToggleResponse(
    val status: String
)
