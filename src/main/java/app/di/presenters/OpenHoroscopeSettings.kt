package app.di.presenters

/**
 * Effect with no data, separate from the ClickHoroscope event.
 */
internal object OpenHoroscopeSettings : SettingsEffect()
