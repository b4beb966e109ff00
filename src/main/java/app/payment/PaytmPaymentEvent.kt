package app.payment

/**
 * Events of the Paytm payment option.
 */
sealed interface PaytmPaymentEvent : PaymentOutcome {

    /**
     * The amount to pay, already formatted with its currency.
     */
    data class Result(val formattedAmount: String) : PaytmPaymentEvent
}
