/*
 * SettingsEvent carrying an optional horoscope status string.
 */
package app.di.presenters

data class UpdateHoroscopeStatus(val horoscopeStatus: String?) : SettingsEvent()
