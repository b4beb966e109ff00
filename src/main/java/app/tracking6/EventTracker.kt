package app.tracking6

import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData

/** Sends one tracking event and waits for the server's answer. */
interface EventTracker {
    /** Blocks until answered; null when the event could not be sent. */
    fun trackEventSync(event: TrackingEvent): ResponseData?
}
