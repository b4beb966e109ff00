/*
 * Defines the tracking contract: a caller fills RequestDTO with an event, its id, and an optional
 * state and referrer, then passes it to track.
 */
package app.tracking.fenterio

import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents

interface FenteRioTracker {

    data class RequestDTO(
        val eventName: FenteRioTrackingEvents,
        val eventId: String,
        val state: Boolean?,
        val referrer: FenteRioEndStateReferrer?
    )

    fun track(requestDTO: RequestDTO)

}
