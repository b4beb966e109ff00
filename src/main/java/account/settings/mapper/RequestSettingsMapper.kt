/*
 * Maps the get-settings request model into privacy and hide/delete domain objects.
 * toHideDeleteSettings calls toPrivacySettings, so both read the same horoscope display options.
 */
package account.settings.mapper

import com.zalvara.android.feature.account_settings.data.repository.network.model.RequestGetSettingsModel
import settings.HideDeleteSettings
import settings.PrivacyOption
import settings.PrivacySettings2

fun RequestGetSettingsModel.toPrivacySettings(): PrivacySettings2 {
    // If data, horoscope status or display option is null, every label and selection is null, but
    // all three PrivacyOption objects are still created.
    val displayOption = this.data?.horoscopeStatus?.displayOption

    // Each option copies the server flag, which may be null.
    return PrivacySettings2(
        visibleToAll = PrivacyOption(
            label = displayOption?.visibleToAll?.label,
            isSelected = displayOption?.visibleToAll?.isSelected
        ),
        whenIContact = PrivacyOption(
            label = displayOption?.whenIContact?.label,
            isSelected = displayOption?.whenIContact?.isSelected
        ),
        hideMyNumber = PrivacyOption(
            label = displayOption?.hideMyNumber?.label,
            isSelected = displayOption?.hideMyNumber?.isSelected
        )
    )
}

fun RequestGetSettingsModel.toHideDeleteSettings(): HideDeleteSettings {
    // hideProfileTillDate is passed through as is and is null when data or hideDeleteStatus is
    // missing.
    return HideDeleteSettings(
        hideProfileTillDate = this.data?.hideDeleteStatus?.hideProfileTillDate,
        settingPrivacy = this.toPrivacySettings()
    )
}
