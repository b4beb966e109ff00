package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One EMI plan of a bank: its tenure in months, its interest rate, and the EMI breakdown for each
 * cart make-up.
 */
@Serializable
data class EmiOptions(
    @SerialName("interest_rate")
    val interestRate: Int,
    @SerialName("tenure")
    val tenure: Int,
    @SerialName("cart_default")
    val cartDefault: CartDefault,
    @SerialName("zalvara_care_addon")
    val zalvaraCareAddon: ZalvaraCareAddon,
    @SerialName("profile_booster_addon")
    val profileBoosterAddon: ProfileBoosterAddon,
    @SerialName("all_addon")
    val allAddon: AllAddon
)
