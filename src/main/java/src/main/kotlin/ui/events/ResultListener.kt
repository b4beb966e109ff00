package ui.events

import events.CampaignInfo

/**
 * A fun interface, so callers may pass a lambda taking CampaignInfo.
 */
fun interface ResultListener {
    fun onResult(info: CampaignInfo)
}
