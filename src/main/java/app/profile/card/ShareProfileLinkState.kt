package app.profile.card

/**
 * Asks the view to share the profile; content is the profile link the server made for it.
 */
data class ShareProfileLinkState(val content: String) : UiEffect()
