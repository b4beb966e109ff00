/*
 * SettingsEffect carrying the previously selected dob button value, defaulting to 0.
 */
package app.di.presenters

data class ShowDobDialog(val prevSelectedDobBtn: Int = 0) : SettingsEffect()
