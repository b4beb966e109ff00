package app.payment

/**
 * Events of the Paytm payment option, as its processor and view model report them and its
 * section on the payment page shows them.
 */
sealed interface PaytmPaymentEvent : PaymentOutcome {

    /** The order is being placed; the pay button is disabled meanwhile. */
    object Loading : PaytmPaymentEvent

    /** The order [orderId] waits for Paytm's confirmation on the redirect page. */
    data class PendingRedirect(val orderId: String) : PaytmPaymentEvent

    data class Redirect(val orderId: String) : PaytmPaymentEvent

    data class Success(val orderId: String) : PaytmPaymentEvent

    /** A note for the member, shown as a toast. */
    data class Message(val message: String) : PaytmPaymentEvent

    data class Failure(val message: String) : PaytmPaymentEvent

    data class Error(val message: String) : PaytmPaymentEvent

    /**
     * The amount to pay, already formatted with its currency.
     */
    data class ShowTotalAmount(val amount: String) : PaytmPaymentEvent
}
