// Backend stand-in: hiding and deleting one's profile (the hide / delete screens under Account settings).
package backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/** A deleted profile: the member as they were, the reason they gave, and the token the success story is sent with. */
data class DeletedProfile(val member: Member, val reason: String, val subReason: String, val remarks: String, val token: String)

/**
 * PUT /api/profiles/{memberlogin}/hide     {"data": {"hide_account_till": days}} -> {"data": {"hide_profile_till_date"}}:
 *     the profile is hidden from other members' matches until that date (`BackendStore.hiddenTill`);
 *     days must be 7, 14 or 30 (no period picked sends 0: 400 hide_period_required)
 * PUT /api/profiles/{memberlogin}/unhide   -> {"data": {}}: shown again
 * DELETE /api/profiles/{memberlogin}       {"data": {"reason", "sub_reason", "remarks"}} -> {"data": {"status", "delProfileToken"}}:
 *     the profile is deleted (`BackendStore.deletedProfiles`): it no longer signs in or shows in matches;
 *     the open session stays until the app logs out
 * POST /api/otp/{memberlogin}/send         {"data": {"type": "delete_profile"}} -> {"data": {"is_sent", "text_message"}}:
 *     sends the member a 4-digit OTP (OtpArea, by SMS; at most OtpArea.MAX_SENDS: 429 otp_resend_limit_exceeded)
 * DELETE /api/profiles/secure/{memberlogin} {"data": {"reason", "sub_reason", "remarks", "otp"}} -> as DELETE above:
 *     deletes the profile when the OTP is the last one sent (no OTP sent: 400 invalid_otp_req; another: 400 invalid_otp)
 * Each on the member's session.
 * GET /my-zalvara/display-settings?abc=..&ml=..&settingKey=..  (the account settings' Zend call, the token in abc)
 *     -> {"data": {"hide_delete": {"hide_profile_till_date"}}, "status": "200"}: until when the profile is
 *        hidden (null when it is not); 401 when abc is no open session, 403 when it is another member's
 */
object AccountDeleteArea : BackendArea {
    private val hidePeriods = setOf(7, 14, 30)
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)

    override fun install(router: Router, store: BackendStore) {
        router.put("/api/profiles/{memberlogin}/hide") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            val days = req.data().get("hide_account_till")?.asInt ?: 0
            if (days !in hidePeriods) return@put Reply.error(400, "Please select how long to hide your profile", "hide_period_required")
            val till = LocalDate.now().plusDays(days.toLong())
            store.hiddenTill[member.memberlogin] = till
            Reply.data(mapOf("hide_profile_till_date" to till.format(dateFormat)))
        }
        router.get("/my-zalvara/display-settings") { req ->
            val member = store.memberForToken(req.query["abc"]) ?: return@get Reply.error(401, "Session expired, please log in again", "unauthorized")
            if (member.memberlogin != req.query["ml"]) return@get Reply.error(403, "Not allowed for this member", "forbidden")
            val till = store.hiddenTill[member.memberlogin]?.takeIf { it.isAfter(LocalDate.now()) }
            Reply.json(mapOf("data" to mapOf("hide_delete" to mapOf("hide_profile_till_date" to till?.format(dateFormat))), "status" to "200"))
        }
        router.put("/api/profiles/{memberlogin}/unhide") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@put it }; m!! }
            store.hiddenTill.remove(member.memberlogin)
            Reply.data(emptyMap<String, Any>())
        }
        router.post("/api/otp/{memberlogin}/send") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            OtpArea.sendPin(store, member.memberlogin)
                ?: return@post Reply.error(429, "You have requested too many OTPs, please try again later", "otp_resend_limit_exceeded")
            Reply.data(mapOf("is_sent" to true, "text_message" to "An OTP has been sent to your registered mobile number"))
        }
        router.delete("/api/profiles/secure/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@delete it }; m!! }
            if (store.deletedProfiles.containsKey(member.memberlogin)) return@delete Reply.error(404, "This profile has been deleted", "profile_deleted")
            val body = req.data()
            fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            if (OtpArea.lastPin(store, member.memberlogin).isNullOrEmpty()) return@delete Reply.error(400, "Please request an OTP first", "invalid_otp_req")
            if (!OtpArea.usePin(store, member.memberlogin, field("otp"))) return@delete Reply.error(400, "The OTP you entered is incorrect", "invalid_otp")
            deleteProfile(store, member, ::field)
        }
        router.delete("/api/profiles/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@delete it }; m!! }
            if (store.deletedProfiles.containsKey(member.memberlogin)) return@delete Reply.error(404, "This profile has been deleted", "profile_deleted")
            val body = req.data()
            fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            deleteProfile(store, member, ::field)
        }
    }

    /** Deletes the member's profile with the reason, sub-reason and remarks given. */
    private fun deleteProfile(store: BackendStore, member: Member, field: (String) -> String): Reply {
        val deleted = DeletedProfile(member, field("reason"), field("sub_reason"), field("remarks"), UUID.randomUUID().toString().replace("-", ""))
        store.deletedProfiles[member.memberlogin] = deleted
        store.hiddenTill.remove(member.memberlogin)
        return Reply.data(mapOf("status" to true, "delProfileToken" to deleted.token))
    }
}
