/*
 * Payload-free singleton SettingsEffect named for opening the settings home.
 */
package app.di.presenters

object OpenSettingsHome : SettingsEffect()
