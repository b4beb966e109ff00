package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * One labelled detail of an order as the thank-you page API sends it (e.g. a pickup address).
 */
data class OrderDetail(
    val label: String = "",
    val text: String? = null
)
