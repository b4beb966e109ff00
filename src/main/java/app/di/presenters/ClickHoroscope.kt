package app.di.presenters

/**
 * Stateless click event, distinct from the OpenHoroscopeSettings effect.
 */
internal object ClickHoroscope : SettingsEvent()
