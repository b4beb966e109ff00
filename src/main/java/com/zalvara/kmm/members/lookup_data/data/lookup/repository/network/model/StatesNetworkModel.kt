/*
 * Serializable model reading JSON key display_value into displayValue; category defaults to null
 * when missing.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatesNetworkModel(
    @SerialName("display_value") val displayValue:String,
    val value:List<String>,
    val category:List<String>?=null
)
