/*
 * Keeps one cached event record in sync with local storage and applies state changes to it.
 * Calling observeEvents runs a refresh, then follows the shared id flow, switching to the stored
 * record for each id and caching it. The other controller methods each rewrite fields of that
 * cached record and save it on the disk dispatcher. They do nothing until a collected flow has
 * delivered a record.
 */
package app.eventdetails

import app.fenterio.event.EventDataHolder
import app.fenterio.event.FenteRioEventDetails
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.mapper.FenteRioEventDetailsWidgetMapper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.FenteRioEventDetailsWidgetDataSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import fenterio.events.data.EventRepository

class EventDetailsWidgetRepository(
    private val api: FenteRioEventDetailsWidgetDataSource,
    private val dispatchers: AppCoroutineDispatchers,
    private val listingDao: EventRepository
) : EventController {
    private var eventDetails: EventDataHolder? = null
    /**
     * Points at the companion's replay-one flow, shared by every instance, so a new collector gets
     * the last emitted id at once.
     */
    private val statusFlow: SharedFlow<Int> = eventStatusFlow

    private suspend fun updateEventDetails(
        updateDetailsBlock: (FenteRioEventDetails) -> FenteRioEventDetails?
    ) {
        // A null cache or a block returning null means nothing is saved.
        val updatedEventDetails = eventDetails?.let {
            updateDetailsBlock(it.eventDetails)
        }
        if (updatedEventDetails != null && eventDetails != null) {
            withContext(dispatchers.diskIO) {
                // Only the details are replaced; the cache itself changes when the stored flow
                // emits the saved record back.
                listingDao.saveEvent(eventDetails!!.copy(eventDetails = updatedEventDetails))
            }
        }
    }

    override suspend fun start() {
        updateEventDetails { it.copy(isRegClose = true) }
    }

    override suspend fun stop() {
        updateEventDetails { it.copy(status = "cancelled") }
    }

    override suspend fun pause() {
        // Saves the current details again without changing any field
        updateEventDetails { it.copy() }
    }

    override suspend fun resume() {
        updateEventDetails { it.copy(isRegFull = true) }
    }

    /**
     * coroutineScope returns only after the launched refresh finishes, so the flow is handed out
     * after any fetched id was emitted.
     */
    override suspend fun observeEvents(): Flow<EventDataHolder> = coroutineScope {
        launch { refresh() }
        statusFlow
            .flatMapLatest { listingDao.observeEvent(it) }
            .onEach { eventDetails = it }
    }

    override suspend fun handleEvent(eventId: Int) {
        updateEventDetails { it.copy(status = "moderator") }
    }

    override suspend fun reset() {
        updateEventDetails { it.copy(invitationStatus = "accepted") }
    }

    override suspend fun refresh() {
        // One mapped fetch closes the gate for the whole process; a null response or null mapping
        // leaves it open for a retry.
        if (RefreshGate.isEnabled()) {
            withContext(
                dispatchers.networkIO
            ) {
                val widgetNetworkModel = api.fetch().data
                if (widgetNetworkModel != null) {
                    val model = FenteRioEventDetailsWidgetMapper.map(widgetNetworkModel)
                    if (model != null) {
                        withContext(dispatchers.main) {
                            RefreshGate.updateEnabledSafely(false)
                        }
                        listingDao.saveEvent(model)
                        eventStatusFlow.emit(model.eventDetails.eventId)
                    }
                }
            }
        }
    }

    companion object {
        private val eventStatusFlow: MutableSharedFlow<Int> = MutableSharedFlow(replay = 1)
    }
}
