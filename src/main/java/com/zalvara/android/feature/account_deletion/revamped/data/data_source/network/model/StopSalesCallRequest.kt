/*
 * Nests the sales-call settings under a single field named dnd.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

data class StopSalesCallRequest(
    val dnd: StopSalesCallData,
)
