/*
 * Payload-free singleton SettingsEvent named for a retry request.
 */
package app.di.presenters

object OnRetry : SettingsEvent()
