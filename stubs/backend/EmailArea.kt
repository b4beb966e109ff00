// Backend stand-in: changing the member's email address (the account settings' email dialog).
package backend

import com.google.gson.JsonObject

/**
 * POST /api/users/{memberlogin}/validate  {"data": {"email"}}
 *      -> {"data": {"email": {"email", "available": true}}}: the address may become the member's: it is
 *      well formed (400 invalid_email) and no other member has it (400 email_address_already_registered).
 * PUT  /api/users/{memberlogin}/email  {"data": {"email", "password"?}}
 *      -> {"data": {"status": true, "error": "", "success": true}}: the member's email becomes the address
 *      (validated as above; a password sent, as the account settings' dialog does, must be the member's:
 *      401 invalid_password; the confirm-email screens send none); they sign in with it from then on, and
 *      it awaits confirmation (BackendStore.unconfirmedEmails).
 * POST /api/verification/{memberlogin}/resend-email-link
 *      -> {"data": {"success"}}: true when the member's address awaits confirmation (BackendStore.unconfirmedEmails):
 *      a confirmation link goes to it (BackendStore.confirmationLinks); false when it is confirmed already.
 * All need the member's session (X-Access-Token).
 */
object EmailArea : BackendArea {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/users/{memberlogin}/validate") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val email = req.data().str("email").trim()
            refusal(store, member, email)?.let { return@post it }
            Reply.data(mapOf("email" to mapOf("email" to email, "available" to true)))
        }
        router.put("/api/users/{memberlogin}/email") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val data = req.data()
            val email = data.str("email").trim()
            refusal(store, member, email)?.let { return@put it }
            if (data.has("password") && (member.password.isEmpty() || data.str("password") != member.password)) {
                return@put Reply.error(401, "The password you entered is incorrect. Please try again.", "invalid_password")
            }
            store.members[member.memberlogin] = member.copy(email = email)
            store.unconfirmedEmails += member.memberlogin
            Reply.data(mapOf("status" to true, "error" to "", "success" to true))
        }
        router.post("/api/verification/{memberlogin}/resend-email-link") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val unconfirmed = member.memberlogin in store.unconfirmedEmails
            if (unconfirmed) store.confirmationLinks.add(member.memberlogin to member.email)
            Reply.data(mapOf("success" to unconfirmed))
        }
    }

    /** Why [email] can't become [member]'s address, or null. */
    private fun refusal(store: BackendStore, member: Member, email: String): Reply? = when {
        !EMAIL.matches(email) -> Reply.error(400, "Please enter a valid email address", "invalid_email")
        store.members.values.any { it.memberlogin != member.memberlogin && it.email.equals(email, ignoreCase = true) } ->
            Reply.error(400, "This email address is already registered", "email_address_already_registered")
        else -> null
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
}
