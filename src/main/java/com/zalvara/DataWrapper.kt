/*
 * Generic serializable envelope that nests any payload type under a data key.
 */
package com.zalvara

import kotlinx.serialization.Serializable

@Serializable
data class DataWrapper<T>(
	val data: T
)
