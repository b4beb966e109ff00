package app.campaign.model

/** How often and when a campaign may show: times in milliseconds, [maxCount] shows at most. */
class CampaignDelay(
    val maxCount: Long,
    val delayBeforeShowing: Long,
    val minimumDelay: Long,
    val shouldShowOffline: Boolean,
    val maxSyncDelayTime: Long,
    val priority: Long,
    val shouldIgnoreDnd: Boolean
)
