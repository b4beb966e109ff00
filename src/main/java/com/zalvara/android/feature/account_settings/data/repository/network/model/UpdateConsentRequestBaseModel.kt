/*
 * Gson wrapper that places a consent status object under the JSON "data" key.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class UpdateConsentRequestBaseModel(
    @SerializedName("data") val data: VerificationConsentStatusModel? = null
)
