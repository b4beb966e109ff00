/*
 * Payload-free singleton SettingsEvent named for a mobile entry click.
 */
package app.di.presenters

object ClickMobile : SettingsEvent()
