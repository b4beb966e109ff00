package app.analytics.events

import org.json.JSONObject

object JsonUtils {
    /**
     * The attributes to test a condition on: a data point's EVENT_ATTRS (EventJsonUtils keeps them as a string)
     * opened as an object; other attributes as they are.
     */
    fun toJsonObject(attributes: JSONObject): JSONObject {
        val attrs = attributes.optString("EVENT_ATTRS", "")
        return if (attrs.isEmpty()) attributes else JSONObject(attrs)
    }
}
