/*
 * Gson model with consent and source strings, both null unless set or present.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class VerificationConsentStatusModel(
    @SerializedName("consent") val consent: String? = null,
    @SerializedName("source") val source: String? = null
)
