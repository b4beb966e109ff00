package phonepreference

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** Who may see the member's phone number, as kept on the device and on the server. */
interface IUpdatePhonePreferenceSettings {
    /** Stores [privacySelections] (with their selected flags) as the phone privacy settings. */
    fun updateSettings(privacySelections: List<PrivacySelection>)

    /**
     * Sends the stored default choice (the selected one, else the first) to the server and keeps
     * it as selected when the server accepts it.
     */
    suspend fun saveDefaultPrivacySettings()
}
