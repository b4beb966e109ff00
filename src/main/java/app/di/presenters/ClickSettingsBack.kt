package app.di.presenters

/**
 * Stateless event, a separate type from OnBackPressed, although neither carries data.
 */
internal object ClickSettingsBack : SettingsEvent()
