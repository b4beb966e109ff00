// Backend stand-in: the session check the member's endpoints share (sessions are opened by LoginArea).
package backend

/**
 * Serves no endpoint of its own: the app signs in through LoginArea (POST /api/login), which opens
 * a session in the store. The areas whose endpoints act for one member check its token here.
 */
object SessionArea : BackendArea {
    override fun install(router: Router, store: BackendStore) = Unit

    /**
     * The member a request is made for: its X-Access-Token must be a session of [memberlogin].
     * Returns the member, or the error reply to send (401 no session, 403 another member's).
     */
    fun authorize(store: BackendStore, req: Request, memberlogin: String): Pair<Member?, Reply?> {
        val member = store.memberForToken(req.header("X-Access-Token"))
            ?: return null to Reply.error(401, "Session expired, please log in again", "unauthorized")
        if (member.memberlogin != memberlogin) return null to Reply.error(403, "Not allowed for this member", "forbidden")
        return member to null
    }
}
