package app.campaign.model

import org.json.JSONObject

/**
 * A real-time trigger campaign as its table row holds it (CampaignMarshaller): the server's campaign payload, what
 * triggers it, how often and when it may show, and its own payload. [id] is -1 until the campaign has a row.
 * A synced one (rtt.sync.ResponseParser) has not shown yet; only an active one carries type, trigger and delay.
 */
class Campaign(
    val campaignId: String,
    val status: String,
    val campaignPayload: JSONObject
) {
    var id: Long = -1L
    var campaignType: String? = null
    lateinit var trigger: TriggerCondition
    lateinit var delay: CampaignDelay
    var counter: CampaignCounter = CampaignCounter(0L, 0L)
    var lastUpdatedTime: Long = 0L
    var expiryTime: Long = 0L
    var payload: JSONObject? = null
}
