// Backend stand-in: the search by criteria (the search screen's criteria, matched against the store's members).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * POST /api/searches/{memberlogin}?limit_per_page=..&page=..  (form: search_type, app_criteria = the
 * criteria as JSON: gender, age_from, age_to, height_from, height_to in inches, ...)
 *     -> {"data": [profiles], "paginator", "search": {"count"}}: the store's members of the other gender
 *        than the criteria's (the searcher's) gender whose age and height lie in the ranges given; a
 *        member without a date of birth or height does not match a range on it. Profiles as
 *        [HomeArea.profile]. Later pages (type=pagination) send the same criteria again.
 * Needs the member's session (X-Access-Token).
 * GET /profile/index?txtprofileid=..  (search by profile id)
 *     -> {"data": {"profileData": {"memberlogin"}}}: the stored member with that id (any case); no
 *        memberlogin when there is none. 401 with a token that is no session.
 */
object SearchArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        installSearchById(router, store)
        router.post("/api/searches/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val criteria = req.form()["app_criteria"]?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: JsonObject()
            val gender = criteria.text("gender") ?: member.gender
            val found = store.members.values.filter { it.gender != gender && it.memberlogin != member.memberlogin && matches(it, criteria) }
                .sortedBy { it.memberlogin }
            val limit = req.query["limit_per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val page = req.query["page"]?.toIntOrNull() ?: 1
            Reply.json(mapOf(
                "code" to 200, "data" to found.drop((page - 1) * limit).take(limit).map { HomeArea.profile(store, it) },
                "paginator" to mapOf("key" to "page", "pageLimit" to (found.size + limit - 1) / limit, "page" to page, "totalCount" to found.size),
                "search" to mapOf("total" to found.size, "count" to found.size),
            ))
        }
    }

    private fun installSearchById(router: Router, store: BackendStore) {
        router.get("/profile/index") { req ->
            if (req.header("X-Access-Token") != null && store.memberForToken(req.header("X-Access-Token")) == null)
                return@get Reply.error(401, "Session expired, please log in again", "unauthorized")
            val id = req.query["txtprofileid"]?.trim().orEmpty()
            val found = store.members.values.firstOrNull { it.memberlogin.equals(id, ignoreCase = true) }
            Reply.data(mapOf("profileData" to mapOf("memberlogin" to found?.memberlogin)))
        }
    }

    /** Age (years, from the date of birth) and height (inches) within the criteria's ranges, where given. */
    fun matches(m: Member, criteria: JsonObject): Boolean {
        val age = m.birthDate?.let { java.time.Period.between(java.time.LocalDate.parse(it), java.time.LocalDate.now()).years }
        return inRange(age, criteria.int("age_from"), criteria.int("age_to")) &&
            inRange(inches(m.height), criteria.int("height_from"), criteria.int("height_to"))
    }

    private fun inRange(value: Int?, from: Int?, to: Int?): Boolean =
        (from == null || (value != null && value >= from)) && (to == null || (value != null && value <= to))

    /** A height as the store keeps it (5' 10") in inches. */
    private fun inches(height: String?): Int? =
        height?.let { Regex("""(\d+)'\s*(\d+)?""").find(it) }?.let { it.groupValues[1].toInt() * 12 + (it.groupValues[2].toIntOrNull() ?: 0) }

    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(key: String): Int? = text(key)?.toDoubleOrNull()?.toInt()
}
