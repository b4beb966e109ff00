package app.profile.actions

/**
 * View state requesting upgrade, carrying an optional map, a button flag and text.
 */
data class ShowProfileUpgradeState(
    val bundle: Map<String, String>?,
    val isButton: Boolean,
    val viewText: String
) : ViewState2()
