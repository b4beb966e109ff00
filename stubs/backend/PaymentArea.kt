// Backend stand-in: membership plans, the member's membership and the premium page. No payment
// gateway is behind it: an order is only recorded, never paid, so no membership is ever granted.
package backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A membership plan on sale: [months] long, [price] in [currency], [contacts] contact views. */
data class Plan(
    val code: String,
    val name: String,
    val months: Int,
    val price: Int,
    val contacts: Int,
    val currency: String = "INR",
)

/** A member's paid membership of [planCode] from [validFrom] to [validTill]; [contactsUsed] of the plan's contacts viewed. */
data class Membership(val planCode: String, val validFrom: LocalDate, val validTill: LocalDate, val contactsUsed: Int = 0)

/** An order a member started for [planCode]; [paid] stays false (no gateway). */
data class Order(val id: String, val planCode: String, val paid: Boolean = false)

/**
 * GET /api/pages/membership-details/{memberlogin}?source=..
 *     -> {"data": {...}}: the premium page: "userType" ("free" without a membership or once it has
 *        run out, "premium" while it runs, "renew" in its last 15 days), the current plan
 *        (membershipInfo: name, validity, days left, currency) and its contacts (used/total), the
 *        order of the page's sections, the server's time.
 * Needs the member's session (X-Access-Token).
 */
object PaymentArea : BackendArea {
    private const val RENEW_DAYS = 15L
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")

    /** The member's membership while it runs (today up to its last day), else null. */
    fun activeMembership(store: BackendStore, memberlogin: String, today: LocalDate = LocalDate.now()): Membership? =
        store.memberships[memberlogin]?.takeIf { !today.isBefore(it.validFrom) && !today.isAfter(it.validTill) }

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/pages/membership-details/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val today = LocalDate.now()
            val membership = activeMembership(store, member.memberlogin, today)
            val plan = membership?.let { store.plans[it.planCode] }
            val daysLeft = membership?.let { java.time.temporal.ChronoUnit.DAYS.between(today, it.validTill).toInt() } ?: 0
            val userType = when {
                membership == null -> "free"
                daysLeft <= RENEW_DAYS -> "renew"
                else -> "premium"
            }
            val membershipInfo = if (membership != null && plan != null) mapOf(
                "name" to plan.name,
                "validFrom" to membership.validFrom.format(dateFormat),
                "validTill" to membership.validTill.format(dateFormat),
                "renewalDays" to daysLeft,
                "currency" to plan.currency,
            ) else null
            Reply.data(mapOf(
                "status_code" to 200,
                "ptp_applicable" to false,
                "showOrderSummary" to false,
                "isVip" to false,
                "userType" to userType,
                "membershipInfo" to membershipInfo,
                "contacts" to mapOf("used" to (membership?.contactsUsed ?: 0), "total" to (plan?.contacts ?: 0)),
                "sequence" to listOf("membership", "contacts", "banners"),
                "current_time" to (System.currentTimeMillis() / 1000).toString(),
            ))
        }
    }
}
