// Backend stand-in: what a member gets of its own profile besides the edit pages: the biodata.
package backend

/**
 * GET /api/profiles/{memberlogin}/bio-data?access_token=..
 *     -> the member's biodata, a one-page PDF (application/pdf) that lists the member's details as
 *        the store keeps them: name, date of birth, height, profession, city, and the family
 *        details when kept. The access_token must be a session of the member (401 / 403 otherwise).
 */
object OwnProfileArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/profiles/{memberlogin}/bio-data") { req ->
            val member = store.memberForToken(req.query["access_token"])
                ?: return@get Reply.error(401, "Session expired, please log in again", "unauthorized")
            if (member.memberlogin != req.param("memberlogin")) return@get Reply.error(403, "Not allowed for this member", "forbidden")
            Reply(200, pdf(biodataLines(store, member)), "application/pdf")
        }
    }

    private fun biodataLines(store: BackendStore, m: Member): List<String> {
        val family = store.familyDetails[m.memberlogin]
        return listOf("Biodata", "Name: ${m.name}", "Gender: ${m.gender}") + listOfNotNull(
            m.birthDate?.let { "Date of birth: $it" }, m.height?.let { "Height: $it" },
            m.profession?.let { "Profession: $it" }, m.city?.let { "Lives in: $it" },
            family?.fatherProfession?.let { "Father's occupation: $it" },
            family?.motherProfession?.let { "Mother's occupation: $it" },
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
