// Backend stand-in: the member's mobile number and its verification by a PIN sent by SMS, as the
// number verification screens (otp.verification.OtpVerificationApi) call them.
package backend

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Collections
import java.util.WeakHashMap

/** A member's mobile number: dialling code ("+91"), number and its country; verified once a PIN matched. */
data class MobileContact(
    val isd: String,
    val mobile: String,
    val country: String,
    val verified: Boolean = false,
) {
    /** The form the verify call names the number in: "code-number", e.g. "+91-9876543210". */
    val fullNumber: String get() = "$isd-$mobile"
}

/** A PIN sent to [number] ("code-number"); [sends] counts the PINs sent to the member so far. */
data class IssuedPin(val pin: String, val number: String, val sends: Int)

/**
 * PUT  /api/contact/{memberlogin}
 *      {"data": {"mob_isd", "mobile", "mobile_country"}, "metadata": {...}} -> {"data": {...contact}}:
 *      sets the member's mobile number (unverified). A number that is not 6 to 15 digits gives 400
 *      (invalid_mobile), one without its dialling code 400 (mob_isd_required).
 * POST /api/verification/save/{memberlogin}?type=sms  (same body)
 *      -> {"data": {"pin_sent": true, "mobile": .., "resend_after": 30}}: sends a new 4-digit PIN to
 *      that number (the member's number becomes it). At most [MAX_SENDS] PINs per member: more give
 *      429 (otp_limit_reached). A body without a number sends to the number last set; a number
 *      without its dialling code gives 400 (mob_isd_required).
 * PUT  /api/verification/{memberlogin}?type=phone
 *      {"data": {"pin", "verified_number": "code-number", "final_status"}, "metadata": {...}}
 *      -> {"data": {"verified": true, "verified_number": ..}}: a PIN that matches the last one sent
 *      to that number verifies it. No PIN sent gives 400 (pin_not_requested), a wrong PIN or number
 *      400 (invalid_pin).
 * Every call needs the member's session (X-Access-Token). [lastPin] gives the PIN a test would read
 * from the SMS.
 */
object OtpArea : BackendArea {
    const val MAX_SENDS = 5

    private class Tables {
        val contacts = java.util.concurrent.ConcurrentHashMap<String, MobileContact>()
        val pins = java.util.concurrent.ConcurrentHashMap<String, IssuedPin>()
        /** memberlogin -> who may see the member's number (a [PHONE_PRIVACY] id); [PHONE_PRIVACY]'s first until chosen. */
        val phonePrivacy = java.util.concurrent.ConcurrentHashMap<String, String>()
    }

    /** Who may see a member's number: the choices' ids and texts. */
    val PHONE_PRIVACY = linkedMapOf(
        "show_all" to "Visible to all members",
        "when_i_contact" to "Only to members I contact",
        "hide_my_number" to "Hide my number",
    )

    /** The member's choice of [PHONE_PRIVACY]. */
    fun phonePrivacy(store: BackendStore, memberlogin: String): String =
        tables(store).phonePrivacy[memberlogin] ?: PHONE_PRIVACY.keys.first()

    /** The settings batch's "phone_settings" part: the choices, the member's selected. */
    fun phoneSettingsPart(store: BackendStore, memberlogin: String): Map<String, Any> {
        val chosen = phonePrivacy(store, memberlogin)
        return mapOf("data" to mapOf("privacy_phone_settings_layer" to mapOf(
            "disabled" to false,
            "list" to PHONE_PRIVACY.map { (id, text) -> mapOf("id" to id, "text" to text, "selected" to (id == chosen), "disabled" to false) },
        )))
    }

    /** The settings batch's "privacy" part: the text of the member's phone choice. */
    fun privacyPart(store: BackendStore, memberlogin: String): Map<String, Any> =
        mapOf("data" to listOf(mapOf("privacy" to mapOf("phone" to PHONE_PRIVACY.getValue(phonePrivacy(store, memberlogin))))))

    /** Each server's store keeps its own numbers and PINs. */
    private val tables: MutableMap<BackendStore, Tables> = Collections.synchronizedMap(WeakHashMap())

    private fun tables(store: BackendStore): Tables = synchronized(tables) { tables.getOrPut(store) { Tables() } }

    private val random = SecureRandom()

    /** The member's mobile number as last set, or null. */
    fun contact(store: BackendStore, memberlogin: String): MobileContact? = tables(store).contacts[memberlogin]

    /** The last PIN sent to the member, or null. */
    fun lastPin(store: BackendStore, memberlogin: String): String? = tables(store).pins[memberlogin]?.pin

    /**
     * Sends a new PIN to the member's number (as /api/verification/save does, within [MAX_SENDS]),
     * for a step that the member confirms with it (the secure deletion); null when no more may be sent.
     */
    fun sendPin(store: BackendStore, memberlogin: String): IssuedPin? {
        val t = tables(store)
        val sends = (t.pins[memberlogin]?.sends ?: 0) + 1
        if (sends > MAX_SENDS) return null
        val pin = String.format("%04d", random.nextInt(10000))
        return IssuedPin(pin, t.contacts[memberlogin]?.fullNumber.orEmpty(), sends).also { t.pins[memberlogin] = it }
    }

    /** Whether [pin] is the last PIN sent to the member; a matching PIN is used up. */
    fun usePin(store: BackendStore, memberlogin: String, pin: String): Boolean {
        val t = tables(store)
        val issued = t.pins[memberlogin] ?: return false
        if (issued.pin.isEmpty() || issued.pin != pin) return false
        t.pins[memberlogin] = issued.copy(pin = "")
        return true
    }

    override fun install(router: Router, store: BackendStore) {
        router.put("/api/contact/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@put it }
            if (req.data().str("mob_isd").isEmpty()) return@put isdRequired()
            val contact = req.contact() ?: return@put invalidMobile()
            tables(store).contacts[login] = contact
            Reply.data(contact.toMap())
        }

        router.post("/api/verification/save/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@post it }
            val t = tables(store)
            if (req.data().str("mobile").isNotEmpty() && req.data().str("mob_isd").isEmpty()) return@post isdRequired()
            // Without a number in the body the PIN goes to the number last set.
            val contact = (if (req.data().str("mobile").isNotEmpty()) req.contact() else t.contacts[login])
                ?: return@post invalidMobile()
            val sends = (t.pins[login]?.sends ?: 0) + 1
            if (sends > MAX_SENDS) {
                return@post Reply.error(429, "You have requested too many PINs, please try again later", "otp_limit_reached")
            }
            // The number a PIN goes to becomes the member's number, not yet verified.
            t.contacts[login] = contact.copy(verified = false)
            val pin = String.format("%04d", random.nextInt(10000))
            t.pins[login] = IssuedPin(pin, contact.fullNumber, sends)
            Reply.data(mapOf("pin_sent" to true, "mobile" to contact.mobile, "mob_isd" to contact.isd, "resend_after" to 30))
        }

        router.put("/api/verification/{memberlogin}") { req ->
            val login = req.param("memberlogin")
            SessionArea.authorize(store, req, login).second?.let { return@put it }
            val t = tables(store)
            val issued = t.pins[login]
                ?: return@put Reply.error(400, "Please request a PIN first", "pin_not_requested")
            val data = req.data()
            val pin = data.str("pin")
            val number = data.str("verified_number")
            if (pin != issued.pin || (number.isNotEmpty() && number != issued.number)) {
                return@put Reply.error(400, "The PIN you entered is incorrect", "invalid_pin")
            }
            // A used PIN cannot verify again; the send count stays for the limit.
            t.pins[login] = issued.copy(pin = "")
            t.contacts.computeIfPresent(login) { _, c -> c.copy(verified = true) }
            Reply.data(mapOf("verified" to true, "verified_number" to issued.number))
        }
    }

    /** The number in the body's data, or null when it is not 6 to 15 digits. */
    private fun Request.contact(): MobileContact? {
        val data = data()
        val mobile = data.str("mobile").filter { !it.isWhitespace() }
        if (mobile.isEmpty()) return null
        if (mobile.length !in 6..15 || !mobile.all { it.isDigit() }) return null
        return MobileContact(isd = data.str("mob_isd"), mobile = mobile, country = data.str("mobile_country"))
    }

    private fun invalidMobile() = Reply.error(400, "Please enter a valid mobile number", "invalid_mobile")

    private fun isdRequired() = Reply.error(400, "Please choose your number's country code", "mob_isd_required")

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun MobileContact.toMap() = mapOf(
        "mob_isd" to isd,
        "mobile" to mobile,
        "mobile_country" to country,
        "verified" to verified,
    )
}
