package ui.events.model

/** An in-app campaign that was shown or dismissed. */
data class ClickData(
    val other: CampaignData
)
