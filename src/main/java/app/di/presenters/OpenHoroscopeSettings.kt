/*
 * Payload-free singleton SettingsEffect named for opening horoscope settings.
 */
package app.di.presenters

object OpenHoroscopeSettings : SettingsEffect()
