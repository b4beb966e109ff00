package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The member's auto-subscription setting; consent is "Y" or "N".
 */
data class FenvoVoResponse(
    @SerializedName("consent") val consent: String? = null
)
