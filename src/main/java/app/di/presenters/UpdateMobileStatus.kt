/*
 * SettingsEvent carrying an optional privacy setting item for the mobile status.
 */
package app.di.presenters

import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem

data class UpdateMobileStatus(val privacySettingItem: PrivacySettingItem?) : SettingsEvent()
