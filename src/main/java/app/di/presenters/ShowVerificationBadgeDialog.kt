package app.di.presenters

/**
 * prevSelectedVerificationBtn defaults to 0 when no prior choice is given.
 */
internal data class ShowVerificationBadgeDialog(val prevSelectedVerificationBtn: Int = 0) : SettingsEffect()
