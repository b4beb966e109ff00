package app.chat.screen

/**
 * Sealed base that holds profile text for states such as ChatState.
 */
sealed class ProfileInfoState(private val profileInfo: String)
