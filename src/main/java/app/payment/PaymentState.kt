/*
 * Models the stages of a card payment, from method selection through form validation and ordering
 * to the final result, as one sealed hierarchy, so a when over it can be exhaustive. Data classes
 * compare by value, while the plain classes compare by identity.
 */
package app.payment

import java.util.UUID

sealed interface PaymentState : PaymentOutcome {

    val mopId: String

    /**
     * Each instance gets a fresh random uniqueKey unless one is passed, and all four validity
     * flags start false.
     */
    class CardFormState(
        private val uniqueKey: String = UUID.randomUUID().toString(),
        override val mopId: String,
        val isCardBinValid: Boolean = false,
        val isCardNameValid: Boolean = false,
        val isCardExpiryValid: Boolean = false,
        val isCardCvvValid: Boolean = false
    ) : PaymentState

    class MopRequested(override val mopId: String) : PaymentState

    class MopSelected(override val mopId: String) : PaymentState

    class MopLoaded(override val mopId: String) : PaymentState

    data class CardPaymentSuccess(
        override val mopId: String,
        val orderId: String
    ) : PaymentState

    data class CardPaymentFailed(
        override val mopId: String,
        val orderId: String?,
        val message: String
    ) : PaymentState

    /**
     * The private orderId and message still take part in the generated equals, hashCode and
     * toString.
     */
    data class CardUnknownError(
        override val mopId: String,
        private val orderId: String,
        private val message: String
    ) : PaymentState

    data class CardPaymentAwaited(
        override val mopId: String,
        val message: String,
        val orderId: String,
        private val additionalData: Map<String, String> = emptyMap()
    ) : PaymentState

    data class CardPlaceOrderError(
        override val mopId: String,
        val message: String,
    ) : PaymentState

    data class OrderPlaced(
        override val mopId: String,
        val orderId: String,
    ) : PaymentState

    class CardAmountUpdated(
        override val mopId: String,
        val formattedTotalAmount: String
    ) : PaymentState
}
