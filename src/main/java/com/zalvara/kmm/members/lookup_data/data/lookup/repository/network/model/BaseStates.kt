/*
 * Pairs a state's name and id, read from the state_name and state_id keys, with a payload of any
 * type T read from list.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseStates<out T>(
    @SerialName("state_name") val stateName: String,
    @SerialName("state_id") val stateId: String,
    val list: T,
)
