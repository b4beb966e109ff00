/*
 * Suspend contract for loading an event list either by page number or by a page limit, reporting
 * each outcome as an ApiResult of the events holder.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network

import apiresult.ApiResult
import app.fenterio.event.FenteRioEventsDataHolder as EventsDataHolder

interface FenteRioEventListingApi {
	suspend fun fetch(
		eventType: String,
		page: Int,
	): ApiResult<EventsDataHolder>


	suspend fun fetchWithLimit(
		eventType: String,
		pageLimit: String,
	): ApiResult<EventsDataHolder>
}
