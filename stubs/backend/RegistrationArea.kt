// Backend stand-in: registration of a new profile (the first registration pages' "create account").
package backend

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/** What a new member gave at registration; the member's account is in BackendStore.members. */
data class RegisteredProfile(
    val memberlogin: String,
    val profileFor: String,
    val gender: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate,
    val religion: String?,
    val motherTongue: String?,
    val country: String?,
    val email: String,
    val mobileCountryCode: String?,
    val mobile: String?,
    /** Whether the mobile was verified by an OTP of a mobile sign-up (POST /api/otp/regwithmobile/validate) before. */
    val mobileVerified: Boolean = false,
    /** What the second registration step's pages saved (PATCH /api/profiles/{memberlogin}): field -> value. */
    val details: Map<String, String> = emptyMap(),
)

/**
 * POST /api/profiles/user-save
 *      {"profile_for", "gender", "first_name", "last_name", "dob" (yyyy-MM-dd), "religion",
 *       "mother_tongue", "country", "email", "mobile_country_code", "mobile"} (a JSON object, or
 *      the same under "data"), sent with a guest token (POST /api/auth/guest) or none
 *      -> {"data": {"account": {"memberlogin"}}, "access_token"}: the new member is added to the
 *         store (BackendStore.members, details in BackendStore.registrations) with a session, whose
 *         token is the access_token. Errors (400 unless said): first_name_required,
 *         last_name_required, gender_required, invalid_dob, under_age (18 for a woman, 21 for a
 *         man), invalid_email, email_address_already_registered (409), invalid_mobile (6 to 15
 *         digits), mobile_already_registered (409). The app sends the registration's meta data
 *         (signup_type, session_id, form_name, ...) along; it is not kept.
 * PATCH /api/profiles/{memberlogin}  {"data": {field: value, ...}, "metadata": {...}}, on the member's
 *      session: the second registration step's pages (marital status, height, diet, state, city,
 *      education, working with/as, company, income, about me, ...; the redesigned page 2 sends them in
 *      sections, {"basic": {...}, "location": {...}, ...}, whose non-empty values are taken, its
 *      occupation as working_as and employer as company, and the sections are answered as sent as "data");
 *      the non-null values are added to
 *      the registration's details (a member who did not register here: 404), and height, city,
 *      profession (working as) and about me to the member's profile.
 *      -> {"data": the details, "rog_status": {"is_rog": "N", "next_page", "status": "green"},
 *      "stop_page": {"improve_family_details"}}: the profile is created (green), no screening; next
 *      comes "family-details" while the member has none saved. When the mobile number is another
 *      member's (multiple profiles), the profile goes to review: status "orange", is_rog "Y", and the
 *      member's pending stop pages are multiple-profiles, selfie-verification, profile-screening. An about me under 50 characters:
 *      400 about_me_too_short, unless it is the one the app suggested (metadata.abtme_hid: the create's about me).
 * PATCH /api/contacts/{memberlogin}  {"data": {"mob_isd", "mobile", "mobile_country"}}, on the member's session: the
 *      number a page 2 asked for (page 1.4 had none) becomes the registration's -> "ok"; a number that is not 6 to 15
 *      digits: 400 invalid_mobile, a member who did not register here: 404.
 * POST /api/users/guest/validate  {"data": {"email"}}  (the sign-up email, checked as it is typed)
 *      -> the email as a JSON string when no member has it; 409 email_address_already_registered
 *         when one has, 400 invalid_email when it is no address.
 * POST /api/otp/regwithmobile/send  {"data": {"country", "type", "id", "country_code", "mobile"}}, with a
 *      guest token (the sign-up by mobile number)
 *      -> {"data": {"id", "sent": true, "message"}}: sends a new 4-digit OTP to the number and opens a
 *      mobile sign-up, whose id the app sends back; a send with the id of the same number's sign-up
 *      (a resend) keeps it. A number that is not 6 to 15 digits gives 400 (invalid_mobile), a registered
 *      one 409 (mobile_already_registered), more than [MAX_OTP_SENDS] OTPs for one sign-up 429
 *      (reg_otp_resend_limit_exceeded); no token or an unknown one 401 (unauthorized).
 * POST /api/otp/regwithmobile/validate  {"data": {"type", "id", "text" (the OTP)}}
 *      -> {"data": {"id", "verified": true}}: an OTP that matches the sign-up's last one verifies its
 *      number; a wrong one gives 400 (invalid_otp), an unknown id 400 (reg_flow_expired). A profile
 *      then registered (user-save) with that number is mobileVerified. [lastMobileOtp] gives the OTP
 *      a test would read from the SMS.
 * POST /proxy/android/v1/api/android/appLaunch/batch  {"updateLogin": {"data": {"autologin_token"}},
 *      "batch": {name: {"method", "query", "relative_url"}, ...}}: the app-launch batch with which a new
 *      member's registration opens her session (regMode)
 *      -> {"data": {"updateLogin": {"data": {"accessToken", "uid", "memberlogin", "nextAction": "PROFILE_ACTIVE"}},
 *      "batch": {"experiments": {"data": {"campaigns": {key: {"bucket"}}}}}}}: the session of the token's
 *      member, and her bucket in each experiment the batch's experiments item asks for (its cids and
 *      analytical_cids, BackendStore.bucketFor); an unknown token: 401 (unauthorized).
 */
object RegistrationArea : BackendArea {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    const val MAX_OTP_SENDS = 5

    /** The redesigned page 2's section fields kept under the flat form's names. */
    private val SECTION_NAMES = mapOf("occupation" to "working_as", "employer" to "company")

    /** The non-empty values of the sections ({"basic": {...}, "location": {...}, ...}) of a profile or draft, by field. */
    fun sectionValues(sent: com.google.gson.JsonObject): Map<String, String> =
        sent.entrySet().filter { (_, v) -> v.isJsonObject }
            .flatMap { (_, v) -> v.asJsonObject.entrySet() }
            .filter { (_, v) -> v.isJsonPrimitive && v.asString.isNotBlank() }
            .associate { (k, v) -> (SECTION_NAMES[k] ?: k) to v.asString.trim() }

    /** A sign-up by mobile under way: its number, the last OTP sent, how many were sent, verified once an OTP matched. */
    data class MobileSignUp(val id: String, val countryCode: String, val country: String, val mobile: String, val otp: String, val sends: Int, val verified: Boolean = false)

    /** Each server's store keeps its own mobile sign-ups (id -> sign-up). */
    private val mobileSignUps: MutableMap<BackendStore, MutableMap<String, MobileSignUp>> =
        java.util.Collections.synchronizedMap(java.util.WeakHashMap())

    private fun mobileSignUps(store: BackendStore) =
        synchronized(mobileSignUps) { mobileSignUps.getOrPut(store) { java.util.concurrent.ConcurrentHashMap() } }

    private val random = java.security.SecureRandom()

    /** The last OTP sent to [mobile] for a sign-up by mobile, or null. */
    fun lastMobileOtp(store: BackendStore, mobile: String): String? =
        mobileSignUps(store).values.firstOrNull { it.mobile == mobile }?.otp

    override fun install(router: Router, store: BackendStore) {
        installEmailCheck(router, store)
        installMobileSignUp(router, store)
        installPage2(router, store)
        installLaunchBatch(router, store)
        router.post("/api/profiles/user-save") { req ->
            val body = req.data()
            fun field(name: String): String? = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }

            val first = field("first_name") ?: return@post Reply.error(400, "Please enter the first name", "first_name_required")
            val last = field("last_name") ?: return@post Reply.error(400, "Please enter the last name", "last_name_required")
            val gender = field("gender")?.let { g -> listOf("Male", "Female").firstOrNull { it.equals(g, true) } }
                ?: return@post Reply.error(400, "Please select the gender", "gender_required")
            val dob = try {
                LocalDate.parse(field("dob") ?: "")
            } catch (e: DateTimeParseException) {
                return@post Reply.error(400, "Please enter a valid date of birth", "invalid_dob")
            }
            val minimumAge = if (gender == "Male") 21 else 18
            if (Period.between(dob, LocalDate.now()).years < minimumAge) {
                return@post Reply.error(400, "The minimum age to register is $minimumAge years", "under_age")
            }
            val email = field("email")?.takeIf { EMAIL.matches(it) }
                ?: return@post Reply.error(400, "Please enter a valid email address", "invalid_email")
            if (store.findByLogin(email) != null) {
                return@post Reply.error(409, "A profile is already registered with $email", "email_address_already_registered")
            }
            val mobile = field("mobile")
            if (mobile != null && !mobile.matches(Regex("\\d{6,15}"))) {
                return@post Reply.error(400, "Please enter a valid mobile number", "invalid_mobile")
            }
            if (mobile != null && store.registrations.values.any { it.mobile == mobile && it.mobileCountryCode == field("mobile_country_code") }) {
                return@post Reply.error(409, "A profile is already registered with this mobile number", "mobile_already_registered")
            }
            val (member, token) = synchronized(store) {
                val member = store.addMember(Member(nextLogin(store), email, "", "$first $last", gender))
                store.newlyRegistered += member.memberlogin
                store.registrations[member.memberlogin] = RegisteredProfile(
                    member.memberlogin, field("profile_for") ?: "Self", gender, first, last, dob,
                    field("religion"), field("mother_tongue"), field("country"), email,
                    field("mobile_country_code"), mobile,
                    mobile != null && mobileSignUps(store).values.any { it.verified && it.mobile == mobile && it.countryCode == field("mobile_country_code") },
                )
                member to store.openSession(member)
            }
            Reply.json(mapOf("data" to mapOf("account" to mapOf("memberlogin" to member.memberlogin)), "access_token" to token))
        }
    }

    private fun installPage2(router: Router, store: BackendStore) {
        router.add("PATCH", "/api/contacts/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@add it }; m!! }
            val sent = req.data()
            val mobile = sent.get("mobile")?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
            if (mobile.length !in 6..15 || !mobile.all { it.isDigit() }) return@add Reply.error(400, "Please enter a valid mobile number", "invalid_mobile")
            synchronized(store) {
                val registration = store.registrations[member.memberlogin]
                    ?: return@add Reply.error(404, "No registration for this member", "not_registered")
                val code = sent.get("mob_isd")?.takeIf { it.isJsonPrimitive }?.asString?.removePrefix("+")
                store.registrations[member.memberlogin] = registration.copy(mobileCountryCode = code ?: registration.mobileCountryCode, mobile = mobile)
            }
            Reply.json("ok")
        }
        router.add("PATCH", "/api/profiles/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@add it }; m!! }
            val sent = req.data()
            // The redesigned page 2 sends its sections (basic, location, education, profession, ...) as objects:
            // their non-empty values are taken under the names the flat form uses.
            val sections = sectionValues(sent)
            val given = sections + sent.entrySet().filter { (_, v) -> v.isJsonPrimitive }.associate { (k, v) -> k to v.asString.trim() }
            val suggested = req.json().getAsJsonObject("metadata")?.get("abtme_hid")?.asString?.trim()
            given["about_me"]?.let { if (it.length < 50 && it != suggested) return@add Reply.error(400, "Please write at least 50 characters about yourself", "about_me_too_short") }
            val saved = synchronized(store) {
                val registration = store.registrations[member.memberlogin]
                    ?: return@add Reply.error(404, "No registration for this member", "not_registered")
                val details = registration.details + given
                store.registrations[member.memberlogin] = registration.copy(details = details)
                store.members[member.memberlogin] = member.copy(
                    height = details["height"] ?: member.height,
                    city = details["city"] ?: member.city,
                    profession = details["working_as"] ?: member.profession,
                    about = details["about_me"] ?: member.about,
                )
                details
            }
            val familyPending = store.familyDetails[member.memberlogin] == null
            if (otherProfiles(store, member.memberlogin, saved["mobile"] ?: store.registrations[member.memberlogin]?.mobile).isNotEmpty()) {
                // The number is another member's: the profile goes to review, through the screening's stop pages.
                store.pendingStopPages.putIfAbsent(member.memberlogin, java.util.concurrent.CopyOnWriteArrayList(REVIEW_STOP_PAGES))
                return@add Reply.json(mapOf(
                    "data" to if (sections.isEmpty()) saved else sent,
                    "rog_status" to mapOf("is_rog" to "Y", "next_page" to "stop-page/${REVIEW_STOP_PAGES.first()}", "status" to "orange"),
                    "stop_page" to mapOf("improve_family_details" to familyPending),
                ))
            }
            Reply.json(mapOf(
                "data" to if (sections.isEmpty()) saved else sent,
                "rog_status" to mapOf("is_rog" to "N", "next_page" to if (familyPending) "family-details" else "", "status" to "green"),
                "stop_page" to mapOf("improve_family_details" to familyPending),
            ))
        }
    }

    private fun installLaunchBatch(router: Router, store: BackendStore) {
        router.post("/proxy/android/v1/api/android/appLaunch/batch") { req ->
            val body = req.json()
            val token = body.getAsJsonObject("updateLogin")?.getAsJsonObject("data")?.get("autologin_token")?.asString
            val member = store.memberForToken(token) ?: return@post Reply.error(401, "Session expired, please log in again", "unauthorized")
            val query = body.getAsJsonObject("batch")?.getAsJsonObject("experiments")?.getAsJsonObject("query")
            val keys = listOf("cids", "analytical_cids").flatMap { name ->
                query?.get(name)?.asString.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            }
            Reply.data(mapOf(
                "updateLogin" to mapOf("data" to mapOf(
                    "accessToken" to token, "uid" to member.memberlogin, "memberlogin" to member.memberlogin, "nextAction" to "PROFILE_ACTIVE",
                )),
                "batch" to mapOf("experiments" to mapOf("data" to mapOf(
                    "campaigns" to keys.associateWith { mapOf("bucket" to store.bucketFor(member.memberlogin, it)) },
                ))),
            ))
        }
    }

    private fun installEmailCheck(router: Router, store: BackendStore) {
        router.post("/api/users/guest/validate") { req ->
            val email = req.data().get("email")?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
            when {
                !EMAIL.matches(email) -> Reply.error(400, "Please enter a valid email address", "invalid_email")
                store.findByLogin(email) != null ->
                    Reply.error(409, "A profile is already registered with $email", "email_address_already_registered")
                else -> Reply.json(email)
            }
        }
    }

    private fun installMobileSignUp(router: Router, store: BackendStore) {
        fun Request.str(name: String): String = data().get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        fun unauthorized(req: Request): Reply? {
            val token = req.header("X-Access-Token")
            if (token != null && (token in LoginArea.guestTokens || store.memberForToken(token) != null)) return null
            return Reply.error(401, "Session expired, please try again", "unauthorized")
        }

        router.post("/api/otp/regwithmobile/send") { req ->
            unauthorized(req)?.let { return@post it }
            val mobile = req.str("mobile").filter { !it.isWhitespace() }
            val code = req.str("country_code")
            if (!mobile.matches(Regex("\\d{6,15}"))) return@post Reply.error(400, "Please enter a valid mobile number", "invalid_mobile")
            if (store.registrations.values.any { it.mobile == mobile && it.mobileCountryCode == code }) {
                return@post Reply.error(409, "A profile is already registered with this mobile number", "mobile_already_registered")
            }
            val signUps = mobileSignUps(store)
            val open = signUps[req.str("id")]?.takeIf { it.mobile == mobile && it.countryCode == code }
            val sends = (open?.sends ?: 0) + 1
            if (sends > MAX_OTP_SENDS) {
                return@post Reply.error(429, "You have requested too many OTPs, please try again later", "reg_otp_resend_limit_exceeded")
            }
            val id = open?.id ?: java.util.UUID.randomUUID().toString().replace("-", "")
            signUps[id] = MobileSignUp(id, code, req.str("country"), mobile, String.format("%04d", random.nextInt(10000)), sends)
            Reply.data(mapOf("id" to id, "sent" to true, "message" to "We have sent an OTP to +$code $mobile"))
        }

        router.post("/api/otp/regwithmobile/validate") { req ->
            unauthorized(req)?.let { return@post it }
            val signUps = mobileSignUps(store)
            val signUp = signUps[req.str("id")]
                ?: return@post Reply.error(400, "Your request has expired, please request a new OTP", "reg_flow_expired")
            if (req.str("text") != signUp.otp) {
                return@post Reply.error(400, "The OTP you entered is incorrect", "invalid_otp")
            }
            signUps[signUp.id] = signUp.copy(verified = true)
            Reply.data(mapOf("id" to signUp.id, "verified" to true))
        }
    }

    /** The stop pages a profile in review goes through, in order. */
    private val REVIEW_STOP_PAGES = listOf("multiple-profiles", "selfie-verification", "profile-screening")

    /** The other members whose mobile number is [mobile] (their account's or the one they registered with). */
    fun otherProfiles(store: BackendStore, memberlogin: String, mobile: String?): List<String> =
        if (mobile.isNullOrEmpty()) emptyList()
        else store.members.values.filter { it.memberlogin != memberlogin && (it.mobile == mobile || store.registrations[it.memberlogin]?.mobile == mobile) }
            .map { it.memberlogin }

    /** The next free member login: M100001, M100002, ... */
    private fun nextLogin(store: BackendStore): String {
        var n = 100001 + store.members.size
        while (store.members.containsKey("M$n")) n++
        return "M$n"
    }
}
