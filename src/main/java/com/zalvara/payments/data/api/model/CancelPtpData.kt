/*
 * Holds the affected_rows count decoded from JSON under that name.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelPtpData(
    val affected_rows: Int
)
