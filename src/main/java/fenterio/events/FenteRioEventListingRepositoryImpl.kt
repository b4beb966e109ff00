/*
 * Loads event listings by type from the listing API, saves them through the event store, and
 * serves them back from that store. fetch asks for a first batch with a size limit, saves the
 * quota, refreshes the stored events of that type, then keeps emitting the stored events paired
 * with a stored count. fetchPage loads a numbered page on the network dispatcher and hands its
 * events to the store. The last requested page number and event type are kept in instance state,
 * so repeating the same request returns null without a network call.
 */
package fenterio.events

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.FenteRioEventListingApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import fenterio.events.data.EventRepository
import app.fenterio.counts.toDaoModels
import app.fenterio.event.EventDataHolder
import app.fenterio.event.FenteRioEventQuota as EventPasses
import app.fenterio.event.FenteRioEventsDataHolder as EventsDataHolder
import apiresult.ApiResult
import apiresult.ApiSuccess

class FenteRioEventListingRepositoryImpl(
    private val dao: EventRepository,
    private val listingApi: FenteRioEventListingApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper,
) : FenteRioEventRepository {

    /**
     * Starts at 0 with no type, so until another page is requested, fetchPage for page 0 of any
     * type returns null.
     */
    private var currentPageNumber = 0
    private var currentEventType: FenteRioEventType? = null
    private val gsonLazy by lazy { Gson() }

    override fun fetch(eventType: FenteRioEventType, pageLimit: String): Flow<PaginatedList<EventDataHolder>> = flow {
        val type = eventType.value
        val listing = listingApi.fetchWithLimit(type, pageLimit)
        // On failure nothing is saved, yet the flow below still emits whatever is already stored
        // for the type.
        if(listing is ApiSuccess){
            val counts = listing.data.countsData
            val eventsDataHolder = listing.data.eventsListing
            val passes = listing.data.quota
            savePasses(passes)
            dao.refreshEventType(
                type,
                counts.toDaoModels(),
                eventsDataHolder.data
            )
        }

        // Each emission from the store builds a new list and looks the stored count up again.
        emitAll(
            dao.observeEvents(type).map {
                PaginatedList(
                    data = it ?: emptyList(),
                    // -1 when no stored count is available
                    totalItemsAvailable = dao.countEventsByType(type) ?: -1
                )
            }
        )
    }

    override suspend fun fetchPage(
        eventType: FenteRioEventType,
        pageNumber: Int
    ): ApiResult<EventsDataHolder>? = handleResponseWithPageNumber(eventType, pageNumber)

    private suspend fun handleResponseWithPageNumber(
        eventType: FenteRioEventType,
        pageNumber: Int
    ): ApiResult<EventsDataHolder>? {
        return withContext(dispatchers.networkIO) {
            // Skips the request when this page of this event type was the last one requested
            if (currentPageNumber == pageNumber &&
                (currentEventType == null || currentEventType == eventType)
            ) return@withContext null
            // Set before the request, so a failed request still counts as the last one requested
            // and an immediate retry of it returns null.
            currentEventType = eventType
            currentPageNumber = pageNumber

            val listing = listingApi.fetch(eventType.value, pageNumber)
            if (listing !is ApiSuccess) return@withContext null
            val eventsListingDataHolder = listing.data
            val eventsDataHolder = eventsListingDataHolder.eventsListing
            val passes = eventsListingDataHolder.quota
            savePasses(passes)
            dao.saveEvents(eventsDataHolder.data)

            listing
        }
    }

    private fun savePasses(passes: EventPasses?) {
        // Gson writes a null quota as the JSON text null, which is what gets stored then.
        preferenceHelper.setFenteRioEventPasses(gsonLazy.toJson(passes))
    }
}
