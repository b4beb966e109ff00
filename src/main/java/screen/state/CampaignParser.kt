package screen.state

import campaign.Campaign
import org.json.JSONException
import org.json.JSONObject

/** Turns stored campaign payloads into campaigns; a payload that is not a JSON object with a campaign_id throws. */
class CampaignParser {
    @Throws(JSONException::class)
    fun parse(payloads: List<String>): List<Campaign> = payloads.map { text ->
        val json = JSONObject(text)
        Campaign(json.getString("campaign_id"), json)
    }
}
