package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * One bought item of an order as the thank-you page API sends it: its name and amount.
 */
data class ThankYouOrderItem(
    val name: String? = null,
    val amount: String? = null
)
