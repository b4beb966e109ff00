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
 *        [HomeArea.profile]. The search is kept (`BackendStore.searches`): the same criteria as the
 *        member's last search go on with it (its key and refine picks). Its key is the paginator's
 *        key; later pages (GET /api/searches/{memberlogin}?key=..&type=pagination, HomeArea) page
 *        through it, refined as below.
 * Needs the member's session (X-Access-Token).
 * GET /api/searches/{memberlogin}/criteria
 *     -> {"data": [{"selected_criteria"}], "search_type"}: the criteria of the member's last search;
 *        before the first, the age and height ranges of the member's partner preferences.
 * GET /search/refine?key=..  -> {"search": {"facets", "refine_cluster_label", ..}}: the search's refine
 *        groups (city, profession), each option a value its matching members have (its code: the
 *        value's place among the store's values of the group), with their count and whether it is
 *        picked (Y/N). 404 for no such search.
 * POST /search/refine  (form: key, refined_cluster, refined_options = {"fieldset": [codes]})
 *     -> {"search", "paginator"}: picks those options of the group (none: the group is no longer
 *        refined); the search's pages then hold only members with a picked value in each group.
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
            val search = lastSearch(store, member.memberlogin)?.takeIf { it.criteria == criteria }
                ?: StoredSearch("${member.memberlogin}-S${store.searches.size + 1}", member.memberlogin, criteria).also { store.searches[it.key] = it }
            page(store, search, req)
        }
        router.get("/api/searches/{memberlogin}/criteria") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val partner = PreferencesArea.partner(store, member)
            val criteria = lastSearch(store, member.memberlogin)?.criteria
                ?: JsonObject().apply { listOf("age_from", "age_to", "height_from", "height_to").forEach { add(it, partner.get(it)) } }
            Reply.json(mapOf("data" to listOf(mapOf("selected_criteria" to criteria)), "search_type" to listOf(req.query["search_type"] ?: "smart_search")))
        }
        router.get("/search/refine") { req ->
            val search = store.searches[req.query["key"]] ?: return@get Reply.error(404, "No such search", "search_not_found")
            Reply.json(mapOf("search" to refineGroups(store, search)))
        }
        router.post("/search/refine") { req ->
            val form = req.form()
            val search = store.searches[form["key"]] ?: return@post Reply.error(404, "No such search", "search_not_found")
            val group = form["refined_cluster"]?.takeIf { it in refineLabels } ?: return@post Reply.error(400, "No such refine group", "refined_cluster_invalid")
            val codes = optionValues(store, group)
            val picked = form["refined_options"]?.let { runCatching { JsonParser.parseString(it).asJsonObject.getAsJsonArray("fieldset").mapNotNull { v -> codes.getOrNull(v.asString.toInt() - 1) } }.getOrNull() }.orEmpty()
            if (picked.isEmpty()) search.refined.remove(group) else search.refined[group] = picked
            val found = found(store, search)
            Reply.json(mapOf(
                "search" to refineGroups(store, search),
                "paginator" to mapOf("engine" to "stand-in", "key" to search.key, "page" to 1, "limit_per_page" to 10, "total_count" to found.size, "next_element_count" to minOf(10, found.size)),
            ))
        }
    }

    /** The member's latest search by criteria. */
    private fun lastSearch(store: BackendStore, memberlogin: String): StoredSearch? =
        store.searches.values.filter { it.memberlogin == memberlogin }.maxByOrNull { it.key.substringAfterLast("-S").toInt() }

    /** A page of the search's members (POST, and GET /api/searches/{memberlogin}?key=..&type=pagination&page=..). */
    fun page(store: BackendStore, search: StoredSearch, req: Request): Reply {
        val found = found(store, search)
        val limit = req.query["limit_per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = req.query["page"]?.toIntOrNull() ?: 1
        return Reply.json(mapOf(
            "code" to 200, "data" to found.drop((page - 1) * limit).take(limit).map { HomeArea.profile(store, it) },
            "paginator" to mapOf("key" to search.key, "pageLimit" to (found.size + limit - 1) / limit, "page" to page, "totalCount" to found.size),
            "search" to mapOf("total" to found.size, "count" to found.size),
        ))
    }

    /** The refine groups: a member's city and profession. */
    private val refineLabels = linkedMapOf("city" to "City", "profession" to "Profession")

    private fun groupValue(m: Member, group: String): String? = if (group == "city") m.city else m.profession

    /** A group's options: the values the store's members have, sorted; an option's code is its place (from 1). */
    private fun optionValues(store: BackendStore, group: String): List<String> =
        store.members.values.mapNotNull { groupValue(it, group) }.distinct().sorted()

    /** The members the search's criteria match, then those with the options picked in each refine group. */
    private fun found(store: BackendStore, search: StoredSearch, refined: Boolean = true): List<Member> {
        val member = store.members[search.memberlogin]
        val gender = search.criteria.text("gender") ?: member?.gender
        return store.members.values.filter { it.gender != gender && it.memberlogin != search.memberlogin && matches(it, search.criteria) }
            .filter { m -> !refined || search.refined.all { (group, picked) -> groupValue(m, group) in picked } }
            .sortedBy { it.memberlogin }
    }

    /** Each group's options: the values the criteria's members have, with their counts and whether picked. */
    private fun refineGroups(store: BackendStore, search: StoredSearch): Map<String, Any?> {
        val members = found(store, search, refined = false)
        return mapOf(
            "search_type" to "smart_search", "sort" to "",
            "facets" to refineLabels.keys.associateWith { group ->
                members.mapNotNull { groupValue(it, group) }.groupingBy { it }.eachCount().toSortedMap().map { (value, count) ->
                    mapOf("value" to optionValues(store, group).indexOf(value) + 1, "display_value" to value, "count" to count, "selected" to if (value in search.refined[group].orEmpty()) "Y" else "N")
                }
            },
            "refine_cluster_label" to refineLabels, "refine_cluster_label_order" to refineLabels.keys.toList(),
        )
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
