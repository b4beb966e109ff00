/*
 * Bundles a Data payload and its MetaData into one request object.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

data class VerifyGalteTecRequest(val data: Data,
                                   val metadata: MetaData)
