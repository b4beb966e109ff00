/*
 * Represents the outcomes of submitting a cart: loading, success with order summary details, an
 * error message, or showing a consumption bottom sheet.
 */
package app.cart

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed class CartSubmitState {
    data class SubmitCart(val orderSummaryDetails : OrderSummaryDetails) : CartSubmitState()
    object SubmitCartLoading : CartSubmitState()
    data class SubmitCartError(val message: String) : CartSubmitState()
    data class ShowConsumptionBottomSheet(
        val isCartCreated: Boolean,
        val paymentSource: String,
        val membershipProductCode: String,
    ) : CartSubmitState()
}
