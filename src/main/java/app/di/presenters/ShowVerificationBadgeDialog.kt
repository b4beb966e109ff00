/*
 * SettingsEffect carrying the previously selected verification button value, defaulting to 0.
 */
package app.di.presenters

data class ShowVerificationBadgeDialog(val prevSelectedVerificationBtn: Int = 0) : SettingsEffect()
