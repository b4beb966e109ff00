/*
 * SettingsEvent carrying a non-null verification consent flag.
 */
package app.di.presenters

data class UpdateVerificationBadge(val verificationConsentStatus: Boolean) : SettingsEvent()
