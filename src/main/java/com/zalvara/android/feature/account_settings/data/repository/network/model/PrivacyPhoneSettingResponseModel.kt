package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer

/** The phone-number privacy layer of the member's settings: its options and whether it is disabled. */
data class PrivacyPhoneSettingResponseModel(
    @SerializedName("privacy_phone_settings_layer") val privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer?
)
