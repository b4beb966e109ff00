package campaigns

import app.campaign.model.Campaign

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
