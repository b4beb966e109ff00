// Backend stand-in: the member's ID verification (the add-ID-details form).
package backend

import com.google.gson.JsonObject

/**
 * POST /api/profiles/{memberlogin}/digital-id  {"data": {"type", "name", "number"}}
 *      -> {"data": {"status": true}}: the member's ID is marked submitted (store.digitalIds); a name or number
 *      missing is refused (400 invalid_id_details); a member whose ID is already submitted gets 400
 *      digital_id_already_verified.
 * POST /api/profiles/{memberlogin}/digital-id/aadhaar  {"data": {"type", "callback_url", "cancel_url"}}
 *      -> {"data": {"id", "url"}}: a transaction for the vendor's Aadhaar page, its id made from the member and
 *      the time, the page the callback address with it.
 * Both need the member's session (X-Access-Token).
 */
object DigitalIdArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.post("/api/profiles/{memberlogin}/digital-id") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val data = req.data()
            val id = DigitalId(data.str("type"), data.str("name").trim(), data.str("number").trim())
            when {
                id.name.isEmpty() || id.number.isEmpty() -> Reply.error(400, "Please enter the name and number on your ID", "invalid_id_details")
                store.digitalIds.containsKey(member.memberlogin) -> Reply.error(400, "Your ID is already verified", "digital_id_already_verified")
                else -> {
                    store.digitalIds[member.memberlogin] = id
                    Reply.data(mapOf("status" to true))
                }
            }
        }
        router.post("/api/profiles/{memberlogin}/digital-id/aadhaar") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val id = "${member.memberlogin}-${System.currentTimeMillis()}"
            Reply.data(mapOf("id" to id, "url" to req.data().str("callback_url") + "?transaction=" + id))
        }
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
}
