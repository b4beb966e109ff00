/*
 * Bundles event counts, a paginated list of event entries and an optional quota for one listing
 * result.
 */
package app.fenterio.event

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.repo.profile.data.PaginatedList

data class FenteRioEventsDataHolder(
    val countsData: FenteRioEventCounts,
    val eventsListing: PaginatedList<FenteRioEventDataHolder>,
    val quota: FenteRioEventQuota?
)
