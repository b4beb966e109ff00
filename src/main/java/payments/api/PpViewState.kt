/*
 * Declares a suspending order-details fetch whose input is a sealed family of payment requests,
 * with one case per payment route. Every case carries the same cart, mopId, mode and three
 * selection flags. The UPI and card cases add auto-renewal settings, and the card and VPA cases
 * add the details a caller must collect first. Because the hierarchy is sealed, a `when` over
 * PaymentRequest can be exhaustive without an else branch.
 */
package payments.api

import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.api_response.OrderDetails
import apiresult.ApiResult

interface PpViewState {
    /**
     * Callers choose the subtype that matches the selected payment route, and the outcome comes
     * back wrapped in ApiResult.
     */
    suspend fun fetchOrderDetails(
        request: PaymentRequest
    ): ApiResult<OrderDetails>

    sealed interface PaymentRequest {
        val cartId: String
        val mopId: String
        val mode: String
        val isProfileBoosterSelected: Boolean
        val isZalvaraCaresSelected: Boolean
        val isExtraDiscountApplied: Boolean

        // ForPaytm and ForNetbanking hold only the shared fields, so two such requests differ from
        // each other only by their type.
        data class ForPaytm(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean
        ) : PaymentRequest

        data class ForNetbanking(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean
        ) : PaymentRequest

        // autoRenewalType is nullable while autoRenewalConsent is not, so a request can carry a
        // consent value with no renewal type.
        data class ForUPIThroughVpa(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val vpaAddress: String,
            val autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val autoRenewalConsent: Boolean
        ) : PaymentRequest

        data class ForUPIThroughIntent(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val autoRenewalConsent: Boolean
        ) : PaymentRequest

        // The card fields, including cvv and the expiry parts, are plain Strings, so any format or
        // range checks fall to whoever builds the request.
        data class ForCard(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val gatewayForCard: CardPayment.GatewayForCard,
            val cardBin: String,
            val cardName: String,
            val expiryMonth: String,
            val expiryYear: String,
            val cvv: String,
            val autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val autoRenewalConsent: Boolean
        ) : PaymentRequest
    }
}
