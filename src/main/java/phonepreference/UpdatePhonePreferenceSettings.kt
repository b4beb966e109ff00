/*
 * Keeps the phone privacy choices as JSON in the settings entry and sends the default one to the
 * server. updateSettings rebuilds the stored layer from the given selections, carrying over only
 * the stored disabled flag. saveDefaultPrivacySettings reads the layer back through readLayer,
 * picks a default, and only on ApiSuccess marks it as the selected one and writes the list back
 * through updateSettings. Both paths read and write preferenceHelper.settingsInfo, and each write
 * stores the whole entry again.
 */
package phonepreference

import apiresult.ApiSuccess
import app.member.privacy.PrivacyPreferenceSource
import com.google.gson.Gson
import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import mobileverification.toPrivacySelections

/**
 * Phone privacy kept as the settings entry's phoneDetailSettings JSON (a PrivacyPhoneSettingsLayer),
 * which the verification screens read back.
 */
class UpdatePhonePreferenceSettings(
    private val preferenceHelper: IPreferenceHelper,
    private val privacyPreferenceSource: PrivacyPreferenceSource,
) : IUpdatePhonePreferenceSettings {

    override fun updateSettings(privacySelections: List<PrivacySelection>) {
        val settings = preferenceHelper.settingsInfo
        // Only the disabled flag carries over from what was stored; the list is rebuilt.
        val stored = readLayer()
        val layer = PrivacyPhoneSettingsLayer()
        layer.disabled = stored?.disabled
        layer.list = privacySelections.map { it.toListData() }
        settings.phoneDetailSettings = Gson().toJson(layer)
        preferenceHelper.setSettingInfo(settings)
    }

    override suspend fun saveDefaultPrivacySettings() {
        val selections = readLayer()?.toPrivacySelections().orEmpty()
        // The selected choice wins, else the first. With no stored choices, nothing is sent, and
        // an unreadable layer counts as having no choices.
        val default = selections.firstOrNull { it.isSelected == true } ?: selections.firstOrNull() ?: return
        val result = privacyPreferenceSource.updatePhonePrivacySetting(default.textId)
        if (result is ApiSuccess) {
            // Every choice whose textId matches the sent one becomes selected and all others are
            // cleared, so ids A and B with B sent give A false and B true; any other result leaves
            // the stored state untouched.
            selections.forEach { it.isSelected = it.textId == default.textId }
            updateSettings(selections)
        }
    }

    /**
     * Any exception while parsing yields null, so callers treat corrupt JSON the same as an absent
     * layer.
     */
    private fun readLayer(): PrivacyPhoneSettingsLayer? =
        try {
            Gson().fromJson(preferenceHelper.settingsInfo.phoneDetailSettings, PrivacyPhoneSettingsLayer::class.java)
        } catch (e: Exception) {
            null
        }

    private fun PrivacySelection.toListData() = ListData().also {
        it.id = textId
        it.text = phoneStatus
        it.tooltip = toolTip
        // Null flags on the selection are stored as false.
        it.isSelected = isSelected == true
        it.isDisabled = isDisabled == true
    }
}
