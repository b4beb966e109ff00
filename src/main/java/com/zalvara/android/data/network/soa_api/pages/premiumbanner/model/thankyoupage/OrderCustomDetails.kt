package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * One row of the thank-you page's order details: a label and its value.
 */
data class OrderCustomDetails(
    val label: String?,
    val value: String?
)
