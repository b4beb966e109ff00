/*
 * Middle wrapper whose required list field holds the frequent and other item groups.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasteNestedResponseModel(
    val list: CastListNestestResponseModel
)
