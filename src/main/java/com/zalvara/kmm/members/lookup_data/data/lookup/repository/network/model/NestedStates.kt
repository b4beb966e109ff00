/*
 * Pairs a state's name and id, read from `state_name` and `state_id`, with a list of `T`; decoding
 * needs a serializer for `T`.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NestedStates<T>(
    @SerialName("state_name") val stateName: String,
    @SerialName("state_id") val stateId: String,
    val list: List<T>,
)
