package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model

/**
 * How many live events the member has of each kind: upcoming, attending (confirmed), past
 * (completed) and future.
 */
data class FenteRioEventCounts(
    val upcoming: Int,
    val attending: Int,
    val past: Int,
    val future: Int
)
