// Backend stand-in: the login screen's endpoints (email or member id with password, guest tokens).
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * POST /api/login       form {username (email or member login), password, appver, os, deviceid}
 *                       -> {"data": AuthData}: a new session's accessToken, uid, memberlogin and
 *                          nextAction PROFILE_ACTIVE; errors member_not_found_with_email (404) and
 *                          invalid_password (401)
 * POST /api/auth/guest  -> {"data": {"accessToken", "access_token"}}: a token for the screens before
 *                          sign-in (the Retrofit login reads accessToken, the Ktor guest call access_token)
 */
object LoginArea : BackendArea {
    /** Guest tokens handed out (they open no member session). */
    val guestTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/login") { req ->
            val fields = req.form().takeIf { it.isNotEmpty() }
                ?: req.data().entrySet().associate { it.key to it.value.asString }
            val username = fields["username"]?.trim().orEmpty()
            if (username.isEmpty()) return@post Reply.error(400, "Please enter your Email ID", "username_required")
            val member = store.findByLogin(username)
                ?: return@post Reply.error(404, "No profile is registered with $username", "member_not_found_with_email")
            if (store.deletedProfiles.containsKey(member.memberlogin)) {
                return@post Reply.error(404, "No profile is registered with $username", "member_not_found_with_email")
            }
            // A member who registered without a password (RegistrationArea) has none to match.
            if (member.password.isEmpty() || member.password != fields["password"]) {
                return@post Reply.error(401, "The password you entered is incorrect. Please try again.", "invalid_password")
            }
            val token = store.openSession(member)
            Reply.data(
                mapOf(
                    "accessToken" to token,
                    "uid" to member.memberlogin,
                    "memberlogin" to member.memberlogin,
                    "nextAction" to "PROFILE_ACTIVE"
                )
            )
        }
        router.post("/api/auth/guest") { _ ->
            val token = "guest-" + UUID.randomUUID().toString().replace("-", "")
            guestTokens += token
            Reply.data(mapOf("accessToken" to token, "access_token" to token))
        }
    }
}
