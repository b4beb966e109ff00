package app.di.presenters

/**
 * Object event with no payload, so repeated emissions compare equal.
 */
internal object OnResume: SettingsEvent()
