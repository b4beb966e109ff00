/*
 * Payload-free singleton SettingsEvent named for a resume lifecycle callback.
 */
package app.di.presenters

object OnResume: SettingsEvent()
