package app.numberverification2

import com.zalvara.android.data.network.models.RequestGetSettingsData.PrivacySettingItem

interface PrivacySettingListener {
    /**
     * Receives exactly one non-null PrivacySettingItem per call.
     */
    fun onPrivacySettingSelected(item: PrivacySettingItem)
}
