package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.eventdetails.EventController
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import kotlinx.coroutines.launch

/**
 * The pre-event banner's view model: tracks the banner's clicks under their event names, and sets
 * the event live through the event repository once the banner's countdown reaches the start.
 */
class BannerViewModel(
    private val eventController: EventController,
    private val tracker: SnowPlowCtaTracker,
) : ViewModel() {

    fun saveValue(eventName: String, eventId: Int) {
        tracker.track(FenteRioEvents.TrackingEventBuilder(eventName = eventName, eventId = eventId))
    }

    fun dispatch(event: BannerEvent) {
        when (event) {
            is BannerEvent.EventLive -> viewModelScope.launch { eventController.handleEvent(event.eventId) }
        }
    }
}
