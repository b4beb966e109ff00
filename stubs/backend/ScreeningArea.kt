// Backend stand-in: the registration's screening stops (the liveness selfie, the multiple-profiles confirmation).
package backend

import com.google.gson.JsonParser

/**
 * POST /api/profiles/{memberlogin}/selfie-verification  multipart: "data" (the check's outcome, JSON) and "selfie"
 *      (the image) -> {"data": {"status": "submitted"}}: the member's selfie is kept (store.selfies, the member
 *      marked selfie submitted) and "selfie-verification" leaves their pending stop pages; no image: 400
 *      selfie_missing.
 * POST /api/profiles/{memberlogin}/multiple-profiles  form (remarks, confirm_action=multiple-profiles)
 *      -> {"rogDltOtrData": {"stopPage", "doLogin"}}: "multiple-profiles" leaves the pending stop pages; the next
 *      pending page, or, with none left, the member's session token to log in with.
 * GET /stop-page/overview (the registration's overview client): the member's first pending stop page, as
 *      FamilyDetailsArea's overview answers it.
 * The POSTs need the member's session (X-Access-Token).
 */
object ScreeningArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.post("/api/profiles/{memberlogin}/selfie-verification") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val parts = parts(req)
            val selfie = parts["selfie"]?.takeIf { it.second.isNotEmpty() }
                ?: return@post Reply.error(400, "Please take a selfie", "selfie_missing")
            val probability = runCatching {
                JsonParser.parseString(parts["data"]?.second.orEmpty()).asJsonObject.getAsJsonObject("data")
                    .getAsJsonObject("face_similarity").getAsJsonObject("liveness").get("probability").asDouble
            }.getOrNull()
            store.selfies[member.memberlogin] = Selfie(selfie.first, selfie.second.length, probability)
            store.pendingStopPages[member.memberlogin]?.remove("selfie-verification")
            Reply.data(mapOf("status" to "submitted"))
        }
        // The overview as the registration's overview client asks for it: on the member host, the member by the
        // session token it sends ("abc", or X-Access-Token; a profile in review sends it as "reg_logger").
        router.get("/stop-page/overview") { req ->
            val member = store.memberForToken(req.header("abc") ?: req.header("X-Access-Token") ?: req.header("reg_logger"))
                ?: return@get Reply.error(401, "Session expired, please log in again", "unauthorized")
            Reply.json(mapOf("mireLixData" to mapOf("stopPage" to store.pendingStopPages[member.memberlogin]?.firstOrNull())))
        }
        router.post("/api/profiles/{memberlogin}/multiple-profiles") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            store.pendingStopPages[member.memberlogin]?.remove("multiple-profiles")
            val next = store.pendingStopPages[member.memberlogin]?.firstOrNull()
            val token = if (next == null) store.sessions.entries.firstOrNull { it.value == member.memberlogin }?.key else null
            Reply.json(mapOf("rogDltOtrData" to mapOf("stopPage" to next, "doLogin" to token)))
        }
    }

    /** A multipart body's parts by name: the file name (empty for a field) and the content (one char a byte). */
    private fun parts(req: Request): Map<String, Pair<String, String>> {
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
        return String(req.raw, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = head.substringAfter("name=\"", "").substringBefore('"').takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val fileName = head.substringAfter("filename=\"", "").substringBefore('"')
            name to (fileName to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }
}
