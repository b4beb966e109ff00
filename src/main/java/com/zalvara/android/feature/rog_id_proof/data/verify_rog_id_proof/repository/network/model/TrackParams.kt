/*
 * Tracking fields whose JSON names Gson maps to snake_case where annotated. Every field defaults
 * to an empty string, so TrackParams() produces an all-blank set.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

import com.google.gson.annotations.SerializedName

data class TrackParams(
    @SerializedName("landing_page_url")
    val landingPageUrl: String = "",
    @SerializedName("landing_page_name")
    val landingPageName: String = "",
    val medium: String = "",
    @SerializedName("id_proof_type")
    val idProofType: String = ""
)
