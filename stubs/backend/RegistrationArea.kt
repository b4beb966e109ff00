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
 *      education, working with/as, company, income, about me, ...); the non-null values are added to
 *      the registration's details (a member who did not register here: 404), and height, city,
 *      profession (working as) and about me to the member's profile.
 *      -> {"data": the details, "rog_status": {"is_rog": "N", "next_page", "status": "green"},
 *      "stop_page": {"improve_family_details"}}: the profile is created (green), no screening; next
 *      comes "family-details" while the member has none saved. When the mobile number is another
 *      member's (multiple profiles), the profile goes to review: status "orange", is_rog "Y", and the
 *      member's pending stop pages are multiple-profiles, selfie-verification, profile-screening. An about me under 50 characters:
 *      400 about_me_too_short.
 * POST /api/users/guest/validate  {"data": {"email"}}  (the sign-up email, checked as it is typed)
 *      -> the email as a JSON string when no member has it; 409 email_address_already_registered
 *         when one has, 400 invalid_email when it is no address.
 */
object RegistrationArea : BackendArea {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    override fun install(router: Router, store: BackendStore) {
        installEmailCheck(router, store)
        installPage2(router, store)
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
                )
                member to store.openSession(member)
            }
            Reply.json(mapOf("data" to mapOf("account" to mapOf("memberlogin" to member.memberlogin)), "access_token" to token))
        }
    }

    private fun installPage2(router: Router, store: BackendStore) {
        router.add("PATCH", "/api/profiles/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@add it }; m!! }
            val given = req.data().entrySet()
                .filter { (_, v) -> v.isJsonPrimitive }
                .associate { (k, v) -> k to v.asString.trim() }
            given["about_me"]?.let { if (it.length < 50) return@add Reply.error(400, "Please write at least 50 characters about yourself", "about_me_too_short") }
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
                    "data" to saved,
                    "rog_status" to mapOf("is_rog" to "Y", "next_page" to "stop-page/${REVIEW_STOP_PAGES.first()}", "status" to "orange"),
                    "stop_page" to mapOf("improve_family_details" to familyPending),
                ))
            }
            Reply.json(mapOf(
                "data" to saved,
                "rog_status" to mapOf("is_rog" to "N", "next_page" to if (familyPending) "family-details" else "", "status" to "green"),
                "stop_page" to mapOf("improve_family_details" to familyPending),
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
