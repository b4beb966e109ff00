/*
 * Payload-free singleton SettingsEvent named for a pause lifecycle callback.
 */
package app.di.presenters

object OnPause: SettingsEvent()
