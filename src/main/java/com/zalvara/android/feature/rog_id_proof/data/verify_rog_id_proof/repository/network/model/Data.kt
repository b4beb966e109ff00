/*
 * Gson-mapped payload holding an uploaded file path, its ID proof type and a medium value.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("file_path")
    val filePath: String,
    @SerializedName("id_proof_type")
    val idProofType: String,
    val medium: String
)
