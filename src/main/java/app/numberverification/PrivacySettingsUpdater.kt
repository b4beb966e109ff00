package app.numberverification

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** Keeps the member's phone privacy choices (app.preferences.di.PrivacyPhoneSettingsStore). */
interface PrivacySettingsUpdater {
    fun update(privacySelectionList: List<PrivacySelection>)
}
