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
 * POST /api/pages/submitcart/{memberlogin}  {"product_code": .., "discount_code": .., ..}
 *     -> {"success": true}: an (unpaid) order for the plan is added to the member's orders;
 *        404 for a plan not on sale.
 * GET /api/pages/{memberlogin}/cart
 *     -> {"data": {"cart_details": {..}, "mode_of_payment": [..]}}: the member's last order (its
 *        plan, price and currency) and the ways to pay it the stand-in lists ([paymentModes]).
 * GET /api/pages/emidetails/{memberlogin}
 *     -> {"data": {"banks": [..]}, "status": 200}: the credit card banks that offer EMI on the member's
 *        last order ([emiBanks]), each with a plan per tenure ([emiRates]): the monthly instalment,
 *        its total and interest on the plan's price (the same for every add-on breakdown: the
 *        stand-in sells no add-ons); 404 without an order.
 * POST /api/pages/placeorder  {"cart_id": .., "mop_id": .., "mode": .., ..}
 *     -> {"data": {"status": "success", "status_code": 200, "order_id": ..}}: the member's order of
 *        that cart goes to the gateway; it stays unpaid (the gateway stand-ins never charge).
 *        An unknown cart: status_code 404.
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

    /** The ways to pay a cart: id, mode, category (the app groups them by category), label. */
    val paymentModes = listOf(
        listOf("card", "CARD", "Credit Card", "Credit / Debit card"),
        listOf("nb", "NB", "Net banking", "Net banking"),
        listOf("emi", "EMI", "EMI", "EMI on credit card"),
        listOf("paytm", "PAYTM", "PAYTM", "Paytm wallet"),
        listOf("lazypay", "Lazypay", "Lazypay", "LazyPay (pay later)"),
    )

    /** The banks whose credit cards pay in EMIs: code, name. */
    val emiBanks = listOf("HDFC" to "HDFC Bank", "ICICI" to "ICICI Bank", "SBI" to "State Bank of India")

    /** EMI tenure in months -> yearly interest rate in percent. */
    val emiRates = linkedMapOf(3 to 13, 6 to 13, 9 to 14, 12 to 14)

    /** One EMI plan on [price]: the monthly instalment of a loan at [rate]% a year over [months], rounded. */
    fun emiOption(price: Int, months: Int, rate: Int): Map<String, Any> {
        val r = rate / 1200.0
        val f = Math.pow(1 + r, months.toDouble())
        val perMonth = Math.round(price * r * f / (f - 1)).toInt()
        val amounts = mapOf("principal_amount" to price, "interest" to perMonth * months - price,
            "per_month_emi" to perMonth, "total_emi" to perMonth * months)
        return mapOf("interest_rate" to rate, "tenure" to months, "cart_default" to amounts,
            "zalvara_care_addon" to amounts, "profile_booster_addon" to amounts, "all_addon" to amounts)
    }

    override fun install(router: Router, store: BackendStore) {
        router.post("/api/pages/submitcart/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@post it }; m!! }
            val code = req.json().get("product_code")?.takeIf { it.isJsonPrimitive }?.asString
            val plan = code?.let { store.plans[it] } ?: return@post Reply.error(404, "This plan is not on sale", "plan_not_found")
            val orders = store.orders.computeIfAbsent(member.memberlogin) { java.util.Collections.synchronizedList(mutableListOf()) }
            orders.add(Order("ORD${member.memberlogin}-${orders.size + 1}", plan.code))
            Reply.json(mapOf("success" to true))
        }
        router.post("/api/pages/placeorder") { req ->
            val member = store.memberForToken(req.header("X-Access-Token"))
                ?: return@post Reply.error(401, "Session expired, please log in again", "unauthorized")
            val cartId = req.json().get("cart_id")?.takeIf { it.isJsonPrimitive }?.asString
            val order = store.orders[member.memberlogin]?.lastOrNull { it.id == cartId }
                ?: return@post Reply.data(mapOf("status" to "failed", "status_code" to 404, "error" to mapOf("error_msg" to "No such cart")))
            Reply.data(mapOf("status" to "success", "status_code" to 200, "order_id" to order.id))
        }
        router.get("/api/pages/{memberlogin}/cart") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val order = store.orders[member.memberlogin]?.lastOrNull() ?: return@get Reply.error(404, "No cart yet", "cart_not_found")
            val plan = store.plans.getValue(order.planCode)
            Reply.data(mapOf(
                "cart_details" to mapOf(
                    "id" to order.id,
                    "duration" to plan.months,
                    "price" to plan.price.toString(),
                    "product_code" to plan.code,
                    "product_name" to plan.name,
                    "display_currency" to (if (plan.currency == "INR") "\u20B9" else plan.currency),
                    "currency" to plan.currency,
                    "country" to "",
                    "discounted_amount" to formatPrice(plan.price, plan.currency),
                ),
                "mode_of_payment" to paymentModes.map { (id, mode, category, text) ->
                    mapOf("id" to id, "mode" to mode, "category" to category, "text" to text)
                },
                "customer_details" to emptyMap<String, Any>(),
            ))
        }
        router.get("/api/pages/emidetails/{memberlogin}") { req ->
            val member = SessionArea.authorize(store, req, req.param("memberlogin")).let { (m, denied) -> denied?.let { return@get it }; m!! }
            val order = store.orders[member.memberlogin]?.lastOrNull() ?: return@get Reply.error(404, "No cart yet", "cart_not_found")
            val price = store.plans.getValue(order.planCode).price
            Reply.json(mapOf("status" to 200, "data" to mapOf("banks" to emiBanks.map { (code, name) ->
                mapOf("bank_code" to code, "bank_name" to name,
                    "emi_options" to emiRates.map { (months, rate) -> emiOption(price, months, rate) })
            })))
        }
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
