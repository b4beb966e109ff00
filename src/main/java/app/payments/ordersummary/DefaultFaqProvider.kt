/*
 * Supplies a fixed list of four question-and-answer pairs for the membership page's FAQ section,
 * through the FaqProvider interface.
 */
package app.payments.ordersummary

class DefaultFaqProvider: FaqProvider {
    override fun get(): List<MembershipPageState.FaqDetails.Faq> {
        // A new list is built on each call, in the order written here. Each entry sets only header
        // and desc, so isSelected takes its default of false and every entry starts unselected.
        return listOf(
            MembershipPageState.FaqDetails.Faq("What are some of the benefits of Premium plans?", "As a Premium member, you can chat unlimited with your Matches, view their contact numbers and view hidden photos. You also get Premium Assistance on priority. These benefits will help you to accelerate your partner search."),
            MembershipPageState.FaqDetails.Faq("What offers and discounts can I avail?", "We keep you informed from time to time whenever you are eligible for different discounts and offers. Login frequently to check and avail the best available offer."),
            MembershipPageState.FaqDetails.Faq("What payment options do you offer?", "We offer multiple Online and Offline payment options for you to pick and choose from based on your location. Choose your preferred plan and move forward to see the various options available to you."),
            MembershipPageState.FaqDetails.Faq("How can I be safe on PartnerSearch.example?", "We go to great lengths to make sure you get the best possible experience here. Every single profile is screened &amp; your matches are tailored to your preferences. But if you still have any unpleasant experience please do report the same to us.")
        )
    }
}
