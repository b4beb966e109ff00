package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The batch's consents part (fields=consent): the member's ID verification consent. */
data class AadharConsentData(
    @SerializedName("consent")
    val consent: String?
)
