package app.member.preference

/**
 * The member's privacy preferences as the app reads them (PreferenceNetworkModel.toPrivacyData):
 * each setting holds the server's value for it. [value] is the photo privacy setting, the one the
 * photo screens cache and change.
 */
data class PreferenceModel(
    val memberLogin: String,
    val displayName: String,
    val phoneEnabled: String,
    val photoEnabled: String,
    val photoPasswordEnabled: String,
    val horoscopeEnabled: String,
    val visitorSettingOption: String,
    val shortlistSettingOption: String,
    val profilePrivacyOption: String,
    val dobEnabled: String,
    val smsAlertEnabled: Int
) {
    val value: String
        get() = photoEnabled
}
