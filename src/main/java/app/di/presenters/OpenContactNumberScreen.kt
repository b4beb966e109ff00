package app.di.presenters

import app.privacy.PrivacyPhoneListSetting

/**
 * privacyPhoneListSetting may be null, but cameFromDeeplink must always be passed.
 */
internal data class OpenContactNumberScreen(val cameFromDeeplink: Boolean, val privacyPhoneListSetting: PrivacyPhoneListSetting?) : SettingsEffect()
