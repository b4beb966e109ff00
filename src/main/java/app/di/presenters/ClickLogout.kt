/*
 * Payload-free singleton SettingsEvent named for a logout click.
 */
package app.di.presenters

object ClickLogout : SettingsEvent()
