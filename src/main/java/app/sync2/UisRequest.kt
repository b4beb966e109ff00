/*
 * Request built from a base request, adding one campaign id, a JSON data point and timezone.
 */
package app.sync2

import app.report.request.BaseRequest
import org.json.JSONObject

data class UisRequest(
    val baseRequest: BaseRequest,
    val campaignId: String,
    val dataPoint: JSONObject,
    val timezone: String
) : BaseRequest(baseRequest)
