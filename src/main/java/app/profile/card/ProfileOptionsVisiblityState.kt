package app.profile.card

/**
 * Tells the view whether profile options can be offered at all.
 */
data class ProfileOptionsVisiblityState(val available: Boolean) : UiEffect()
