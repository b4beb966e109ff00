/*
 * Serializable response holding only whether a cart submission succeeded.
 */
package com.zalvara.payments.data.api.model

@kotlinx.serialization.Serializable
data class SubmitCartResponse(val success: Boolean)
