package app.tracking6

import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData

/** Sends tracking events for the signed-in member to the tracking endpoint. */
interface TrackingRepository {
    /** Sends at once and returns the server's answer, or null when it could not be sent. */
    fun trackEvent(event: TrackingEvent): ResponseData?

    /** Sends in the background; [callback] gets the answer, or null when it could not be sent. */
    fun trackEvent(event: TrackingEvent, callback: EndpointClient.Callback)
}
