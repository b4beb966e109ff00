/*
 * Wraps a list of any serializable element type under the key location.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericLocation<T>(
    val location: List<T>
)
