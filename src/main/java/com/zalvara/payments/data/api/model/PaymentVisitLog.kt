/*
 * Holds the fields of a payment page visit as a kotlinx.serialization record, mapping several
 * Kotlin names to snake_case JSON keys.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pageName and onlyAddons have defaults, so JSON input or a constructor call may leave out
 * those two fields and no others.
 */
@Serializable
data class PaymentVisitLog(
    val campaign: String,
    @SerialName("mem_renew")
    val memRenew: String,
    val memberlogin: String,
    @SerialName("offer_code")
    val offerCode: String,
    @SerialName("page_name")
    val pageName: String? = null,
    @SerialName("price_country")
    val priceCountry: String,
    @SerialName("price_currency")
    val priceCurrency: String,
    val source: String,
    @SerialName("only_addons")
    val onlyAddons: String = "",
)
