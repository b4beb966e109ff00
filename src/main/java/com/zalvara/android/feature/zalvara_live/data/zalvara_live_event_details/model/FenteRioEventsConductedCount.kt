/*
 * Pairs an events-conducted count with a total-participants count, both kept as strings.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model

data class FenteRioEventsConductedCount(
    val eventsConducted: String,
    val totalParticipants: String
)
