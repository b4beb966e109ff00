package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** Until when the member's profile is hidden, when it is. */
data class HideDeleteStatus(
    @SerializedName("hide_profile_till_date") val hideProfileTillDate: String?
)
