package campaign

import org.json.JSONObject

/** An in-app campaign as the home screen's state holds it: its id and its payload (screen.state.CampaignParser). */
class Campaign(val campaignId: String, val payload: JSONObject)
