package ui.events.model

/** A self-handled in-app campaign that is available to show, with its data ([other]). */
data class CampaignInfo(
    val other: CampaignData
)
