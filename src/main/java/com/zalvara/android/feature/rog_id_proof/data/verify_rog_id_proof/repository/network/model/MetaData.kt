/*
 * Metadata pairing a random key with tracking parameters, which default to blank values.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

data class MetaData(
    val randomkey: String,
val trackParams: TrackParams = TrackParams()
)
