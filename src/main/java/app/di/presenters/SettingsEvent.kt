package app.di.presenters

/**
 * Sealed, so a when over every event can be exhaustive.
 */
internal sealed class SettingsEvent
