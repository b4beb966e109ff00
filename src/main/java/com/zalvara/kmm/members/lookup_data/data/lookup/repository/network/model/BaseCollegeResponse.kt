/*
 * Serializable response shape that carries a list of college network models.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseCollegeResponse(
    val colleges: List<CollegeNetworkModel>
)
