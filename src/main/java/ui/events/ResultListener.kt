package ui.events

import ui.events.model.CampaignInfo

/**
 * A fun interface, so callers may pass a lambda taking CampaignInfo (null when no campaign is
 * available).
 */
fun interface ResultListener {
    fun onResult(info: CampaignInfo?)
}
