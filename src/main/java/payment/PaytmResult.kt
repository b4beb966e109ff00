package payment

import app.payment.PaymentOutcome

/**
 * The outcome of a Paytm payment once its order status is checked.
 */
sealed class PaytmResult : PaymentOutcome {
    data class Success(val orderId: String) : PaytmResult()
    data class Cancelled(val message: String) : PaytmResult()
    data class VerificationFailed(val message: String) : PaytmResult()
}
