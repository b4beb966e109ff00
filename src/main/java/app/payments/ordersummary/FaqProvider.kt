/*
 * Source of FAQ entries for MembershipPageState.FaqDetails.
 */
package app.payments.ordersummary

interface FaqProvider {
    fun get(): List<MembershipPageState.FaqDetails.Faq>
}
