// Backend stand-in: a member's contact filter (Account settings -> Contact filters): who may see the
// member's contact details.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * GET /api/contact-filters/{memberlogin}
 *     -> {"data": [{"contact_filter": {...}}]}: the member's saved contact filter
 *        (`BackendStore.contactFilters`), or an empty one (no bar) before any is saved.
 * GET /api/contact-filters/{memberlogin}/validation-rules
 *     -> {"data": {"contact_filter": {"properties": {...}}}}: every field editable; age and height with
 *        the partner preferences' ranges.
 * PUT /api/contact-filters/{memberlogin}  body {"data": {"contact_filter": {...}, "filter_for", "ppconfirm"}}
 *     -> {"data": {"cfflag": true, "msg", "ppChangeKeys": the fields whose value changed}}: the given filter
 *        replaces the saved one; an age range outside the partner preferences' bounds or with age_from above
 *        age_to gives 400.
 * Each on the member's session.
 */
object ContactFilterArea : BackendArea {
    private val FIELDS = listOf(
        "income", "sub_caste", "country", "residency_status", "education", "occupation", "special_cases", "industry",
        "hiv", "grewup_in", "children", "body_type", "country_of_birth", "state", "diet", "relationship", "income_range",
        "working_with", "caste", "complexion", "smoke", "manglik", "drink", "religion", "marital_status", "district",
        "mother_tongue",
    )

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/contact-filters/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val saved = store.contactFilters[member.memberlogin] ?: JsonObject()
            Reply.json(JsonObject().apply {
                add("data", JsonArray().apply { add(JsonObject().apply { add("contact_filter", saved) }) })
            })
        }
        router.get("/api/contact-filters/{memberlogin}/validation-rules") { req ->
            SessionArea.authorize(store, req, req.param("memberlogin")).second?.let { return@get it }
            val editable = mapOf("display_mode" to "editable")
            val properties = FIELDS.associateWith { editable } + mapOf(
                "age" to mapOf("display_mode" to "editable", "value_constraint" to mapOf(
                    "range" to listOf(PreferencesArea.MIN_AGE, PreferencesArea.MAX_AGE), "min_range" to 0)),
                "height" to mapOf("display_mode" to "editable", "value_constraint" to mapOf(
                    "range" to listOf(PreferencesArea.MIN_HEIGHT, PreferencesArea.MAX_HEIGHT), "min_range" to 0)),
            )
            Reply.data(mapOf("contact_filter" to mapOf("properties" to properties)))
        }
        router.put("/api/contact-filters/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val given = req.data().getAsJsonObject("contact_filter") ?: return@put Reply.error(400, "No contact filter given", "contact_filter_required")
            val from = given.get("age_from")?.asInt ?: 0
            val to = given.get("age_to")?.asInt ?: 0
            if (from != 0 && to != 0 && (from < PreferencesArea.MIN_AGE || to > PreferencesArea.MAX_AGE || from > to)) {
                return@put Reply.error(400, "Please choose an age range between ${PreferencesArea.MIN_AGE} and ${PreferencesArea.MAX_AGE}", "invalid_age")
            }
            val before = store.contactFilters[member.memberlogin] ?: JsonObject()
            val changed = (given.keySet() + before.keySet()).filter { given.get(it) != before.get(it) }.sorted()
            store.contactFilters[member.memberlogin] = given.deepCopy()
            Reply.data(mapOf("cfflag" to true, "msg" to "Your contact filters have been updated", "ppChangeKeys" to changed))
        }
    }
}
