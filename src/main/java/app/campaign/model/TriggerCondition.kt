package app.campaign.model

import org.json.JSONObject

/** The event that triggers a campaign ([name]) and the condition its attributes must meet. */
class TriggerCondition(val name: String, val condition: JSONObject)
