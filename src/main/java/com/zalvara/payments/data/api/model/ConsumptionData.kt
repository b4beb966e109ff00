/*
 * Pairs a type string with a PaymentVisitLog read from the hyphenated JSON key payment-visit-log.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumptionData(
    @SerialName("payment-visit-log")
    val paymentVisitLog: PaymentVisitLog,
    val type: String,
)
