// Backend stand-in: what a member keeps of its own profile besides the edit pages: the biodata and
// the horoscope's birth details.
package backend

/** A member's birth details for the horoscope: time of birth as hh:mm:ss; manglik Yes, No or Don't Know. */
data class Horoscope(val country: String, val city: String, val timeOfBirth: String, val manglik: String)

/**
 * GET /api/profiles/{memberlogin}/bio-data?access_token=..
 *     -> the member's biodata, a one-page PDF (application/pdf) that lists the member's details as
 *        the store keeps them: name, date of birth, height, profession, city, and the family
 *        details and birth details when kept. The access_token must be a session of the member
 *        (401 / 403 otherwise).
 * GET /api/astro/{memberlogin}?profileids=..&fieldset=details
 *     -> {"data": [{"details": {"country_of_birth", "city_of_birth", "time_of_birth", "manglik"}}]}:
 *        the birth details saved (`BackendStore.horoscopes`) of each profile asked (the member's own
 *        when none is named); profiles without any are left out.
 * PUT /api/astro/{memberlogin}  body {"data": {"horoscope": {"country", "city", "timeofbirth", "manglik"}}}
 *     -> {"data": 1}: the member's birth details are saved; 400 without a country or city, or with a
 *        time of birth that is not hh:mm:ss.
 * The astro calls need the member's session (X-Access-Token).
 */
object OwnProfileArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/profiles/{memberlogin}/bio-data") { req ->
            val member = store.memberForToken(req.query["access_token"])
                ?: return@get Reply.error(401, "Session expired, please log in again", "unauthorized")
            if (member.memberlogin != req.param("memberlogin")) return@get Reply.error(403, "Not allowed for this member", "forbidden")
            Reply(200, pdf(biodataLines(store, member)), "application/pdf")
        }
        router.get("/api/astro/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val ids = req.query["profileids"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { listOf(member.memberlogin) }
            Reply.data(ids.mapNotNull { store.horoscopes[it] }.map { h ->
                mapOf("details" to mapOf("country_of_birth" to h.country, "city_of_birth" to h.city, "time_of_birth" to h.timeOfBirth, "manglik" to h.manglik))
            })
        }
        router.put("/api/astro/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val given = req.data().getAsJsonObject("horoscope") ?: return@put Reply.error(400, "No birth details given", "horoscope_required")
            fun text(key: String) = given.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
            if (text("country").isEmpty() || text("city").isEmpty()) return@put Reply.error(400, "Please give the country and city of birth", "place_required")
            if (!Regex("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d").matches(text("timeofbirth"))) return@put Reply.error(400, "Please give the time of birth", "invalid_time")
            store.horoscopes[member.memberlogin] = Horoscope(text("country"), text("city"), text("timeofbirth"), text("manglik"))
            Reply.data(1)
        }
    }

    private fun biodataLines(store: BackendStore, m: Member): List<String> {
        val family = store.familyDetails[m.memberlogin]
        return listOf("Biodata", "Name: ${m.name}", "Gender: ${m.gender}") + listOfNotNull(
            m.birthDate?.let { "Date of birth: $it" }, m.height?.let { "Height: $it" },
            m.profession?.let { "Profession: $it" }, m.city?.let { "Lives in: $it" },
            family?.fatherProfession?.let { "Father's occupation: $it" },
            family?.motherProfession?.let { "Mother's occupation: $it" },
            store.horoscopes[m.memberlogin]?.let { "Born at ${it.timeOfBirth} in ${it.city}, ${it.country}" },
        )
    }

    /** A one-page PDF with [lines] of text. */
    private fun pdf(lines: List<String>): String {
        fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = "BT /F1 14 Tf 50 800 Td 18 TL\n" + lines.joinToString("\n") { "(${esc(it)}) Tj T*" } + "\nET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.toByteArray(Charsets.UTF_8).size} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString()
    }
}
