/*
 * Pairs an integer status with a string data value, keyed by these property names.
 */
package com.zalvara.payments.data.api.model

data class RequestConsultationAPIResponse(
    val status: Int,
    val data: String,
)
