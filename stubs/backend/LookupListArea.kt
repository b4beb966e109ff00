// Backend stand-in: the option lists the registration pages pick from (education, occupations,
// income ranges, a country's states and cities, and employers).
package backend

import com.google.gson.JsonParser

/**
 * GET /api/list/decorate?fieldset=education
 *     -> {"data": {"education": [{"category_id", "category_name", "list": [{"id", "text", "fullform"}]}]}}
 * GET /api/list/decorate?fieldset=industry_occupation
 *     -> {"data": {"industry_occupation": [{"category_id", "category_name", "list": [{"id", "text"}]}]}}
 * GET /api/list?fieldset=income&fq={"income":{"country_id":C}}
 *     -> {"data": {"income": {"section": {"id", "value"}, "list": [{"id", "value"}]}}}: the ranges in
 *        C's currency (India's in lakhs, any other country's in US dollars)
 * GET /api/lookup/decorate?fieldset=location&fq={"location":{"country":[C],"hierarchy":"state"}}
 *     -> {"data": {"location": [{"country_name", "country_id", "frequent": [state names], "other": []}]}}
 * GET /api/lookup/decorate?fieldset=location&fq={"location":{"country":[C],"state":[S],"hierarchy":"city"}}
 *     -> {"data": {"location": [{"country_name", "country_id", "states": [{"state_name", "state_id",
 *        "list": {"frequent": [{"district", "district_display", "city_label", "city_display"}], "other": []}}]}]}}
 * GET /api/lookup?fieldset=employers&fq={"employers":{"full_name":"LIKE:%Q%","acronym":"LIKE:%Q%"}}
 *     -> {"data": {"employers": [{"full_name", "acronym"}]}}: those whose name or acronym holds Q (all for an empty Q)
 * C and S may be given by name or by code (FamilyDetailsArea.places); an unknown one gives an empty list. Any
 * other list: 404.
 */
object LookupListArea : BackendArea {

    /** Education levels and the qualifications in each. */
    val educations = listOf(
        "Engineering" to listOf("B.E / B.Tech" to "Bachelor of Engineering / Technology", "M.E / M.Tech" to "Master of Engineering / Technology"),
        "Computers" to listOf("BCA" to "Bachelor of Computer Applications", "MCA" to "Master of Computer Applications"),
        "Arts / Science / Commerce" to listOf("B.Sc" to "Bachelor of Science", "B.Com" to "Bachelor of Commerce", "M.Sc" to "Master of Science"),
        "Medicine" to listOf("MBBS" to "Bachelor of Medicine and Surgery", "MD / MS" to "Doctor of Medicine / Master of Surgery"),
        "Management" to listOf("BBA" to "Bachelor of Business Administration", "MBA / PGDM" to "Master of Business Administration"),
    )

    /** Industries and the occupations in each. */
    val occupations = listOf(
        "IT & Software" to listOf("Software Developer / Programmer", "Software Consultant", "Project Manager - IT"),
        "Medical & Healthcare" to listOf("Doctor", "Nurse", "Pharmacist"),
        "Finance & Banking" to listOf("Chartered Accountant", "Banking Professional", "Financial Analyst"),
        "Education" to listOf("Teacher", "Professor / Lecturer"),
    )

    /** Employers, by full name and acronym. */
    val employers = listOf(
        "Tata Consultancy Services" to "TCS", "Infosys Limited" to "INFY", "State Bank of India" to "SBI",
        "Larsen & Toubro" to "L&T", "Own business" to "SELF",
    )

    private val incomesIndia = listOf("Upto INR 1 Lakh", "INR 1 Lakh to 5 Lakh", "INR 5 Lakh to 10 Lakh", "INR 10 Lakh to 20 Lakh", "INR 20 Lakh and above")
    private val incomesElsewhere = listOf("Upto USD 40K", "USD 40K to 80K", "USD 80K to 120K", "USD 120K and above")

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/list/decorate") { req ->
            when (req.query["fieldset"]) {
                "education" -> Reply.data(mapOf("education" to educations.mapIndexed { i, (category, list) ->
                    mapOf("category_id" to "$i", "category_name" to category,
                        "list" to list.map { (short, full) -> mapOf("id" to short, "text" to short, "fullform" to full) })
                }))
                "industry_occupation" -> Reply.data(mapOf("industry_occupation" to occupations.mapIndexed { i, (category, list) ->
                    mapOf("category_id" to "$i", "category_name" to category, "list" to list.map { mapOf("id" to it, "text" to it) })
                }))
                else -> Reply.error(404, "No such list: ${req.query["fieldset"]}", "not_found")
            }
        }
        router.get("/api/list") { req ->
            if (req.query["fieldset"] != "income") return@get Reply.error(404, "No such list: ${req.query["fieldset"]}", "not_found")
            val country = filter(req, "income")?.get("country_id")?.asString
            val place = place(country)
            val ranges = if (place?.value == "IN") incomesIndia else incomesElsewhere
            Reply.data(mapOf("income" to mapOf(
                "section" to mapOf("id" to (place?.value ?: ""), "value" to (place?.name ?: "")),
                "list" to ranges.map { mapOf("id" to it, "value" to it) },
            )))
        }
        router.get("/api/lookup") { req ->
            if (req.query["fieldset"] != "employers") return@get Reply.error(404, "No such list: ${req.query["fieldset"]}", "not_found")
            val asked = filter(req, "employers")?.get("full_name")?.asString.orEmpty().removePrefix("LIKE:").trim('%')
            Reply.data(mapOf("employers" to employers.filter { (name, acronym) -> name.contains(asked, true) || acronym.contains(asked, true) }
                .map { (name, acronym) -> mapOf("full_name" to name, "acronym" to acronym) }))
        }
        router.get("/api/lookup/decorate") { req ->
            val location = filter(req, "location") ?: return@get Reply.error(404, "No such list: ${req.query["fieldset"]}", "not_found")
            val country = place(location.getAsJsonArray("country")?.firstOrNull()?.asString)
                ?: return@get Reply.data(mapOf("location" to emptyList<Any>()))
            val states = country.within
            val answer: Map<String, Any> = if (location.get("hierarchy")?.asString == "city") {
                val asked = location.getAsJsonArray("state")?.firstOrNull()?.asString
                val state = states.firstOrNull { it.name.equals(asked, true) || it.value.equals(asked, true) }
                mapOf("country_name" to country.name, "country_id" to country.value, "states" to listOfNotNull(state?.let { s ->
                    mapOf("state_name" to s.name, "state_id" to s.value, "list" to mapOf(
                        "frequent" to s.within.map { mapOf("district" to it.value, "district_display" to it.name, "city_label" to it.name, "city_display" to it.name) },
                        "other" to emptyList<Any>(),
                    ))
                }))
            } else {
                mapOf("country_name" to country.name, "country_id" to country.value, "frequent" to states.map { it.name }, "other" to emptyList<String>())
            }
            Reply.data(mapOf("location" to listOf(answer)))
        }
    }

    /** The fq parameter's object for [field], if given. */
    private fun filter(req: Request, field: String) =
        req.query["fq"]?.let { runCatching { JsonParser.parseString(it).asJsonObject.getAsJsonObject(field) }.getOrNull() }

    private fun place(country: String?): Place? =
        FamilyDetailsArea.places.firstOrNull { it.name.equals(country, true) || it.value.equals(country, true) }
}
