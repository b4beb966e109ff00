package com.zalvara.payments.data.api.model

/**
 * There are no name annotations, so renaming a property changes the JSON key it sends.
 */
data class RequestConsultationAPIRequest(
    val type: String,
    val product_code: String,
)
