/*
 * Holds one cart offer as three immutable values, with no logic.
 */
package com.zalvara.payments.data.api.model

data class CartOfferDetails(
    val value: Int,
    val type: String,
    val discount: Int
)
