/*
 * SettingsEffect carrying an optional hide-till date kept as a string.
 */
package app.di.presenters

data class OpenHideDeleteScreen(val hideProfileTillDate: String?) : SettingsEffect()
