/*
 * Turns raw sync and user-in-segment responses into NetworkResult values. A success body is parsed
 * as JSON. The sync path reads the cross-campaign minimum delay, the do-not-disturb window and
 * each campaign. The segment path reads two flags and an optional payload. An error response, or
 * any exception while parsing, yields FailureTask, and exceptions are logged.
 */
package rtt.sync

import com.moengage.core.internal.rest.ApiErrorResponse
import com.moengage.core.internal.rest.ApiResponse
import com.moengage.core.internal.rest.ApiSuccessResponse
import app.sync2.UisData
import app.campaign.model.Campaign
import app.campaign.model.CampaignDelay
import app.campaign.model.TriggerCondition
import campaigns.DndTime
import campaigns.SyncData
import com.moengage.core.internal.model.FailureTask
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.NetworkResultSuccess
import com.moengage.core.internal.model.SdkInstance
import org.json.JSONArray
import org.json.JSONObject

internal class ResponseParser(private val sdkInstance: SdkInstance) {

    private val tag = "RTT_2.1.1_ResponseParser"

    private fun parseDndWindow(responseJson: JSONObject): DndTime {
        // A missing start or end time becomes -1.
        val dndStartTime = responseJson.optLong("dnd_start_time", -1)
        val dndEndTime = responseJson.optLong("dnd_end_time", -1)
        return DndTime(dndStartTime, dndEndTime)
    }

    /**
     * Returns null when a required field is absent or of the wrong type, so one bad entry is
     * logged and dropped instead of failing the whole sync.
     */
    private fun parseTrigger(triggerJson: JSONObject): Campaign? {
        return try {
            val campaignId = triggerJson.getString("campaign_id")
            val status = triggerJson.getString("status")
            val trigger = Campaign(campaignId, status, triggerJson)

            // Only a status of exactly "active" (case-sensitive) fills in type, trigger, delay and
            // times; other statuses skip these and return with only the constructor values set.
            if (trigger.status == "active") {
                trigger.campaignType = triggerJson.getString("type")
                trigger.trigger = TriggerCondition(
                    triggerJson.getString("trigger_event_name"),
                    triggerJson.getJSONObject("condition")
                )
                trigger.campaignType = triggerJson.getString("type")
                trigger.trigger = TriggerCondition(
                    triggerJson.getString("trigger_event_name"),
                    triggerJson.getJSONObject("condition")
                )

                val maxTimes = triggerJson.getLong("max_times")
                val showDelay = triggerJson.getLong("show_delay")
                val minDelayBetweenNotifications =
                    triggerJson.getLong("min_delay_between_notifications")
                val supportOffline = triggerJson.getBoolean("should_support_offline")
                val maxSyncDelay = triggerJson.getLong("max_sync_delay")
                // priority is optional and defaults to 3; each other delay field is required and
                // throws if missing, which drops the campaign.
                val priority = triggerJson.optLong(
                    "priority",
                    3L
                )
                val ignoreDnd = triggerJson.getBoolean("should_ignore_dnd")

                trigger.delay = CampaignDelay(
                    maxTimes,
                    showDelay,
                    minDelayBetweenNotifications,
                    supportOffline,
                    maxSyncDelay,
                    priority,
                    ignoreDnd
                )

                trigger.lastUpdatedTime = triggerJson.getLong("last_updated")
                trigger.expiryTime = triggerJson.getLong("expiry")
                // payload may be absent, in which case optJSONObject gives null.
                trigger.payload = triggerJson.optJSONObject("payload")
            }

            trigger
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag jsonToTriggerMessage() : "
            }
            null
        }
    }

    private fun parseCampaigns(campaignsArray: JSONArray): List<Campaign> {
        // Capacity is the array length, but entries that fail to parse are skipped, so the list
        // can be shorter than the array. A non-object entry makes getJSONObject throw, which is
        // not caught here and so fails the whole sync parse.
        return buildList(campaignsArray.length()) {
            repeat(campaignsArray.length()) {
                val triggerJson = campaignsArray.getJSONObject(it)
                parseTrigger(triggerJson)?.let {
                    add(it)
                }
            }
        }
    }


    fun parseSyncResponse2(response: ApiResponse): NetworkResult {
        return try {
            return when (response) {
                is ApiSuccessResponse -> {
                    val rawResponse = response.body

                    sdkInstance.logger.log {
                        "$tag parseSyncResponse() : Parsing response"
                    }

                    val responseJson = JSONObject(rawResponse)

                    // min_delay_across_campaigns and the campaigns array are required; if either
                    // is missing, the catch below returns FailureTask.
                    val minDelayAcc = responseJson.getLong("min_delay_across_campaigns")
                    val dndTime = parseDndWindow(responseJson)
                    val campaign = parseCampaigns(responseJson.getJSONArray("campaigns"))

                    val successResponse = SyncData(minDelayAcc, dndTime, campaign)

                    NetworkResultSuccess(successResponse)
                }

                is ApiErrorResponse -> {
                    // The error's code and message are not passed on; callers only see a failure.
                    FailureTask()
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag parseSyncResponse() : "
            }
            FailureTask()
        }
    }

    fun parseUisResponse2(response: ApiResponse): NetworkResult {
        return try {
            when (response) {
                is ApiSuccessResponse -> {
                    val rawResponse = response.body
                    val responseJson = JSONObject(rawResponse)

                    // Missing flags default to false and a missing payload to an empty JSON
                    // object, so only a body that is not valid JSON fails here.
                    val successResponse = UisData(
                        isUserInSegment = responseJson.optBoolean("user_in_segment", false),
                        shouldShowNotification = responseJson.optBoolean("show_notification", false),
                        notificationPayload = responseJson.optJSONObject("payload") ?: JSONObject()
                    )

                    NetworkResultSuccess(successResponse)
                }
                is ApiErrorResponse -> {
                    FailureTask()
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag parseUisResponse() : "
            }
            FailureTask()
        }
    }
}
