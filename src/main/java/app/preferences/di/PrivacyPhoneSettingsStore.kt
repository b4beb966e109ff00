/*
 * Replaces the stored phone privacy list with the given selections and keeps the existing disabled
 * flag. The layer is stored as JSON inside the settings info.
 */
package app.preferences.di

import com.google.gson.Gson
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import app.prinotix.toListDataList
import app.numberverification.PrivacySettingsUpdater

class PrivacyPhoneSettingsStore (private val preferenceHelper : IPreferenceHelper):PrivacySettingsUpdater{
    override fun update(privacySelectionList: List<PrivacySelection>) {
        // The stored JSON is parsed only so its disabled value can be carried over.
        val phoneSettingsData = Gson().fromJson(preferenceHelper.settingsInfo.phoneDetailSettings, PrivacyPhoneSettingsLayer::class.java)
        // A fresh object is built, so only the disabled and list values are written back; other
        // fields of the stored layer are not kept.
        val phoneSettings = PrivacyPhoneSettingsLayer()
        phoneSettings.disabled = phoneSettingsData.disabled
        phoneSettings.list = privacySelectionList.toListDataList()
        val settings = preferenceHelper.settingsInfo
        preferenceHelper.settingsInfo.phoneDetailSettings = Gson().toJson(phoneSettings)
        preferenceHelper.setSettingInfo(settings)
    }
}
