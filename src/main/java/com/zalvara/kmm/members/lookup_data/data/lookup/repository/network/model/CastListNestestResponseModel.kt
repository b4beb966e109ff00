/*
 * Holds the decoded items as two required lists, frequent and other, sharing one item shape.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CastListNestestResponseModel(
    val frequent: List<CastNetworkModel>,
    val other: List<CastNetworkModel>
)
