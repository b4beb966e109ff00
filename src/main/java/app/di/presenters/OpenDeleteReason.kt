/*
 * Payload-free singleton SettingsEffect named for opening delete reasons.
 */
package app.di.presenters

object OpenDeleteReason : SettingsEffect()
