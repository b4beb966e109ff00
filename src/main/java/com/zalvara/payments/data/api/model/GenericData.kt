/*
 * Wraps one value of any type under a single serializable data field.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericData<T>(val data: T)
