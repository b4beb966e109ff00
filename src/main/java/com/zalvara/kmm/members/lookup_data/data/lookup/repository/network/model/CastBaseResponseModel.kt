/*
 * Outermost serializable response wrapper; decoding fails if its required caste object is absent.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CastBaseResponseModel(
    val caste: CasteNestedResponseModel
)
