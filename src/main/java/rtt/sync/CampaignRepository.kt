/*
 * Implements CampaignApi by sending each request through CampaignApiManager and turning the raw
 * ApiResponse into a NetworkResult. The parsing uses a ResponseParser built for the same SDK
 * instance. Network and parsing errors both come back as failure results rather than thrown
 * exceptions.
 */
package rtt.sync

import app.sync2.SyncRequest
import app.sync2.UisData
import app.sync2.UisRequest
import campaigns.SyncData
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance

internal class CampaignRepository(
    private val sdkInstance: SdkInstance,
    private val apiManager: CampaignApiManager
) : CampaignApi {

    private val responseParser = ResponseParser(sdkInstance)

    override fun fetchUserInSegment(uisRequest: UisRequest): NetworkResult {
        return responseParser.parseUisResponse2(
            apiManager.checkUserInSegment(uisRequest)
        )
    }

    override fun fetchSyncCampaigns(syncRequest: SyncRequest): NetworkResult {
        return responseParser.parseSyncResponse2(
            apiManager.syncCampaigns(syncRequest)
        )
    }
}
