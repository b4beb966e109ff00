package app.renvovio

import app.payments.ordersummary.DisplayableItem

/**
 * Matches on item type only; the list and position are ignored.
 */
object FooterItemMatcher : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is DisplayableItem.MatchesGuarantee
    }
}
