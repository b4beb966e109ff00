// Backend stand-in: the tracking endpoint (events the app reports) and device push-token registration.
package backend

import com.google.gson.JsonObject

/** One event the app reported: its name and fields (the JSON object sent for it). */
data class TrackedEvent(val name: String, val fields: JsonObject)

/** The notification settings a member's app reported: the global switch and channel priorities. */
data class NotificationSettings(val enabled: Boolean, val channels: Map<String, String>)

/**
 * POST /api/track/{memberlogin}/events  {"data": {eventName: {fields}, ...}}
 *     -> {"data": {eventName: {"action_status": bool}}}: each event is recorded for the member;
 *        login, app_launch and device_token_generated register the device_token sent for the member,
 *        logout unregisters it, notification_settings_changed updates the member's settings.
 *        action_status is false for a token event without a device_token.
 * PUT  /api/device/{memberlogin}/token  {device_token, device_id, app_version}
 *     -> {"data": {"device_token", "memberlogin"}}: registers the token for the member
 * GET /i?e=ue&ue_px=..&uid=..  (the analytics collector the app's Snowplow trackers send to, one event a request)
 *     -> 200: a self-describing event (ue_px, base64, or ue_pr) is recorded for the member the uid names (else the
 *        payload's memberlogin) under its schema's name, e.g. app_rating_tracking with its rating and feedback.
 * POST /api/device/guest/token  {device_token, device_id}
 *     -> {"data": {"device_token"}}: registers the token for a device nobody is signed in on
 * The member endpoints need the member's session (X-Access-Token).
 */
object TrackingArea : BackendArea {
    private val tokenEvents = setOf("login", "app_launch", "device_token_generated")

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/track/{memberlogin}/events") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@post it }
            val events = req.data()
            if (events.size() == 0) return@post Reply.error(400, "No event to track", "event_required")
            val statuses = linkedMapOf<String, Map<String, Boolean>>()
            events.entrySet().forEach { (name, value) ->
                val fields = value.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                statuses[name] = mapOf("action_status" to record(store, login, name, fields))
            }
            Reply.data(statuses)
        }
        router.get("/i") { req ->
            val json = req.query["ue_px"]?.let { String(java.util.Base64.getUrlDecoder().decode(it.replace('+', '-').replace('/', '_').trimEnd('='))) } ?: req.query["ue_pr"]
            val event = json?.let { com.google.gson.JsonParser.parseString(it).asJsonObject.getAsJsonObject("data") }
                ?: return@get Reply.error(400, "No event", "event_required")
            val fields = event.getAsJsonObject("data") ?: JsonObject()
            val login = req.query["uid"] ?: fields.string("memberlogin").orEmpty()
            val name = event.string("schema")?.substringAfter('/')?.substringBefore('/') ?: "unstructured"
            store.trackedEvents.getOrPut(login) { java.util.Collections.synchronizedList(mutableListOf()) } += TrackedEvent(name, fields)
            Reply.data(mapOf("recorded" to name))
        }
        router.put("/api/device/{memberlogin}/token") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@put it }
            val token = req.data().string("device_token")
                ?: return@put Reply.error(400, "No device token", "device_token_required")
            store.deviceTokens[token] = login
            Reply.data(mapOf("device_token" to token, "memberlogin" to login))
        }
        router.post("/api/device/guest/token") { req ->
            val token = req.data().string("device_token")
                ?: return@post Reply.error(400, "No device token", "device_token_required")
            // A token already registered for a member stays with that member.
            store.deviceTokens.putIfAbsent(token, "")
            Reply.data(mapOf("device_token" to token))
        }
    }

    /** Records one event and applies it; returns whether it was accepted. */
    private fun record(store: BackendStore, login: String, name: String, fields: JsonObject): Boolean {
        val token = fields.string("device_token")
        val accepted = when (name) {
            in tokenEvents -> {
                if (token != null) store.deviceTokens[token] = login
                token != null || name != "device_token_generated"
            }
            "logout" -> {
                if (token != null) store.deviceTokens.remove(token, login)
                true
            }
            "notification_settings_changed" -> {
                val before = store.notificationSettings[login]
                val channels = LinkedHashMap(before?.channels.orEmpty())
                fields.getAsJsonObject("channels")?.entrySet()?.forEach { (id, info) ->
                    info.takeIf { it.isJsonObject }?.asJsonObject?.string("priority")?.let { channels[id] = it }
                }
                val enabled = fields.get("notifications_enabled")?.takeIf { it.isJsonPrimitive }?.asBoolean
                    ?: before?.enabled ?: true
                store.notificationSettings[login] = NotificationSettings(enabled, channels)
                true
            }
            else -> true
        }
        if (accepted) store.trackedEvents.getOrPut(login) { java.util.Collections.synchronizedList(mutableListOf()) } += TrackedEvent(name, fields)
        return accepted
    }

    private fun JsonObject.string(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }

}
