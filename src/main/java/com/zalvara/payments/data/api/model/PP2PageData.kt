/*
 * Groups the customer IP address, the cart details and the list of payment modes into one
 * immutable value.
 */
package com.zalvara.payments.data.api.model

data class PP2PageData(
    val customerIpAddress: String,
    val cartDetails: CartDetails,
    val modeOfPayments: List<ModeOfPayment>
)
