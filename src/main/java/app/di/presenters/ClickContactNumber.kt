/*
 * Payload-free singleton SettingsEvent named for a contact-number click.
 */
package app.di.presenters

object ClickContactNumber : SettingsEvent()
