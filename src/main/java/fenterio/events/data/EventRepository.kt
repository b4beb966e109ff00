/*
 * Declares the storage contract for events and event-type counts. Suspend writes save single
 * events or lists, or replace everything under an id or an event type. Reads either stream updates
 * as Flows or return cached lists and counts directly.
 */
package fenterio.events.data

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel
import kotlinx.coroutines.flow.Flow
import app.fenterio.event.EventDataHolder

interface EventRepository {

    // ── Save ───────────────────────────────────────────────

    suspend fun saveEvent(data: EventDataHolder)

    suspend fun refreshEvent(eventId: Int, events: List<EventDataHolder>)

    suspend fun saveEvents(list: List<EventDataHolder>)

    suspend fun refreshEventType(
        eventType: String,
        countModels: List<FenteRioEventTypeDaoModel>,
        events: List<EventDataHolder>
    )

    suspend fun insertEventTypes(list: List<FenteRioEventTypeDaoModel>)

    // ── Read ───────────────────────────────────────────────

    fun observeEventTypes(): Flow<List<FenteRioEventTypeDaoModel>>

    fun observeEvents(eventType: String): Flow<List<EventDataHolder>>

    fun observeEvent(eventId: Int): Flow<EventDataHolder>

    fun getCachedEvents(eventType: String): List<EventDataHolder>

    /**
     * The nullable Int lets an implementation report no count for a type, as distinct from zero.
     */
    suspend fun countEventsByType(eventType: String): Int?
}
