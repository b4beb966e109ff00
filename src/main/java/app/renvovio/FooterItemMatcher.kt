/*
 * Lets the footer delegate claim a position only when its item is MatchesGuarantee.
 */
package app.renvovio

import app.payments.ordersummary.MembershipPageState

object FooterItemMatcher : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is MembershipPageState.MatchesGuarantee
    }
}
