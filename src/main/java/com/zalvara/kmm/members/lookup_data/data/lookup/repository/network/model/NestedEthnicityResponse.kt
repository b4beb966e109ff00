/*
 * Decodes a JSON object with a `list` field of ethnicity entries.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NestedEthnicityResponse(
    val list: List<EthnicityNetworkModel>,
)
