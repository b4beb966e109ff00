package profile.detail.state

/**
 * Data holder for the state of the navigation icon.
 */
data class NavigationIconState(val left: Boolean = false, val right: Boolean = false)
