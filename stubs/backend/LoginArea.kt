// Backend stand-in: the login screen's endpoints (email or member id with password, Google sign-in, guest tokens).
package backend

import com.google.android.gms.auth.api.signin.internal.GoogleIdTokens
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * POST /api/login       form {username (email or member login), password, appver, os, deviceid}
 *                       -> {"data": AuthData}: a new session's accessToken, uid, memberlogin and
 *                          nextAction PROFILE_ACTIVE; errors member_not_found_with_email (404) and
 *                          invalid_password (401)
 *                       form {username (the Google account's email), google_token (its ID token), ...}:
 *                          the token checked as Google's (else invalid_google_token, 401) and its email
 *                          the username's (else email_not_matched, 401); the member with that email is
 *                          signed in as above, none: member_not_found_with_gmail (404)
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
            fields["google_token"]?.let { token -> return@post googleLogin(store, username, token) }
            val member = store.findByLogin(username)
                ?: return@post Reply.error(404, "No profile is registered with $username", "member_not_found_with_email")
            if (store.deletedProfiles.containsKey(member.memberlogin)) {
                return@post Reply.error(404, "No profile is registered with $username", "member_not_found_with_email")
            }
            // A member who registered without a password (RegistrationArea) has none to match.
            if (member.password.isEmpty() || member.password != fields["password"]) {
                return@post Reply.error(401, "The password you entered is incorrect. Please try again.", "invalid_password")
            }
            signedIn(store, member)
        }
        router.post("/api/auth/guest") { _ ->
            val token = "guest-" + UUID.randomUUID().toString().replace("-", "")
            guestTokens += token
            Reply.data(mapOf("accessToken" to token, "access_token" to token))
        }
    }

    /** A new session for the member: the AuthData the app reads. */
    private fun signedIn(store: BackendStore, member: Member): Reply = Reply.data(
        mapOf(
            "accessToken" to store.openSession(member),
            "uid" to member.memberlogin,
            "memberlogin" to member.memberlogin,
            "nextAction" to "PROFILE_ACTIVE"
        )
    )

    private fun googleLogin(store: BackendStore, username: String, token: String): Reply {
        val email = GoogleIdTokens.verifiedEmail(token)
            ?: return Reply.error(401, "Your Google sign-in could not be verified. Please try again.", "invalid_google_token")
        if (!email.equals(username, ignoreCase = true)) {
            return Reply.error(401, "Your Google sign-in could not be verified. Please try again.", "email_not_matched")
        }
        val member = store.members.values.firstOrNull { it.email.equals(email, ignoreCase = true) && !store.deletedProfiles.containsKey(it.memberlogin) }
            ?: return Reply.error(404, "No profile is registered with $email", "member_not_found_with_gmail")
        return signedIn(store, member)
    }
}
