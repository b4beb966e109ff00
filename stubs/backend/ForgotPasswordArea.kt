// Backend stand-in: forgot password, as the forgot-password screens (passwordreset.ForgotPasswordApi)
// call it: an OTP sent to the member's email or mobile, its check, and the new password.
package backend

import java.security.SecureRandom
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** A reset under way: the member, the last OTP sent, whether it was verified, and how many were sent. */
data class PasswordReset(val memberlogin: String, val otp: String, val verified: Boolean, val sends: Int)

/**
 * Every call needs a token of the screens before sign-in (X-Access-Token: a guest token from
 * POST /api/auth/guest, or a member's session): none or an unknown one gives 401 (unauthorized).
 *
 * POST /api/forgot-password/otp         form {username (email or mobile), retry}
 *      -> {"data": {"message", "mobile", "token"}}: sends a new 4-digit OTP to the member and opens a
 *      reset (its token; a retry for the same member keeps the reset and its token). No member with
 *      that email or mobile gives 400 (member_not_found_with_email / member_not_found_with_mobile);
 *      more than [MAX_SENDS] OTPs for one reset 429 (otp_limit_reached).
 * POST /api/forgot-password/otp/verify  form {otp, token} -> {"data": {"verified": true, "token"}}:
 *      an OTP that matches the reset's last one verifies it; a wrong one 400 (invalid_otp), an
 *      unknown token 400 (reset_expired).
 * POST /api/forgot-password/reset       form {password, otp, token}
 *      -> {"data": {"status": "password-changed", "message"}}: a verified reset with its OTP sets the
 *      member's new password and is closed. Not verified or another OTP gives 400 (invalid_otp), a
 *      password under 4 characters 400 (invalid_password).
 * [lastOtp] gives the OTP a test would read from the mail or SMS.
 */
object ForgotPasswordArea : BackendArea {
    const val MAX_SENDS = 5

    /** Each server's store keeps its own resets (reset token -> reset). */
    private val tables: MutableMap<BackendStore, MutableMap<String, PasswordReset>> =
        Collections.synchronizedMap(WeakHashMap())

    private fun resets(store: BackendStore) = synchronized(tables) { tables.getOrPut(store) { ConcurrentHashMap() } }

    private val random = SecureRandom()

    /** The last OTP sent to the member for a reset still open, or null. */
    fun lastOtp(store: BackendStore, memberlogin: String): String? =
        resets(store).values.firstOrNull { it.memberlogin == memberlogin }?.otp

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/forgot-password/otp") { req ->
            unauthorized(store, req)?.let { return@post it }
            val username = req.form()["username"]?.trim().orEmpty()
            val byEmail = username.any { it.isLetter() }
            val member = (if (byEmail) store.findByLogin(username) else memberByMobile(store, username))
                ?: return@post if (byEmail) {
                    Reply.error(400, "No profile is registered with $username", "member_not_found_with_email")
                } else {
                    Reply.error(400, "No profile is registered with this mobile number", "member_not_found_with_mobile")
                }
            val resets = resets(store)
            val open = resets.entries.firstOrNull { it.value.memberlogin == member.memberlogin }
            val sends = (open?.value?.sends ?: 0) + 1
            if (sends > MAX_SENDS) {
                return@post Reply.error(429, "You have requested too many OTPs, please try again later", "otp_limit_reached")
            }
            val token = open?.key ?: UUID.randomUUID().toString().replace("-", "")
            resets[token] = PasswordReset(member.memberlogin, String.format("%04d", random.nextInt(10000)), false, sends)
            val mobile = OtpArea.contact(store, member.memberlogin)?.mobile.orEmpty()
            val sentTo = if (byEmail) member.email else mobile
            Reply.data(
                mapOf(
                    "message" to "We have sent an OTP to $sentTo",
                    "mobile" to if (mobile.length > 4) "X".repeat(mobile.length - 4) + mobile.takeLast(4) else mobile,
                    "token" to token
                )
            )
        }

        router.post("/api/forgot-password/otp/verify") { req ->
            unauthorized(store, req)?.let { return@post it }
            val form = req.form()
            val token = form["token"].orEmpty()
            val reset = resets(store)[token]
                ?: return@post Reply.error(400, "Your request has expired, please request a new OTP", "reset_expired")
            if (form["otp"] != reset.otp) {
                return@post Reply.error(400, "The OTP you entered is incorrect", "invalid_otp")
            }
            resets(store)[token] = reset.copy(verified = true)
            Reply.data(mapOf("verified" to true, "token" to token))
        }

        router.post("/api/forgot-password/reset") { req ->
            unauthorized(store, req)?.let { return@post it }
            val form = req.form()
            val token = form["token"].orEmpty()
            val reset = resets(store)[token]
                ?: return@post Reply.error(400, "Your request has expired, please request a new OTP", "reset_expired")
            if (!reset.verified || form["otp"] != reset.otp) {
                return@post Reply.error(400, "The OTP you entered is incorrect", "invalid_otp")
            }
            val password = form["password"].orEmpty()
            if (password.length < 4) {
                return@post Reply.error(400, "Your password must have at least 4 characters", "invalid_password")
            }
            val member = store.members[reset.memberlogin]
                ?: return@post Reply.error(400, "Your request has expired, please request a new OTP", "reset_expired")
            store.members[member.memberlogin] = member.copy(password = password)
            resets(store).remove(token)
            Reply.data(mapOf("status" to "password-changed", "message" to "Your password has been reset"))
        }
    }

    /** 401 unless the request carries a guest token or a member's session. */
    private fun unauthorized(store: BackendStore, req: Request): Reply? {
        val token = req.header("X-Access-Token")
        if (token != null && (token in LoginArea.guestTokens || store.memberForToken(token) != null)) return null
        return Reply.error(401, "Session expired, please try again", "unauthorized")
    }

    private fun memberByMobile(store: BackendStore, mobile: String): Member? {
        val digits = mobile.filter { it.isDigit() }
        if (digits.isEmpty()) return null
        return store.members.values.firstOrNull { m ->
            OtpArea.contact(store, m.memberlogin)?.mobile?.let { it == digits || digits.endsWith(it) } == true
        }
    }
}
