/*
 * Actions the card payment flow can send: paying by card, AlleZaApplied with a formatted amount,
 * or a mandate support check for a card bin.
 */
package app.payment.card

import com.zalvara.payments.data.api.model.CardPayment

sealed interface PaymentAction {
    data class PayWithCard(
        val modeOfPayment: CardPayment,
        val cardBin: String?,
        val cvv: String?,
        val name: String?,
        val expiry: String?,
        val totalAmount: Int,
        val isMandate: Boolean
    ) : PaymentAction

    data class AlleZaApplied(val mopeId: String, val formattedAmount: String) : PaymentAction

    /**
     * Unlike PayWithCard, cardBin here is not nullable.
     */
    data class VerifyIfCardSupportsMandate(
        val modeOfPayment: CardPayment, val cardBin: String, val cartId: String
    ) : PaymentAction
}
