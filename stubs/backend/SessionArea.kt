// Backend stand-in: members and sign-in sessions.
package backend

/**
 * POST /api/members            {"data":{"email","password","name","gender"}} -> new member
 * POST /api/auth/login         {"data":{"username" (login or email),"password"}} -> {"data":{memberlogin, access_token}}
 * POST /api/auth/logout        (X-Access-Token) -> ends that session
 * GET  /api/auth/session       (X-Access-Token) -> the member the token belongs to
 */
object SessionArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.post("/api/members") { req ->
            val d = req.data()
            val email = d.get("email")?.asString ?: return@post Reply.error(400, "email is required", "email_required")
            val password = d.get("password")?.asString ?: return@post Reply.error(400, "password is required", "password_required")
            if (store.findByLogin(email) != null) return@post Reply.error(409, "This email is already registered", "email_exists")
            val login = "M" + (100000 + store.members.size + 1)
            val member = store.addMember(
                Member(login, email, password, d.get("name")?.asString ?: email.substringBefore('@'), d.get("gender")?.asString ?: "Female")
            )
            Reply.data(mapOf("memberlogin" to member.memberlogin, "email" to member.email, "name" to member.name), 201)
        }
        router.post("/api/auth/login") { req ->
            val d = req.data().takeIf { it.size() > 0 } ?: req.form().let { f ->
                com.google.gson.JsonObject().apply { f.forEach { (k, v) -> addProperty(k, v) } }
            }
            val username = d.get("username")?.asString ?: d.get("email")?.asString
            val member = username?.let { store.findByLogin(it) }
            if (member == null || member.password != d.get("password")?.asString) {
                Reply.error(401, "Incorrect login or password", "invalid_credentials")
            } else {
                Reply.data(mapOf("memberlogin" to member.memberlogin, "access_token" to store.openSession(member)))
            }
        }
        router.post("/api/auth/logout") { req ->
            val token = req.header("X-Access-Token")
            if (store.memberForToken(token) == null) Reply.error(401, "Not signed in", "unauthorized")
            else {
                store.closeSession(token!!)
                Reply.data(mapOf("logged_out" to true))
            }
        }
        router.get("/api/auth/session") { req ->
            val member = store.memberForToken(req.header("X-Access-Token"))
                ?: return@get Reply.error(401, "Not signed in", "unauthorized")
            Reply.data(mapOf("memberlogin" to member.memberlogin, "email" to member.email, "name" to member.name))
        }
    }

    /**
     * The member a request is made for: its token must belong to [memberlogin]'s session.
     * Returns the member, or the error reply to send.
     */
    fun authorize(store: BackendStore, req: Request, memberlogin: String): Pair<Member?, Reply?> {
        val member = store.memberForToken(req.header("X-Access-Token"))
            ?: return null to Reply.error(401, "Session expired, please log in again", "unauthorized")
        if (member.memberlogin != memberlogin) return null to Reply.error(403, "Not allowed for this member", "forbidden")
        return member to null
    }
}
