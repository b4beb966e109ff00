// Backend stand-in: a member's family details (the family details pages), the places lookup they
// pick the family's location from, and the registration overview (stop page) the app asks next.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * A member's family details as saved; null = not answered. [affluence] is the financial status
 * tier (1 Elite .. 4 Aspiring); the native fields say where the family lives when not with the
 * member.
 */
data class FamilyRecord(
    val brothers: String? = null,
    val sisters: String? = null,
    val affluence: Int? = null,
    val fatherProfession: String? = null,
    val motherProfession: String? = null,
    val nativeCountry: String? = null,
    val nativeState: String? = null,
    val nativeCity: String? = null,
    val nativeDistrict: String? = null,
    val nativePlaceId: String? = null,
    val nativeLocality: String? = null,
    val nativeLat: String? = null,
    val nativeLong: String? = null,
    val nativePlace: String? = null,
)

/** One place of the lookup: its shown name, its value, and the places within it. */
data class Place(val name: String, val value: String, val within: List<Place> = emptyList())

/**
 * GET /api/profiles/{memberlogin}/family-details
 *     -> {"data": {"family": {...}, "origin": {"native_place": ..}, "options": {"father_profession": [..],
 *        "mother_profession": [..], "brothers": [..], "sisters": [..]}}}: what the member saved
 *        (every field present, null when not answered) and the options of each dropdown
 *        ({"display_value", "value"}).
 * PUT /api/profiles/{memberlogin}/family-details  body {"origin": {...}, "family": {...}}
 *     -> {"data": {"origin": {"native_place": ..}}}: the answered (non-null) fields replace the saved
 *        ones; a value that is not among the options gives 400. Saving family details takes
 *        "family-details" off the member's pending stop pages.
 * GET /api/lookup/places[?country=..[&state=..]]
 *     -> {"data": [{"display_value", "value"}, ..]}: the countries, a country's states, or a state's
 *        cities (unknown country or state: 404).
 * GET /api/profiles/{memberlogin}/stop-page/overview
 *     -> {"mireLixData": {"stopPage": ..}}: the first of the member's pending stop pages
 *        (`BackendStore.pendingStopPages`), none when nothing is pending.
 * The member must exist (404); a request with X-Access-Token must carry a session of that member.
 */
object FamilyDetailsArea : BackendArea {

    val fatherProfessions = listOf(
        "Employed" to "employed", "Business" to "business", "Professional" to "professional",
        "Retired" to "retired", "Not Employed" to "not_employed", "Passed Away" to "passed_away",
    )

    val motherProfessions = listOf(
        "Homemaker" to "homemaker", "Employed" to "employed", "Business" to "business",
        "Professional" to "professional", "Retired" to "retired", "Passed Away" to "passed_away",
    )

    /** Siblings' counts: None, 1, 2, 3, 4 and "More than 4". */
    val siblingCounts = listOf("None" to "0", "1" to "1", "2" to "2", "3" to "3", "4" to "4", "More than 4" to "5")

    val places = listOf(
        Place("India", "IN", listOf(
            Place("Maharashtra", "MH", listOf(Place("Mumbai", "mumbai"), Place("Pune", "pune"), Place("Nagpur", "nagpur"))),
            Place("Karnataka", "KA", listOf(Place("Bengaluru", "bengaluru"), Place("Mysuru", "mysuru"))),
            Place("Delhi", "DL", listOf(Place("New Delhi", "new_delhi"))),
            Place("Tamil Nadu", "TN", listOf(Place("Chennai", "chennai"), Place("Coimbatore", "coimbatore"))),
        )),
        Place("United States", "US", listOf(
            Place("California", "CA", listOf(Place("San Jose", "san_jose"), Place("Los Angeles", "los_angeles"))),
            Place("New Jersey", "NJ", listOf(Place("Edison", "edison"), Place("Jersey City", "jersey_city"))),
        )),
        Place("United Kingdom", "GB", listOf(
            Place("England", "ENG", listOf(Place("London", "london"), Place("Leicester", "leicester"))),
        )),
    )

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/profiles/{memberlogin}/family-details") { req ->
            val member = member(store, req).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val record = store.familyDetails[member.memberlogin] ?: FamilyRecord()
            val data = JsonObject().apply {
                add("family", familyJson(record))
                add("origin", JsonObject().apply { add("native_place", str(record.nativePlace)) })
                add("options", JsonObject().apply {
                    add("father_profession", options(fatherProfessions))
                    add("mother_profession", options(motherProfessions))
                    add("brothers", options(siblingCounts))
                    add("sisters", options(siblingCounts))
                })
            }
            Reply.json(JsonObject().apply { add("data", data) })
        }

        router.put("/api/profiles/{memberlogin}/family-details") { req ->
            val member = member(store, req).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val body = req.json()
            val family = body.getAsJsonObject("family") ?: JsonObject()
            val origin = body.getAsJsonObject("origin") ?: JsonObject()
            fun field(name: String): String? = family.get(name)?.takeUnless { it.isJsonNull }?.asString
            // Answers must be among the options.
            invalid("father_profession", field("father_profession"), fatherProfessions)?.let { return@put it }
            invalid("mother_profession", field("mother_profession"), motherProfessions)?.let { return@put it }
            invalid("brothers", field("brothers"), siblingCounts)?.let { return@put it }
            invalid("sisters", field("sisters"), siblingCounts)?.let { return@put it }
            val affluence = field("affluence")?.toIntOrNull()
            if (field("affluence") != null && (affluence == null || affluence !in 1..4)) {
                return@put Reply.error(400, "Please pick a financial status", "invalid_affluence")
            }
            val country = field("native_country")?.let { c -> places.firstOrNull { it.value == c } ?: return@put Reply.error(400, "Unknown country", "invalid_native_country") }
            val state = field("native_state")?.let { s -> country?.within?.firstOrNull { it.value == s } ?: return@put Reply.error(400, "Unknown state", "invalid_native_state") }
            field("native_city")?.let { c -> state?.within?.firstOrNull { it.value == c } ?: return@put Reply.error(400, "Unknown city", "invalid_native_city") }

            val saved = store.familyDetails.compute(member.memberlogin) { _, old ->
                val r = old ?: FamilyRecord()
                r.copy(
                    brothers = field("brothers") ?: r.brothers,
                    sisters = field("sisters") ?: r.sisters,
                    affluence = affluence ?: r.affluence,
                    fatherProfession = field("father_profession") ?: r.fatherProfession,
                    motherProfession = field("mother_profession") ?: r.motherProfession,
                    nativeCountry = field("native_country") ?: r.nativeCountry,
                    nativeState = field("native_state") ?: r.nativeState,
                    nativeCity = field("native_city") ?: r.nativeCity,
                    nativeDistrict = field("native_district") ?: r.nativeDistrict,
                    nativePlaceId = field("native_place_id") ?: r.nativePlaceId,
                    nativeLocality = field("native_locality") ?: r.nativeLocality,
                    nativeLat = field("native_lat") ?: r.nativeLat,
                    nativeLong = field("native_long") ?: r.nativeLong,
                    nativePlace = origin.get("native_place")?.takeUnless { it.isJsonNull }?.asString ?: r.nativePlace,
                )
            }!!
            store.pendingStopPages[member.memberlogin]?.remove("family-details")
            val data = JsonObject().apply {
                add("origin", JsonObject().apply { add("native_place", str(saved.nativePlace)) })
            }
            Reply.json(JsonObject().apply { add("data", data) })
        }

        router.get("/api/lookup/places") { req ->
            val countryValue = req.query["country"]?.takeIf { it.isNotEmpty() }
            val stateValue = req.query["state"]?.takeIf { it.isNotEmpty() }
            val list = when {
                countryValue == null -> places
                else -> {
                    val country = places.firstOrNull { it.value == countryValue }
                        ?: return@get Reply.error(404, "Unknown country", "country_not_found")
                    if (stateValue == null) country.within
                    else country.within.firstOrNull { it.value == stateValue }?.within
                        ?: return@get Reply.error(404, "Unknown state", "state_not_found")
                }
            }
            Reply.data(list.map { mapOf("display_value" to it.name, "value" to it.value) })
        }

        router.get("/api/profiles/{memberlogin}/stop-page/overview") { req ->
            val member = member(store, req).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val next = store.pendingStopPages[member.memberlogin]?.firstOrNull()
            Reply.json(mapOf("mireLixData" to mapOf("stopPage" to next)))
        }
    }

    private fun member(store: BackendStore, req: Request): Pair<Member?, Reply?> {
        val login = req.param("memberlogin")
        val member = store.members[login] ?: return null to Reply.error(404, "No such member", "member_not_found")
        if (req.header("X-Access-Token") != null) return SessionArea.authorize(store, req, login)
        return member to null
    }

    private fun invalid(name: String, value: String?, options: List<Pair<String, String>>): Reply? =
        if (value != null && options.none { it.second == value }) Reply.error(400, "Please pick a valid $name", "invalid_$name") else null

    private fun options(list: List<Pair<String, String>>) = com.google.gson.JsonArray().apply {
        list.forEach { (shown, value) -> add(JsonObject().apply { addProperty("display_value", shown); addProperty("value", value) }) }
    }

    private fun str(value: String?): JsonElement = value?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

    /** Every field of the app's FamilyNetworkModel, null when not answered. */
    private fun familyJson(r: FamilyRecord) = JsonObject().apply {
        add("brothers", str(r.brothers))
        add("sisters", str(r.sisters))
        add("affluence", r.affluence?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
        add("father_profession", str(r.fatherProfession))
        add("mother_profession", str(r.motherProfession))
        add("native_district", str(r.nativeDistrict))
        add("native_place_id", str(r.nativePlaceId))
        add("native_state", str(r.nativeState))
        add("native_lat", str(r.nativeLat))
        add("native_country", str(r.nativeCountry))
        add("native_city", str(r.nativeCity))
        add("native_long", str(r.nativeLong))
        add("native_locality", str(r.nativeLocality))
    }
}
