/*
 * Payload-free singleton SettingsEffect named for opening notifications.
 */
package app.di.presenters

object OpenNotifications : SettingsEffect()
