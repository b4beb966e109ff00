/*
 * Builds and sends the POST request that fetches inbox campaigns for one SDK instance. The
 * endpoint is appended to the instance's base URI, and the request's JSON builder gets app-open,
 * device model and last-updated fields before the built object is wrapped under query_params. Any
 * exception raised while building or executing the request is logged and turned into an error
 * response, so callers receive an ApiResponse instead of an exception.
 */
package app.inbox.remote

import android.os.Build
import com.moengage.core.internal.rest.ApiCall
import com.moengage.core.internal.rest.ApiErrorResponse
import com.moengage.core.internal.rest.ApiResponse
import com.moengage.pushamp.internal.model.CampaignRequest
import com.moengage.core.internal.rest.RequestType
import org.json.JSONObject
import com.moengage.core.internal.rest.baseUriBuilder
import com.moengage.core.internal.rest.requestBuilder
import com.moengage.core.internal.model.SdkInstance

internal class ApiManager(private val sdkInstance: SdkInstance) {

    private val tag = "PushAmp_4.1.1_ApiManager"

    fun fetchCampaigns(request: CampaignRequest): ApiResponse {
        try {
            val endPoint = "v1/getAndroidInboxMessages"
            val uriBuilder = baseUriBuilder(sdkInstance)
                .appendEncodedPath(endPoint)

            val uri = uriBuilder.build()
            val requestBuilder = requestBuilder(uri, RequestType.POST, sdkInstance)

            val jsonBuilder = request.jsonBuilder
            jsonBuilder.put("on_app_open", request.isAppOpen())
                .put("model", Build.MODEL)
                .put("last_updated", request.lastUpdated().toString())

            // The server expects the fields nested one level down, e.g. {"query_params":
            // {"on_app_open": ..., "model": ..., "last_updated": ...}}.
            val requestBody = JSONObject().apply {
                put("query_params", jsonBuilder.build())
            }
            requestBuilder.setBody(requestBody)

            return ApiCall(requestBuilder.build(), sdkInstance).execute()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag fetchCampaignsFromServer() "
            }
            // A code of -100 with an empty message marks a failure that happened before any server
            // reply. ResponseParser maps every ApiErrorResponse to FailureTask whatever its code.
            return ApiErrorResponse(-100, "")
        }
    }
}
