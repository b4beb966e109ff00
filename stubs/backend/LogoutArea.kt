// Backend stand-in: logout (the app's plain REST client posts it when the member logs out).
package backend

/**
 * POST /logout  form {abc (the access token), ml (memberlogin), appver, os, deviceid, auth, _ts, format}
 *               -> {"status": "200"}: the session of abc, which must be the member ml's, is closed in
 *                  the store; 401 when abc is no open session, 403 when it is another member's
 */
object LogoutArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.post("/logout") { req ->
            val fields = req.form()
            val token = fields["abc"].orEmpty()
            val member = store.memberForToken(token)
                ?: return@post Reply.error(401, "Session expired, please log in again", "unauthorized")
            if (member.memberlogin != fields["ml"]) return@post Reply.error(403, "Not allowed for this member", "forbidden")
            store.closeSession(token)
            Reply.json(mapOf("status" to "200"))
        }
    }
}
