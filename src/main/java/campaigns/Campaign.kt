package campaigns

import org.json.JSONObject

/**
 * One synced trigger campaign: its id, status and the raw JSON it came in; an active one also
 * carries its type, trigger, delays, last update, expiry and payload.
 */
class Campaign(val campaignId: String, val status: String, val campaignJson: JSONObject) {
    var type: String = ""
    var triggerCondition: TriggerCondition? = null
    var campaignDelay: CampaignDelay? = null
    var lastUpdated: Long = 0
    var expiry: Long = 0
    var payload: JSONObject? = null
}
