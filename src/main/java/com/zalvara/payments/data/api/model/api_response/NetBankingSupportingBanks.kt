/*
 * Maps a JSON object's netbanking_banks array to a list of bank entries, renaming snake_case keys
 * to camelCase properties.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetBankingSupportingBanks(
    @SerialName("netbanking_banks")
    val banks: List<BankDetails>
) {
    /**
     * No field has a default, so decoding fails for any bank entry missing one of its three keys.
     */
    @Serializable
    data class BankDetails(
        @SerialName("bank_code")
        val bankCode: String,
        @SerialName("bank_name")
        val bankName: String,
        @SerialName("vendor")
        val vendor: String
    )
}
