package core

import org.json.JSONObject

/** A tracked event as the trigger campaigns see it: its name and its attributes. */
class InAppEvent(val name: String, val attributes: JSONObject)
