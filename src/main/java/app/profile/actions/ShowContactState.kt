package app.profile.actions

/**
 * Ask the member to confirm viewing the contact details of the named profile.
 */
data class ShowContactState(val displayName: String) : ViewState2()
