package app.profile.actions

/**
 * View state carrying the contact status string to act on.
 */
data class HandleAsPerContactStatusState(val contactStatus: String) : ViewState2()
