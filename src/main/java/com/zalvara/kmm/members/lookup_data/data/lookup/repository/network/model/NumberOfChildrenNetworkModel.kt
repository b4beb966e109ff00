/*
 * One number-of-children option: the JSON `label` fills `displayValue`, and a missing `category`
 * decodes as null.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NumberOfChildrenNetworkModel(
    @SerialName("label")
    val displayValue: String,
    val value: String,
    val category: List<String>? = null,
)
