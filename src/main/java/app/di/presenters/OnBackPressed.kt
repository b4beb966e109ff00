/*
 * Payload-free singleton SettingsEvent named for a back press.
 */
package app.di.presenters

object OnBackPressed: SettingsEvent()
