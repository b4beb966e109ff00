/*
 * Declares the sealed set of events the UPI payment flow emits, all of them also PaymentOutcome
 * values, so a `when` over them can be exhaustive. Only InstalledUPIApps and its nested
 * UpiAppDetails are serializable.
 */
package app.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Events emitted by the UPI payment flow.
 */
sealed interface UPIPaymentEvents : PaymentOutcome {

    /**
     * The fixed SerialName keeps the encoded type name stable even if the class is renamed or
     * moved. A null list is the default.
     */
    @Serializable
    @SerialName("com.example.payments.screens.pp2.mop.UPIPaymentEvents.InstalledUPIApps")
    data class InstalledUPIApps(
        val upiAppDetails: List<UpiAppDetails>? = null
    ) : UPIPaymentEvents {
        /**
         * A payload missing supportsMandate decodes with false.
         */
        @Serializable
        @SerialName("com.example.payments.screens.pp2.mop.UPIPaymentEvents.InstalledUPIApps.UpiAppDetails")
        data class UpiAppDetails(
            val packageName: String,
            val appName: String,
            val supportsMandate: Boolean = false
        )
    }

    data class InvalidVpa(val message: String) : UPIPaymentEvents

    /**
     * Not a data class, so two instances with equal fields are still unequal.
     */
    class VpaSelection(val vpaAddress: String, val isSelectedByDefault: Boolean, val text: String) :
        UPIPaymentEvents

    object NoArgEvent : UPIPaymentEvents

    object ParameterlessEvent : UPIPaymentEvents

    data class OrderPlaced(val orderId: String) : UPIPaymentEvents

    data class PlaceOrderFailed(val message: String) : UPIPaymentEvents

    data class UPIPaymentSuccess(val orderId: String) : UPIPaymentEvents

    data class UPIPaymentFailed(
        val orderId: String?,
        val message: String
    ) : UPIPaymentEvents

    /**
     * additionalData defaults to an empty map rather than null.
     */
    data class UPIPaymentAwaited(
        val message: String,
        val orderId: String?,
        val additionalData: Map<String, String> = emptyMap()
    ) : UPIPaymentEvents

    data class UPIUnknownErr(val message: String) : UPIPaymentEvents

    object SingletonEvent : UPIPaymentEvents

    data class UpdateTotalAmount(val formattedAmount: String) : UPIPaymentEvents
}
