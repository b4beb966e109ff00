/*
 * Contract for loading events of one type, as an observable first listing plus one-off loads of
 * later pages that may return null.
 */
package fenterio.events

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.repo.profile.data.PaginatedList
import kotlinx.coroutines.flow.Flow
import app.fenterio.event.EventDataHolder
import app.fenterio.event.FenteRioEventsDataHolder as EventsDataHolder
import apiresult.ApiResult

interface FenteRioEventRepository {
    /**
     * The default page limit is given as the string 5.
     */
    fun fetch(eventType: FenteRioEventType, pageLimit: String = "5"): Flow<PaginatedList<EventDataHolder>>
    suspend fun fetchPage(eventType: FenteRioEventType, pageNumber: Int): ApiResult<EventsDataHolder>?
}
