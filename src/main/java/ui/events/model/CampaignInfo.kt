package ui.events.model

/**
 * A self-handled in-app campaign that is available to show, with its data ([other]) and its
 * content ([campaign], whose payload the on-deck resolvers read).
 */
data class CampaignInfo(
    val other: CampaignData,
    val campaign: CampaignContent
)
