/*
 * Gives EventRepository a fixed refresh sequence: each refresh first deletes the stale rows and
 * then saves the new events, and an event-type refresh also inserts the type counts last.
 * Subclasses supply every storage step as abstract members, and refreshAll clears the event cache
 * before the count cache.
 */
package fenterio.events.data

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel
import app.fenterio.event.EventDataHolder

abstract class BaseEventRepository : EventRepository {

    // ── Refresh ────────────────────────────────────────────────────────────────

    override suspend fun refreshEvent(eventId: Int, events: List<EventDataHolder>) {
        // Deleting before saving drops events missing from the new list, which saving alone would
        // leave behind.
        deleteEvent(eventId)
        saveEvents(events)
    }

    override suspend fun refreshEventType(
        eventType: String,
        countModels: List<FenteRioEventTypeDaoModel>,
        events: List<EventDataHolder>
    ) {
        // the returned count is not used here
        deleteEventsByEventType(eventType)
        saveEvents(events)
        insertEventTypes(countModels)
    }

    open fun refreshAll() {
        clearEventCache()
        clearCountCache()
    }

    // ── Template methods — subclass implements these ───────────────────────────

    abstract override suspend fun insertEventTypes(list: List<FenteRioEventTypeDaoModel>)

    abstract override suspend fun saveEvents(list: List<EventDataHolder>)

    abstract fun clearEventCache()

    abstract fun clearCountCache()

    abstract suspend fun deleteEvent(eventId: Int)

    abstract suspend fun deleteEventsByEventType(eventType: String): Int
}
