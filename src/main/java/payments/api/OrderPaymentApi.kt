package payments.api

import apiresult.ApiResult
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.api_response.OrderDetails

/** Places the order of a cart for one way to pay it (PlaceOrderApi2); the gateway then takes the payment. */
interface OrderPaymentApi {

    suspend fun fetchOrderDetails(paymentRequest: PaymentRequest): ApiResult<OrderDetails>

    /**
     * The order to place: the cart, the way to pay ([mopId] and its [mode]) and whether the extra
     * discount was taken ([dualMemberApplied]). An auto-renewal type asks for the member's consent
     * ([consentType]), which [consentGiven] gives.
     */
    sealed class PaymentRequest(
        val cartId: String,
        val mopId: String,
        val mode: String,
        val dualMemberApplied: Boolean,
        val consentType: AutoRenewalDetails.AutoRenewalType? = null,
        val consentGiven: Boolean = false,
    ) {
        val isExtraDiscountApplied: Boolean get() = dualMemberApplied
        val isProfileBoosterSelected: Boolean get() = false
        val isZalvaraCaresSelected: Boolean get() = false

        class CardPlaceOrderRequest(
            cartId: String, mopId: String, mode: String, dualMemberApplied: Boolean,
            autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val gatewayForCard: CardPayment.GatewayForCard,
            val cardBin: String, val cardName: String, val month: String, val year: String, val cvv: String,
            isMandate: Boolean,
        ) : PaymentRequest(cartId, mopId, mode, dualMemberApplied, autoRenewalType, isMandate) {
            val gateway: CardPayment.GatewayForCard get() = gatewayForCard
        }

        class UpiPayPlaceOrderRequest(
            cartId: String, mopId: String, mode: String, dualMemberApplied: Boolean,
            autoRenewalType: AutoRenewalDetails.AutoRenewalType?, isMandate: Boolean,
        ) : PaymentRequest(cartId, mopId, mode, dualMemberApplied, autoRenewalType, isMandate)

        class UpiCollectPlaceOrderRequest(
            cartId: String, mopId: String, mode: String, dualMemberApplied: Boolean,
            val vpaAddress: String, autoRenewalType: AutoRenewalDetails.AutoRenewalType?, isMandate: Boolean,
        ) : PaymentRequest(cartId, mopId, mode, dualMemberApplied, autoRenewalType, isMandate)

        class PaytmPlaceOrderRequest(cartId: String, mopId: String, mode: String, dualMemberApplied: Boolean) :
            PaymentRequest(cartId, mopId, mode, dualMemberApplied)

        class NetBankingPlaceOrderRequest(cartId: String, mopId: String, mode: String, dualMemberApplied: Boolean) :
            PaymentRequest(cartId, mopId, mode, dualMemberApplied)
    }
}
