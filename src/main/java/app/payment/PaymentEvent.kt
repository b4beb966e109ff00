package app.payment

/**
 * Events of the PayPal payment option, as its processor and view model report them and its
 * section on the payment page shows them.
 */
sealed interface PaymentEvent : PaymentOutcome {

    /** The payment went through; [label] names the step for the funnel tracking. */
    data class Success(val message: String, val label: String) : PaymentEvent

    data class Failure(val message: String) : PaymentEvent

    /** The payment continues on PayPal's page at [url]. */
    data class Redirect(val url: String) : PaymentEvent

    /** A note for the member, shown as a toast. */
    data class Toast(val message: String) : PaymentEvent

    /** The amount to pay changed (e.g. a lightning deal applied): [text] is the new total. */
    data class Message(val text: String) : PaymentEvent
}
