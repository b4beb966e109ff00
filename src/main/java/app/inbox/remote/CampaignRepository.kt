package app.inbox.remote

import com.moengage.pushamp.internal.model.CampaignRequest
import com.moengage.core.internal.model.NetworkResult

/**
 * Contract defining the
 * capabilities of CampaignRepository
 */
internal interface CampaignRepository {

    /**
     * This functions returns the remote campaigns
     *
     * @param request Request required to fetch the campaigns
     * @return Result of fetch campaign request
     */
    fun fetchCampaigns(request: CampaignRequest): NetworkResult

}
