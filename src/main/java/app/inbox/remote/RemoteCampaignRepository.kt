/*
 * Implements the campaign fetch by chaining two helpers built from the same SDK instance:
 * ApiManager makes the network call and ResponseParser turns its ApiResponse into a NetworkResult.
 * It logs once before fetching and adds no caching or retry of its own.
 */
package app.inbox.remote

import com.moengage.pushamp.internal.model.CampaignRequest
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance

/**
 * Concrete implementation of CampaignRepository
 *
 * @see [CampaignRepository]
 */
internal class RemoteCampaignRepository(private val sdkInstance: SdkInstance) :
    CampaignRepository {

    private val tag = "PushAmp_4.1.1_RemoteRepository"

    private val apiManager = ApiManager(sdkInstance)

    private val responseParser = ResponseParser(sdkInstance)

    override fun fetchCampaigns(request: CampaignRequest): NetworkResult {
        sdkInstance.logger.log {
            tag + " fetchCampaignsFromServer() : Will fetch campaigns from server."
        }
        // Failures reach the caller as FailureTask, because ApiManager converts exceptions into an
        // error response instead of throwing.
        return responseParser.parseResponse(
            apiManager.fetchCampaigns(request)
        )
    }
}
