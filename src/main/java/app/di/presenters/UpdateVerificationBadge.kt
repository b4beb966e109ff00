package app.di.presenters

/**
 * Carries a non-null Boolean, unlike the nullable string payloads of other update events.
 */
internal data class UpdateVerificationBadge(val verificationConsentStatus: Boolean) : SettingsEvent()
