/*
 * Turns a campaign-fetch ApiResponse into a NetworkResult. Error responses become FailureTask, and
 * success bodies are parsed into CampaignData that holds one flat string map per message. Parsing
 * is lenient at two levels: a message that fails is logged and skipped, and a failure of the whole
 * body is logged and yields an empty list. Each map is the message's data object flattened to
 * strings and tagged with its source and with the response's app-open flag.
 */
package app.inbox.remote

import com.moengage.core.internal.rest.ApiErrorResponse
import com.moengage.core.internal.rest.ApiResponse
import com.moengage.core.internal.rest.ApiSuccessResponse
import com.moengage.pushamp.internal.model.CampaignData
import org.json.JSONObject
import com.moengage.core.internal.model.FailureTask
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.NetworkResultSuccess
import com.moengage.core.internal.model.SdkInstance

internal class ResponseParser(private val sdkInstance: SdkInstance) {
    private val tag = "PushAmp_4.1.1_ResponseParser"

    /**
     * Parse and create campaign success data.
     */
    private fun parseSyncResponse(responseBody: String): CampaignData {
        try {
            val campaignList = mutableListOf<Map<String, String>>()
            // A blank body, such as an empty or whitespace-only string, counts as a success with
            // no campaigns, not as an error.
            if (responseBody.isBlank()) {
                return CampaignData(emptyList())
            }

            val json = JSONObject(responseBody)
            // on_app_open is read once from the top level and copied into every message's map; if
            // it is missing, false is used.
            val isAppOpen = json.optBoolean("on_app_open", false)
            if (!json.has("messagesInfo")) {
                return CampaignData(emptyList())
            }
            val messageArray = json.getJSONArray("messagesInfo")
            val itemCount = messageArray.length()
            var i = 0
            while (i < itemCount) {
                // Each item is caught on its own so later items are still parsed; for example, if
                // item 1 of 3 is not an object, items 0 and 2 are kept.
                try {
                    val jsonPayload = messageArray.getJSONObject(i)
                    val data = builtPayloadMap(jsonPayload, isAppOpen)
                    campaignList.add(data)
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e) {
                        "$tag parseSyncResponse() : "
                    }
                }
                i++
            }
            return CampaignData(campaignList)
        } catch (ex: Exception) {
            sdkInstance.logger.log(1, ex) {
                "$tag processSuccessResponse() : "
            }
        }
        return CampaignData(emptyList())
    }

    private fun builtPayloadMap(payload: JSONObject, isAppOpen: Boolean): Map<String, String> {
        // A message without a data object yields an empty map that is still added to the list, and
        // that map lacks even the source tags.
        if (!payload.has("data")) {
            return emptyMap()
        }
        val payloadJson = payload.getJSONObject("data")
        // The tags are written after flattening, so they overwrite any data keys that are also
        // named moe_push_source or from_appOpen.
        return flattenPayload(payloadJson).apply {
            // Marks the payload as coming from the remote inbox and records the app-open flag
            this["moe_push_source"] = "remote_inbox"
            this["from_appOpen"] = isAppOpen.toString()
        }
    }

    /**
     * Only top-level keys are copied. If getString throws for a value, the per-item catch in
     * parseSyncResponse drops that whole message.
     */
    private fun flattenPayload(payloadJson: JSONObject): MutableMap<String, String> =
        payloadJson.keys().iterator().asSequence()
            .associateWithTo(HashMap<String, String>(payloadJson.length())) {
                return@associateWithTo payloadJson.getString(it)
            }

    fun parseResponse(
        response: ApiResponse
    ): NetworkResult {
        // The when has no else branch, so it compiles only while ApiResponse is a sealed type
        // whose only subtypes are these two.
        return when (response) {
            is ApiSuccessResponse -> {
                NetworkResultSuccess(
                    parseSyncResponse(response.body)
                )
            }

            is ApiErrorResponse -> FailureTask()
        }
    }
}
