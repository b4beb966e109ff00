/*
 * Describes one bank's EMI plans, decoding snake_case JSON keys into its name, code and list of
 * EmiOptions.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmiBank(
    @SerialName("emi_options")
    val emiOptions: List<EmiOptions>,
    @SerialName("bank_name")
    val bankName: String,
    @SerialName("bank_code")
    val bankCode: String
)
