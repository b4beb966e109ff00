package app.di.presenters

/**
 * Click event with no payload; LogoutSetting is the event that carries the logout flag.
 */
internal object ClickLogout : SettingsEvent()
