package app.fenterio.tracking2

import com.zalvara.android.feature.zalvara_live.presentation.tracking.FenteRioReferrer

/**
 * FenteRioModuleTracking never reads state; only name, id and referrer reach the payload.
 */
internal data class TrackingRequestDto(
    val eventName: String,
    val eventId: Int,
    val state: Boolean?,
    val referrer: FenteRioReferrer?
) {
    override fun toString(): String {
        return "RequestDTO(eventName=$eventName, eventId=$eventId, state=$state, referrer=$referrer)"
    }
}
