package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The EMI page's answer (EmiBankDetailsApi): the banks that offer EMI on the cart, each with its tenures. */
@Serializable
data class EmiDetails(
    @SerialName("banks")
    val banks: List<EmiBank> = emptyList()
)
