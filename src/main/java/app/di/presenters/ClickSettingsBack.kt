/*
 * Payload-free singleton SettingsEvent named for the settings back click.
 */
package app.di.presenters

object ClickSettingsBack : SettingsEvent()
