/*
 * Makes the delegate handle only FAQ detail entries, whatever the list or index.
 */
package faqs

import app.payments.ordersummary.MembershipPageState

object ItemTypeMatcher : (MembershipPageState, List<MembershipPageState>, Int) -> Boolean {
    override fun invoke(item: MembershipPageState, items: List<MembershipPageState>, index: Int): Boolean {
        return item is MembershipPageState.FaqDetails
    }
}
