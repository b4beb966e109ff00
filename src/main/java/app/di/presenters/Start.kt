/*
 * SettingsEvent carrying a deep-link flag and an optional entry source string.
 */
package app.di.presenters

data class Start(val isFromDeeplinking : Boolean, val entryFrom : String?) : SettingsEvent()
