// Backend stand-in: a member's partner preferences (the partner preference screen), and which members
// suit them (the matches searches filter by them).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * GET /api/preferences/{memberlogin}?fieldset=partner&profileids=..
 *     -> {"data": [{"partner": {...}}]}: the member's saved partner preferences
 *        (`BackendStore.partnerPreferences`), or, before any are saved, the open defaults: the other
 *        gender, age [MIN_AGE]..[MAX_AGE], height [MIN_HEIGHT]..[MAX_HEIGHT], every list empty (no bar).
 * GET /api/preferences/{memberlogin}/validation-rules?fieldset=partner|smart_search
 *     -> {"data": {"partner": {"properties": {...}}}} (under the fieldset asked for: the search by
 *        criteria asks smart_search): every field editable; age and height with their ranges.
 * PUT /api/preferences/{memberlogin}  body {"data": {"partner": {...}}, "metadata": {"pageSource"}}
 *     -> {"data": 1}: the given fields replace the saved ones; an age range outside
 *        [MIN_AGE]..[MAX_AGE] or with age_from above age_to gives 400.
 * GET /api/preferences/{memberlogin}?profileids=.. (no fieldset)
 *     -> {"data": [{"partner": {...}, "privacy": {...}}]}: with the member's privacy settings too, the
 *        photo's the one saved (`BackendStore.photoPrivacy`, at first "show_all").
 * PUT /api/preferences/{memberlogin}  body {"data": {"privacy": {"photo": value}}}
 *     -> {"data": 1}: the photo's privacy is saved; a value other than [PHOTO_PRIVACY]'s gives 400.
 * Each on the member's session.
 */
object PreferencesArea : BackendArea {
    const val MIN_AGE = 18
    const val MAX_AGE = 70
    /** Heights in inches: 4' 5" to 7' 0". */
    const val MIN_HEIGHT = 53
    const val MAX_HEIGHT = 84
    val PHOTO_PRIVACY = listOf("show_all", "show_premium", "show_connected")

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/preferences/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            Reply.json(JsonObject().apply {
                add("data", JsonArray().apply { add(JsonObject().apply {
                    add("partner", partner(store, member))
                    if (req.query["fieldset"] == null) add("privacy", privacy(store, member))
                }) })
            })
        }
        router.get("/api/preferences/{memberlogin}/validation-rules") { req ->
            SessionArea.authorize(store, req, req.param("memberlogin")).second?.let { return@get it }
            val editable = mapOf("display_mode" to "editable")
            val properties = listOf(
                "income", "country", "residency_status", "education", "occupation", "ethnicity", "include_notspecified_income",
                "disability", "industry", "hiv", "children", "grewup_in", "body_type", "state", "diet", "relationship",
                "working_with", "gotra", "caste", "complexion", "smoke", "manglik", "drink", "religion", "marital_status",
                "district", "posted_by", "smart_income_search", "mother_tongue",
            ).associateWith { editable } + mapOf(
                "age" to mapOf("display_mode" to "editable", "value_constraint" to mapOf("range" to listOf(MIN_AGE, MAX_AGE), "min_range" to 0)),
                "height" to mapOf("display_mode" to "editable", "value_constraint" to mapOf("range" to listOf(MIN_HEIGHT, MAX_HEIGHT), "min_range" to 0)),
            )
            Reply.data(mapOf((req.query["fieldset"] ?: "partner") to mapOf("properties" to properties)))
        }
        router.put("/api/preferences/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            req.data().getAsJsonObject("privacy")?.let { privacy ->
                val photo = privacy.get("photo")?.takeIf { it.isJsonPrimitive }?.asString
                if (photo !in PHOTO_PRIVACY) return@put Reply.error(400, "Please choose who may see your photos", "invalid_photo_privacy")
                store.photoPrivacy[member.memberlogin] = photo!!
                return@put Reply.data(1)
            }
            val given = req.data().getAsJsonObject("partner") ?: return@put Reply.error(400, "No preferences given", "partner_required")
            val saved = partner(store, member).deepCopy()
            given.entrySet().forEach { (k, v) -> saved.add(k, v) }
            val from = saved.get("age_from").asInt
            val to = saved.get("age_to").asInt
            if (from < MIN_AGE || to > MAX_AGE || from > to) {
                return@put Reply.error(400, "Please choose an age range between $MIN_AGE and $MAX_AGE", "invalid_age")
            }
            saved.addProperty("updated_date", System.currentTimeMillis() / 1000)
            store.partnerPreferences[member.memberlogin] = saved
            Reply.data(1)
        }
    }

    /** The member's privacy settings, every field the app reads; the photo's as saved. */
    private fun privacy(store: BackendStore, member: Member): JsonObject = JsonObject().apply {
        addProperty("memberlogin", member.memberlogin)
        addProperty("display_name", member.name)
        addProperty("phone", "show_all")
        addProperty("photo", store.photoPrivacy[member.memberlogin] ?: "show_all")
        addProperty("photo_password", "")
        addProperty("horoscope_status", "show_all")
        addProperty("visitors_setting", "show_all")
        addProperty("shortlist_setting", "show_all")
        addProperty("profile_privacy", "show_all")
        addProperty("date_of_birth", member.birthDate.orEmpty())
        addProperty("sms_alert", 1)
    }

    /** The member's saved partner preferences, or the open defaults. */
    fun partner(store: BackendStore, member: Member): JsonObject =
        store.partnerPreferences[member.memberlogin] ?: JsonObject().apply {
            addProperty("memberlogin", member.memberlogin)
            addProperty("gender", if (member.gender.equals("Male", true)) "Female" else "Male")
            addProperty("age_from", MIN_AGE)
            addProperty("age_to", MAX_AGE)
            addProperty("height_from", MIN_HEIGHT)
            addProperty("height_to", MAX_HEIGHT)
            listOf("marital_status", "children", "community", "caste", "mother_tongue", "country", "state", "district",
                "education", "working_with", "occupation", "income", "diet").forEach { add(it, JsonArray()) }
        }

    /** Whether [candidate] suits [member]'s partner preferences: the other gender, an age within the range (an unknown age passes). */
    fun suits(store: BackendStore, member: Member, candidate: Member): Boolean {
        if (candidate.gender == member.gender) return false
        val prefs = store.partnerPreferences[member.memberlogin] ?: return true
        val age = candidate.birthDate?.let { java.time.Period.between(java.time.LocalDate.parse(it), java.time.LocalDate.now()).years }
            ?: return true
        return age in int(prefs.get("age_from"), MIN_AGE)..int(prefs.get("age_to"), MAX_AGE)
    }

    private fun int(e: JsonElement?, default: Int): Int =
        (e as? JsonPrimitive)?.takeIf { it.isNumber || it.isString }?.asString?.toIntOrNull() ?: default
}
