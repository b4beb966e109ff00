package settings

import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse

/**
 * The answer to saving the notification settings at logout: the post's status ("200" on
 * success), the error status when it failed ("98" when the session had already ended) and the
 * membership's expiry date.
 */
data class LogoutStatus(
    val postSettingStatus: String?,
    val statusVal: String?,
    val expdt: String?
)

/** Until when the profile is hidden, and the horoscope's privacy options. */
data class HideDeleteSettings(
    val hideProfileTillDate: String?,
    val settingPrivacy: PrivacySettings2
)

data class PrivacySettings2(
    val visibleToAll: PrivacyOption,
    val whenIContact: PrivacyOption,
    val hideMyNumber: PrivacyOption
)

data class PrivacyOption(
    val label: String?,
    val isSelected: Boolean?
)

/** The phone-number and date-of-birth privacy settings, and the auto-subscription details. */
data class PhoneSettings2(
    val fenvoVoResponse: FenvoVoResponse?,
    val phoneSettingOption: List<PhoneSettingOption>,
    val privacyPhone: String?,
    val privacyDOB: String?,
    val disabled: Boolean?
)

data class PhoneSettingOption(
    val id: String?,
    val text: String?,
    val isSelected: Boolean?,
    val isDisabled: Boolean?,
    val tooltip: String?
)
