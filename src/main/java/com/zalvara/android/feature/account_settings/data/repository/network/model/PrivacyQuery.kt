package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** The query of the privacy batch entry: whose preferences, and which field set. */
data class PrivacyQuery(
    @SerializedName("profileid") val profileId: String? = null,
    @SerializedName("fieldset") val fieldSet: String? = null
)
