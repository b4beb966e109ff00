package app.di.presenters

/**
 * Separate from ClickSettingsBack, although both are events with no payload.
 */
internal object OnBackPressed: SettingsEvent()
