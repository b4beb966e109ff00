package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** The member's privacy preferences as the batch call returns them (one entry per member). */
data class PrivacyResponse(
    @SerializedName("data") val data: List<PrivacyEntry>?
) {
    data class PrivacyEntry(
        @SerializedName("privacy") val privacy: PrivacyValues?
    )

    data class PrivacyValues(
        @SerializedName("phone") val phone: String?,
        @SerializedName("date_of_birth_format") val dateOfBirthFormat: String?
    )
}
