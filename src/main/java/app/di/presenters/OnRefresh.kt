/*
 * Payload-free singleton SettingsEvent named for a refresh request.
 */
package app.di.presenters

object OnRefresh : SettingsEvent()
