package com.zalvara.payments.data.api.model

/** A membership plan offered on the payment page, as the order summary shows and submits it. */
data class ProductItem(
    val productCode: String,
    val name: String,
    val durationSummarySubText: String,
    val price: Int,
    val salePrice: Int,
    val formattedPrice: String,
    val discountCode: String,
    val discountText: String,
    val currency: String,
)
