package app.tracking6

import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import javax.inject.Inject

/**
 * The app's client of the tracking endpoint: sends events through [repository], in the background
 * ([send], [trackEvent]) or waiting for the answer ([trackEventSync]).
 */
class EndpointClient @Inject constructor(private val repository: TrackingRepository) : EventTracker {

    /** Gets the server's answer to one event, or null when it could not be sent. */
    fun interface Callback {
        fun onApiResponse(data: ResponseData?)
    }

    /** A [Callback] under the name the notification code uses. */
    interface ResponseListener : Callback

    /** Sends [event] in the background; [callback], when given, gets the answer. */
    @JvmOverloads
    fun send(event: TrackingEvent, callback: Callback? = null) {
        repository.trackEvent(event, callback ?: Callback { })
    }

    /** Sends [event] in the background and passes the answer to [callback]. */
    fun trackEvent(event: TrackingEvent, callback: Callback) {
        repository.trackEvent(event, callback)
    }

    override fun trackEventSync(event: TrackingEvent): ResponseData? = repository.trackEvent(event)
}
