package app.di.presenters

/**
 * Sealed set of one-off outcomes, such as navigation and dialogs.
 */
internal sealed class SettingsEffect
