package com.zalvara.android.data.payment

/**
 * An event carrying the payment's new total, already formatted with its currency.
 */
data class PaymentData(val strTotalAmount: String)
