/*
 * Groups three strings, source, brand and campaign, into one immutable value.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

data class AdClickConfirmationData(
    val source: String,
    val brand: String,
    val campaign: String,
)
