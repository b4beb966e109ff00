/*
 * Wraps the downtime records read from the mode_of_payment JSON key; the list may be null.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownTimeMessaging(
    @SerialName("mode_of_payment")
    val modeOfPayment : List<DownTimeMOP>?
)
