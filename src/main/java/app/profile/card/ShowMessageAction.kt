package app.profile.card

/**
 * The member chose to message this profile; [data] is the chat payload (the member's fields) the
 * chat screen is opened with.
 */
data class ShowMessageAction(val data: Map<String, Any>) : UiEffect()
