package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model

import com.google.gson.annotations.SerializedName

/** A digital ID verification answer: the ID type, its status and the option it verified through. */
data class VerifyDigitalIdNetworkModel(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("verified")
    val verified: VerifiedOptionsNetworkModel = VerifiedOptionsNetworkModel(),
)
