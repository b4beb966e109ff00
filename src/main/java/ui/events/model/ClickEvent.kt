package ui.events.model

import app.inapp.action.InAppAction

/** A click on an in-app campaign: the action it carries and the campaign's data. */
data class ClickEvent(
    val action: InAppAction,
    val other: CampaignData
)
