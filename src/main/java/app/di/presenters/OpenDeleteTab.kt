/*
 * Payload-free singleton SettingsEffect named for opening the delete tab.
 */
package app.di.presenters

object OpenDeleteTab : SettingsEffect()
