/*
 * Holds the service-call and offer-call settings as strings, written under service_calls and
 * offer_calls.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

import com.google.gson.annotations.SerializedName

data class StopSalesCallData(
    @SerializedName("service_calls") val serviceCalls: String,
    @SerializedName("offer_calls") val offerCalls: String,
)
