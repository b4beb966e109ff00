/*
 * Declares every event the UPI flow can report, from the installed apps and VPA checks through the
 * order and the payment's end. Extending PaymentOutcome lets these events travel with other
 * methods' results, and a screen tells them apart with a when over the sealed cases.
 */
package app.payment

import kotlinx.serialization.Serializable

/**
 * Events of the UPI payment option as the Juspay UPI flow reports them (intent and collect).
 */
sealed interface UpiPaymentEvents : PaymentOutcome {

    /**
     * The UPI apps installed on the device, decoded from the gateway's availableApps list.
     */
    @Serializable
    data class InstalledUpiApps(
        val upiAppDetails: List<UpiAppDetails>? = null
    ) : UpiPaymentEvents {
        /**
         * Serializable so the gateway's JSON decodes into it; an entry without supportsMandate
         * decodes as false.
         */
        @Serializable
        data class UpiAppDetails(
            val packageName: String,
            val appName: String,
            val supportsMandate: Boolean = false
        )
    }

    data class InvalidVpa(val message: String) : UpiPaymentEvents

    /**
     * A plain class, not a data class, so two selections with equal fields are not equal and print
     * without their values.
     */
    class VpaSelection(val vpaAddress: String, val isSelectedByDefault: Boolean, val text: String) :
        UpiPaymentEvents

    object UpiIntentStarted : UpiPaymentEvents

    object UpiCollectStarted : UpiPaymentEvents

    object ShowProgress : UpiPaymentEvents

    object PlacingOrder : UpiPaymentEvents

    object VerifyingPayment : UpiPaymentEvents

    data class OrderPlaced(val orderId: String) : UpiPaymentEvents

    data class PlaceOrderFailed(val message: String) : UpiPaymentEvents

    data class UpiPaymentSuccess(val orderId: String) : UpiPaymentEvents

    /**
     * Unlike UpiPaymentSuccess, orderId may be null here and in UpiPaymentAwaited.
     */
    data class UpiPaymentFailed(
        val orderId: String?,
        val message: String
    ) : UpiPaymentEvents

    data class UpiPaymentAwaited(
        val message: String,
        val orderId: String?
    ) : UpiPaymentEvents

    data class UpiUnknownError(val message: String) : UpiPaymentEvents

    data class UpdateTotalAmount(val formattedAmount: String) : UpiPaymentEvents
}
