/*
 * Response shape holding a verified flag and a status string.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

data class VerifyGalteTecNetworkModel(
    val verified: Boolean,
    val status: String
)
