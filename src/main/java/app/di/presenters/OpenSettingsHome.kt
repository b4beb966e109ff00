package app.di.presenters

/**
 * Effect with no payload; the same object instance is reused each time.
 */
internal object OpenSettingsHome : SettingsEffect()
