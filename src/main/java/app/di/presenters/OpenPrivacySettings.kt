/*
 * Payload-free singleton, typed as a SettingsEvent even though its name starts with "Open".
 */
package app.di.presenters

object OpenPrivacySettings : SettingsEvent()
