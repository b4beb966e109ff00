package app.profile.actions

/**
 * What the block and report-misuse requests say about the member they concern: the name shown.
 */
data class DialogMessage(
    val profileName: String
)
