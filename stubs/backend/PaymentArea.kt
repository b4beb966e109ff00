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
 *
 * GET /api/pages/getpayment/{memberlogin}
 *     -> the plans page (no "data" wrapper): the store's plans, in their order, each with its price
 *        formatted in its currency; no offer running, no pay-to-stay.
 */
object PaymentArea : BackendArea {
    private const val RENEW_DAYS = 15L
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")

    /** The member's membership while it runs (today up to its last day), else null. */
    fun activeMembership(store: BackendStore, memberlogin: String, today: LocalDate = LocalDate.now()): Membership? =
        store.memberships[memberlogin]?.takeIf { !today.isBefore(it.validFrom) && !today.isAfter(it.validTill) }

    /** A price as the page shows it: "₹ 4,500" for INR, else "USD 4,500". */
    fun formatPrice(amount: Int, currency: String): String =
        (if (currency == "INR") "\u20B9" else currency) + " " + java.text.NumberFormat.getIntegerInstance(java.util.Locale.US).format(amount)

    override fun install(router: Router, store: BackendStore) {
        router.get("/api/pages/getpayment/{memberlogin}") { req ->
            SessionArea.authorize(store, req, req.param("memberlogin")).second?.let { return@get it }
            val products = synchronized(store.plans) { store.plans.values.toList() }.map { plan ->
                mapOf(
                    "productCode" to plan.code,
                    "name" to plan.name,
                    "durationSummarySubText" to "${plan.months} months, ${plan.contacts} contacts",
                    "price" to plan.price,
                    "salePrice" to plan.price,
                    "formattedPrice" to formatPrice(plan.price, plan.currency),
                    "discountCode" to "",
                    "discountText" to "",
                    "currency" to plan.currency,
                )
            }
            val currency = products.firstOrNull()?.get("currency") as String? ?: "INR"
            val now = System.currentTimeMillis() / 1000
            Reply.json(mapOf(
                "title" to "Upgrade now",
                "isPTP" to false,
                "bannerImageUrl" to null,
                "layerColor" to "#D0021B",
                "offerDetails" to mapOf("showTimer" to false, "type" to "DEFAULT", "currentTime" to now, "validTime" to now, "validTill" to null),
                "refundToolTip" to "",
                "formattedCurrency" to (if (currency == "INR") "\u20B9" else currency),
                "unformattedCurrency" to currency,
                "premiumMembershipProducts" to products,
                "personalizedMembershipProducts" to emptyList<Any>(),
                "discountCode" to null,
            ))
        }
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
