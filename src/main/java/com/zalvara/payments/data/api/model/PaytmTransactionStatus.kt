package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a Paytm gateway response: the page the payment ended on.
 */
@Serializable
data class PaytmTransactionStatus(
    val data: PaytmData
)
