/*
 * Runs live-event actions on the network IO dispatcher, using the action and listing APIs and
 * syncing results into the local event store and preferences. Cancel and confirm return payload()
 * of the action API response. deleteAndRefreshEvent refetches the listing for the type, then
 * stores the quota, the refreshed event and the type counts. refreshLocalEvents writes the cached
 * events for the type back through saveEvents.
 */
package app.live.events

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions.EventActionsApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions.payload
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.FenteRioEventListingApi as LiveEventListingApi
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.fenterio.counts.toDaoModels
import live.event.models.FenteRioEventCancellationResponseModel as LiveEventCancellationResponseModel
import live.event.models.FenteRioEventConfirmationResponseModel as LiveEventConfirmationResponseModel
import fenterio.events.data.EventRepository
import apiresult.ApiSuccess
import kotlinx.coroutines.withContext

class LiveEventActionsRepositoryImpl (
    private val fenteRioEventListingDao: EventRepository,
    private val fenteRioEventLActionsApi: EventActionsApi,
    private val fenteRioEventListingApi: LiveEventListingApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper
): LiveEventActionsRepository {

    /**
     * Created on first use; in this class it only serializes the quota in deleteAndRefreshEvent.
     */
    private val gson by lazy { Gson() }

    override suspend fun cancelEvent(eventId: Int): LiveEventCancellationResponseModel {
        return withContext(appCoroutineDispatchers.networkIO) {
            return@withContext fenteRioEventLActionsApi.cancelEvent(eventId).payload()
        }
    }

    override suspend fun confirmEvent(eventId: Int): LiveEventConfirmationResponseModel {
        return withContext(appCoroutineDispatchers.networkIO) {
            return@withContext fenteRioEventLActionsApi.confirmEvent(eventId).payload()
        }
    }

    override suspend fun deleteAndRefreshEvent(
        eventId: Int,
        eventType: FenteRioEventType
    ) {
        withContext(appCoroutineDispatchers.networkIO) {

            // The second argument is fixed at 1, so every call fetches with that same value.
            val eventListingApiResponse = fenteRioEventListingApi.fetch(eventType.value, 1)

            // Any result other than ApiSuccess is dropped without an error, leaving preferences
            // and the local store unchanged.
            when(eventListingApiResponse){
                is ApiSuccess -> {

                    val eventApiModel = eventListingApiResponse.data
                    val eventsTypesWithCounts = eventApiModel.countsData
                    val eventsListing = eventApiModel.eventsListing

                    val quotaModel = eventApiModel.quota
                    // The quota model is saved to preferences as Gson JSON text.
                    val quota = gson.toJson(quotaModel)
                    preferenceHelper.setFenteRioEventPasses(quota)

                    // The quota is saved before the store is touched, so if this call throws,
                    // preferences already hold the new quota.
                    fenteRioEventListingDao.refreshEvent(eventId, eventsListing.data)
                    // Counts are converted with toDaoModels before they are inserted.
                    fenteRioEventListingDao.insertEventTypes(eventsTypesWithCounts.toDaoModels())
                }

                else -> {}
            }
        }
    }

    override suspend fun refreshLocalEvents(
        eventType: FenteRioEventType
    ) {
        withContext(appCoroutineDispatchers.networkIO) {
            // A null result means nothing is cached for the type, and then no write happens.
            val eventListDaoModel = fenteRioEventListingDao.getCachedEvents(eventType.value)
            if(eventListDaoModel != null) {
                fenteRioEventListingDao.saveEvents(eventListDaoModel)
            }
        }
    }
 }
