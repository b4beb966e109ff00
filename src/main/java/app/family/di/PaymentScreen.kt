/*
 * Enumerates the payment flow's screens as a sealed hierarchy, each with a numeric page code and a
 * display name for tracking; PaymentGateway is the only variant that carries data, describing the
 * chosen mode, bank and gateway.
 */
package app.family.di

/**
 * Defines the different screens/steps in the payment flow.
 * This sealed class provides a single source of truth for screen names and their page codes.
 */
sealed class PaymentScreen {
    /**
     * Codes are not unique: GenericPPPage, PP1Page, PP1PageSoa, PTPPageSoa and PTPPage all use 0.
     */
    abstract val pageCode: Int

    object GenericPPPage : PaymentScreen() {
        override val pageCode = 0
    }

    object PP1Page : PaymentScreen() {
        override val pageCode = 0
    }

    object PP1PageSoa : PaymentScreen() {
        override val pageCode = 0
    }

    object PTPPageSoa : PaymentScreen() {
        override val pageCode = 0
    }

    object PTPPage : PaymentScreen() {
        override val pageCode = 0
    }

    object OrderSummaryPage : PaymentScreen() {
        override val pageCode = 1
    }

    object PP2Page : PaymentScreen() {
        override val pageCode = 2
    }

    object ThankYouPage : PaymentScreen() {
        override val pageCode = 4
    }



    // Represents a payment gateway screen
    data class PaymentGateway @JvmOverloads constructor(
        val paymentMode: String,
        val bankName: String = "",
        val gateway: String = ""
    ) : PaymentScreen() {
        override val pageCode = 3

        companion object
    }

    /**
     * Chosen by runtime class, so every PaymentGateway instance, e.g. PaymentGateway("card", "X"),
     * yields "PaymentGateway" whatever its fields hold.
     */
    val screenName: String
        get() = when (this::class.java) {
            // GenericPPPage is named "GenericPP1Page" here, unlike the fallback branch.
            GenericPPPage::class.java -> "GenericPP1Page"
            PP1PageSoa::class.java -> "PP1PageSoa"
            PTPPage::class.java -> "PTPPage"
            PP1Page::class.java -> "PP1Page"
            PTPPageSoa::class.java -> "PTPPageSoa"
            OrderSummaryPage::class.java -> "OrderSummary"
            PP2Page::class.java -> "PP2Page"
            ThankYouPage::class.java -> "ThankYouPage"
            PaymentGateway::class.java -> "PaymentGateway"
            else -> "GenericPPPage"
        }
}
