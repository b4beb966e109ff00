package app.campaign.model

/** How many times a campaign has shown, and when it last did (epoch ms). */
class CampaignCounter(var showCount: Long, var lastShowTime: Long)
