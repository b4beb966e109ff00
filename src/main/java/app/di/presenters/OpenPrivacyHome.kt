/*
 * Payload-free singleton SettingsEffect named for opening the privacy home.
 */
package app.di.presenters

object OpenPrivacyHome : SettingsEffect()
