/*
 * Input for confirmation: the event id plus an optional suspend refresh callback, defaulting to a
 * no-op.
 */
package app.di.config

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType

data class RequestDTO(
    val eventId: Int,
    val deleteAndRefreshEvents: suspend (FenteRioEventType) -> Unit = {}
)
