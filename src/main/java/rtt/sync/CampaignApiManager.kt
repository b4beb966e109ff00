/*
 * Builds and sends the two POST requests for campaign sync and user-in-segment checks, using the
 * SDK's base URI and request builders for the given SDK instance. Each method appends its endpoint
 * path and writes a JSON body. That body's query_params come from the request's base params plus
 * the device timezone. The method then returns the ApiResponse from executing the call. Any
 * exception while building or sending is logged and turned into an ApiErrorResponse with code -100
 * and an empty message, so callers always receive a response object.
 */
package rtt.sync

import com.moengage.core.internal.rest.ApiCall
import com.moengage.core.internal.rest.ApiErrorResponse
import com.moengage.core.internal.rest.ApiResponse
import app.sync2.SyncRequest
import app.sync2.UisRequest
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.model.SdkInstance
import org.json.JSONArray
import com.moengage.core.internal.utils.JsonBuilder
import com.moengage.core.internal.rest.requestBuilder as getBaseRequestBuilder
import com.moengage.core.internal.rest.baseUriBuilder as getBaseUriBuilder

internal class CampaignApiManager(private val sdkInstance: SdkInstance) {

    private val tag = "RTT_2.1.1_ApiManager"

    /**
     * Fetches campaigns from the server for sync
     *
     * @param request the sync request sent to the server
     * return the [ApiResponse] of the sync call
     */
    fun syncCampaigns(request: SyncRequest): ApiResponse {
        return try {
            val baseUrl = getBaseUriBuilder(sdkInstance)
            val endPoint = "v1/sdk-trigger/sync"
            // appendEncodedPath adds the endpoint as given, without re-encoding its slashes.
            val url = baseUrl.appendEncodedPath(endPoint).build()
            val baseRequest = getBaseRequestBuilder(url, RequestType.POST, sdkInstance)
            val campaignArray = JSONArray()
            // An empty id list still sends campaign_ids, as an empty array.
            if (request.campaignIds.isNotEmpty()) {
                for (campaignId in request.campaignIds) {
                    campaignArray.put(campaignId)
                }
            }

            val body = JsonBuilder()
                .putLong("last_sync_time", request.lastSyncTime)
                .putJsonArray("campaign_ids", campaignArray)
                .putJsonObject(
                    "query_params",
                    request.baseRequest.params.putString("device_tz", request.timezone).build()
                )
                .build()
            baseRequest.setBody(body)

            return ApiCall(baseRequest.build(), sdkInstance).execute()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag syncCampaign() : "
            }
            ApiErrorResponse(-100, "")
        }
    }

    fun checkUserInSegment(request: UisRequest): ApiResponse {
        return try {
            val baseUrl = getBaseUriBuilder(sdkInstance)
            val endPoint = "v1/sdk-trigger/user-in-segment"
            val url = baseUrl.appendEncodedPath(endPoint).build()
            val baseRequest = getBaseRequestBuilder(url, RequestType.POST, sdkInstance)
            // The body starts from the request's dataPoint JSON, with campaign_id and query_params
            // added to it.
            val body = JsonBuilder(request.dataPoint)
                .putString("campaign_id", request.campaignId)
                .putJsonObject(
                    "query_params",
                    request.baseRequest.params.putString("device_tz", request.timezone).build()
                )
                .build()
            baseRequest.setBody(body)

            return ApiCall(baseRequest.build(), sdkInstance).execute()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag uisRequest() : "
            }
            ApiErrorResponse(-100, "")
        }
    }
}
