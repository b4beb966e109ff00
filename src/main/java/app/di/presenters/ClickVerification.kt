/*
 * Payload-free singleton SettingsEvent named for a verification click.
 */
package app.di.presenters

object ClickVerification : SettingsEvent()
