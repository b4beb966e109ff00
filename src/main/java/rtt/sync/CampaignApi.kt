package rtt.sync

import app.sync2.SyncRequest
import app.sync2.UisData
import app.sync2.UisRequest
import campaigns.SyncData
import com.moengage.core.internal.model.NetworkResult

/**
 * Campaign network calls, each returning parsed data wrapped in a NetworkResult.
 */
internal interface CampaignApi {

    /**
     * Checks whether the user is in the campaign's segment
     *
     * @param uisRequest the user in segment request
     * return the [NetworkResult] containing the [UisData] object
     */
    fun fetchUserInSegment(uisRequest: UisRequest): NetworkResult

    /**
     * Fetches campaigns from the server for sync
     *
     * @param syncRequest the sync request sent to the server
     * return the [NetworkResult] containing the [SyncData] object
     */
    fun fetchSyncCampaigns(syncRequest: SyncRequest): NetworkResult
}
