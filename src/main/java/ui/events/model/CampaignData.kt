package ui.events.model

/**
 * What the in-app campaign SDK tells of one campaign: its in-app id and the property the app
 * tracks it under.
 */
data class CampaignData(
    val inappId: String,
    val property: String
)
