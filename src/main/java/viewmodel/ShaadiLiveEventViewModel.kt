package viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenterio.navigation.ServiceClassProvider
import app.fenterio.staticcontent.StaticContentRepository
import fenterio.events.data.EventRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The event screen's side of a running live event: starts the event's background service with
 * the extras it connects the event with (event_id, the room's event_url from the static content,
 * event_end_time in seconds and the call vendor from the stored event).
 */
class ShaadiLiveEventViewModel(
    private val context: Context,
    private val serviceClassProvider: ServiceClassProvider,
    private val staticContentRepository: StaticContentRepository,
    private val events: EventRepository,
) : ViewModel() {

    /** A null event id starts nothing; the service connects the first event it is started with. */
    fun startEvent(isFromFindMatches: Boolean, isFromNotification: Boolean, eventId: Int?) {
        if (eventId == null) return
        viewModelScope.launch {
            val content = staticContentRepository.getDetailPageContent().first()
            val event = events.observeEvent(eventId).first().eventDetails
            val extras = bundleOf(
                "event_id" to eventId.toString(),
                "event_url" to content.eventUrl,
                "event_end_time" to event.fenteRioEventTimingInfo.endTimeTimestamp,
                "vendor" to event.callType.name.lowercase(),
                "is_from_find_matches" to isFromFindMatches,
                "is_from_notification" to isFromNotification,
            )
            context.startService(Intent(context, serviceClassProvider.getServiceClass()).putExtras(extras))
        }
    }
}
