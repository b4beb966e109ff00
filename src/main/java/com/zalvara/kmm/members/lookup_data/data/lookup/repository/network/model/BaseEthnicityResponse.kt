/*
 * Serializable wrapper whose ethnicity key holds one nested object, not a list.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseEthnicityResponse(
    val ethnicity: NestedEthnicityResponse
)
