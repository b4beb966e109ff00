package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model

import com.google.gson.annotations.SerializedName

/** The verified option of a digital ID answer. */
data class VerifiedOptionsNetworkModel(
    @SerializedName("name")
    val name: String = "",
)
