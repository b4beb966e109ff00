package campaigns

/**
 * A trigger-campaign sync's answer (rtt.sync.ResponseParser builds it): the least delay between any two campaigns,
 * the do-not-disturb window and the campaigns.
 */
data class SyncData(
    val minimumDelayAcrossCampaigns: Long,
    val dndTime: DndTime,
    val campaigns: List<Campaign>
)

/** The do-not-disturb window's bounds; -1 where the server sent none. */
data class DndTime(val startTime: Long, val endTime: Long)

/** The event that triggers a campaign and the condition on its attributes. */
data class TriggerCondition(val eventName: String, val condition: org.json.JSONObject)

/** How often and when an active campaign may show. */
data class CampaignDelay(
    val maxTimes: Long,
    val showDelay: Long,
    val minDelayBetweenNotifications: Long,
    val supportOffline: Boolean,
    val maxSyncDelay: Long,
    val priority: Long,
    val ignoreDnd: Boolean
)
