package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** The privacy preference that carries the date-of-birth format ("ddmmyyyy" or "mmyyyy"). */
data class DobPrivacy(
    @SerializedName("privacy") val privacy: DateOfBirthFormat
)

data class DateOfBirthFormat(
    @SerializedName("date_of_birth_format") val format: String
)
