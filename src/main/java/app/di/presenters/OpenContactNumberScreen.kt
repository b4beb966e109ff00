/*
 * SettingsEffect carrying a deep-link flag and an optional privacy phone-list setting.
 */
package app.di.presenters

import privacy.PrivacyPhoneListSetting

data class OpenContactNumberScreen(val cameFromDeeplink: Boolean, val privacyPhoneListSetting: PrivacyPhoneListSetting?) : SettingsEffect()
