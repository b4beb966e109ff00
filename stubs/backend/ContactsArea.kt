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
 *        code CONTACT_DETAIL_NOT_VERIFIED_REQUEST). A verified one is shown to a member whose paid
 *        membership runs (PaymentArea.activeMembership): the first view of a profile counts against
 *        the plan's contacts (contact_deducted, Membership.contactsUsed), later views don't; with
 *        none left, or with no paid membership (a free member views no contacts), it is withheld
 *        (visibility HIDDEN, short code CONTACT_VIEW_LIMIT_EXHAUSTED).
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
            val membership = PaymentArea.activeMembership(store, viewer.memberlogin)
            val plan = membership?.let { store.plans[it.planCode] }
            val seenBefore = profile.memberlogin in viewed
            val allowed = card.verified && membership != null && (seenBefore || (plan != null && membership.contactsUsed < plan.contacts))
            val firstView = allowed && viewed.add(profile.memberlogin)
            if (firstView) store.memberships[viewer.memberlogin] = membership!!.copy(contactsUsed = membership.contactsUsed + 1)
            val status = when {
                !card.verified -> mapOf("code" to 200, "message" to "Contact details not verified", "message_shortcode" to "CONTACT_DETAIL_NOT_VERIFIED_REQUEST")
                !allowed -> mapOf("code" to 200, "message" to "No contacts left to view", "message_shortcode" to "CONTACT_VIEW_LIMIT_EXHAUSTED")
                else -> mapOf("code" to 200)
            }
            Reply.json(
                mapOf(
                    "status" to status,
                    "contact" to mapOf(
                        "display_name" to profile.name,
                        "created_by" to "Self",
                        "gender" to profile.gender,
                        "mobile" to if (allowed) card.mobile else "",
                        "telephone" to if (allowed) card.telephone else "",
                        "email" to if (allowed) card.email else "",
                        "contact_person" to card.contactPerson,
                        "convenient_time" to card.convenientTime,
                        "available_contacts" to listOf(card.mobile, card.telephone, card.email).count { it.isNotBlank() }.toString(),
                        "visibility" to when { !card.verified -> "PROFILE_CONTACTS_NOT_VERIFIED"; allowed -> "VISIBLE"; else -> "HIDDEN" },
                        "membership" to (plan?.name?.lowercase()?.replace(' ', '_') ?: "free"),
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
