/*
 * Payload-free singleton SettingsEffect named for opening the verification badge.
 */
package app.di.presenters

object OpenVerificationBadge : SettingsEffect()
