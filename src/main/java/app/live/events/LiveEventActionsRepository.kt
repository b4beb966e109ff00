/*
 * Declares suspending actions on live events: cancelling or confirming one by id, and resyncing
 * locally stored listings for an event type.
 */
package app.live.events

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import live.event.models.FenteRioEventCancellationResponseModel as LiveEventCancellationResponseModel
import live.event.models.FenteRioEventConfirmationResponseModel as LiveEventConfirmationResponseModel

interface LiveEventActionsRepository {
    /**
     * Returns the response model directly, not an ApiResult wrapper, unlike the ID-proof
     * repository.
     */
    suspend fun cancelEvent(eventId: Int): LiveEventCancellationResponseModel
    suspend fun confirmEvent(eventId: Int): LiveEventConfirmationResponseModel
    suspend fun deleteAndRefreshEvent(eventId: Int, eventType: FenteRioEventType)
    suspend fun refreshLocalEvents(eventType: FenteRioEventType)
}
