// Backend stand-in: a profile's contact details, as the view-contact dialog asks for them.
package backend

/** A member's contact card: what the member shares and whether it was verified. */
data class ContactCard(
    val mobile: String = "",
    val telephone: String = "",
    val email: String = "",
    val contactPerson: String = "",
    val convenientTime: String = "",
    val verified: Boolean = true,
)

/**
 * GET /api/profiles/{memberlogin}/contacts/{profileid}?source=..
 *     -> {"status": {...}, "contact": {...}}: the profile's contact card for the member. A card
 *        that isn't verified is withheld (visibility PROFILE_CONTACTS_NOT_VERIFIED, message short
 *        code CONTACT_DETAIL_NOT_VERIFIED_REQUEST); a verified one is shown, and the first view of
 *        a profile counts against the member (contact_deducted), later views don't.
 *     Needs the member's session (X-Access-Token); an unknown profile gives 404.
 */
object ContactsArea : BackendArea {
    override fun install(router: Router, store: BackendStore) {
        router.get("/api/profiles/{memberlogin}/contacts/{profileid}") { req ->
            val login = req.param("memberlogin")
            val viewer = SessionArea.authorize(store, req, login).let { (member, denied) -> denied?.let { return@get it }; member!! }
            val profile = store.members[req.param("profileid")]
                ?: return@get Reply.error(404, "No such profile", "profile_not_found")
            val card = store.contactCards[profile.memberlogin] ?: ContactCard(email = profile.email)
            val viewed = store.contactViews.computeIfAbsent(viewer.memberlogin) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
            val firstView = card.verified && viewed.add(profile.memberlogin)
            val status = if (card.verified) mapOf("code" to 200)
            else mapOf("code" to 200, "message" to "Contact details not verified", "message_shortcode" to "CONTACT_DETAIL_NOT_VERIFIED_REQUEST")
            Reply.json(
                mapOf(
                    "status" to status,
                    "contact" to mapOf(
                        "display_name" to profile.name,
                        "created_by" to "Self",
                        "gender" to profile.gender,
                        "mobile" to if (card.verified) card.mobile else "",
                        "telephone" to if (card.verified) card.telephone else "",
                        "email" to if (card.verified) card.email else "",
                        "contact_person" to card.contactPerson,
                        "convenient_time" to card.convenientTime,
                        "available_contacts" to listOf(card.mobile, card.telephone, card.email).count { it.isNotBlank() }.toString(),
                        "visibility" to if (card.verified) "VISIBLE" else "PROFILE_CONTACTS_NOT_VERIFIED",
                        "membership" to "free",
                        "contact_deducted" to firstView,
                        "show_alert_nudge" to false,
                        "is_filtered" to false,
                        "text_message" to "Hi ${profile.name}, I liked your profile and would like to talk.",
                        "whatsapp_message" to "Hi ${profile.name}, I saw your profile and would like to connect.",
                        "se" to (req.query["source"] ?: ""),
                    ),
                ),
            )
        }
    }
}
