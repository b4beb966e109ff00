/*
 * Wraps one payload of any type T under a single data field for serialization.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseBody<T>(val data:T)
