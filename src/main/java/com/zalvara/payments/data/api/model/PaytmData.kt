/*
 * Holds a single url string, decoded by kotlinx.serialization.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaytmData(
    val url: String
)
