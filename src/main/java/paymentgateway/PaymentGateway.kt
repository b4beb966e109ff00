/*
 * Contract for a payment gateway. It covers card, UPI collect and UPI intent payments, OTP
 * verification and submission, and loader and error display, and it reports results through a flow
 * of nullable outcomes.
 */
package paymentgateway

import app.payment.PaymentOutcome
import com.zalvara.payments.data.api.model.api_response.OrderDetails
import kotlinx.coroutines.flow.Flow

interface PaymentGateway {
    fun startCardPayment(
        cartId: String, orderDetails: OrderDetails, bankCode: String?
    )

    fun verifyOtp(cartId: String, otp: String, mopId: String)
    fun submitOtp(cartId: String, otp: String)
    fun startUpiPayment(
        cartId: String,
        isLongPayment: Boolean,
        orderDetails: OrderDetails,
        vpaAddress: String
    )

    /**
     * Unlike the other starters, this one takes a nullable cartId.
     */
    fun startIntentPayment(
        cartId: String?,
        isLongPayment: Boolean,
        orderDetails: OrderDetails,
        packageNameForIntent: String
    )

    /**
     * Takes the raw card details along with a nickname and a mode-of-payment id.
     */
    fun initiatePayment(
        cartId: String,
        orderDetails: OrderDetails,
        cardBin: String,
        cardCvv: String,
        cardExpMonth: String,
        cardExpYear: String,
        cardNickName: String,
        isLongPayment: Boolean,
        mopId: String
    )

    fun dismissLoader()
    fun showError(message: String)

    // Event stream
    fun paymentEvents(): Flow<PaymentOutcome?>
}
