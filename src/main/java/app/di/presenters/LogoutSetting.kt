/*
 * SettingsEvent carrying a single logout flag; equality compares that flag.
 */
package app.di.presenters

data class LogoutSetting(val isLogout: Boolean) : SettingsEvent()
