package app.campaign.model

/** How often and when a campaign may show: times in milliseconds, [maxCount] shows at most. */
class CampaignDelay(
    val maxCount: Long,
    val maxSyncDelayTime: Long,
    val minimumDelay: Long,
    val shouldShowOffline: Boolean,
    val priority: Long,
    val delayBeforeShowing: Long,
    val shouldIgnoreDnd: Boolean
)
