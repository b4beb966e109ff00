package ui.events.model

/** What a self-handled campaign carries to show: its payload, the stop page as JSON. */
data class CampaignContent(
    val payload: String
)
