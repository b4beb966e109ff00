/*
 * Defines the closed set of events for the order summary flow. Events that need no data are
 * singleton objects, and events that do need data carry it as data-class fields. Because the
 * interface is sealed, a when over OrderSummaryEvent can be exhaustive without an else branch.
 */
package app.payments.ordersummary

import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed interface OrderSummaryEvent {
    /**
     * Bundles what is needed to show the cart summary: the chosen product, its addons, the payment
     * source, a theme colour and the refund tooltip text.
     */
    data class OpenCartSummary(
        val selectedProduct: ProductItem,
        val addonsProducts: AddonsProducts,
        val paymentSource: String,
        val themeColor: String,
        val refundTooltipText: String
    ) : OrderSummaryEvent

    object BackPressed : OrderSummaryEvent

    object DismissSummary : OrderSummaryEvent

    data class PTPOrderCancelled(val isSuccess: Boolean) : OrderSummaryEvent

    data class RequestConsultation(val isSuccess: Boolean, val productType: String) :
        OrderSummaryEvent

    data class ShowConsumptionBottomSheet(
        val productCode: String,
        val paymentSource: String,
        val isCartCreated: Boolean
    ) : OrderSummaryEvent

    object RefreshSummary : OrderSummaryEvent

    object ClearCart : OrderSummaryEvent


    /**
     * SubmitCart and SubmitCartForPTP carry the same OrderSummaryDetails, so only the event type
     * distinguishes the two submit paths.
     */
    data class SubmitCart(val orderSummaryDetails: OrderSummaryDetails) : OrderSummaryEvent

    data class SubmitCartForPTP(val orderSummaryDetails: OrderSummaryDetails) : OrderSummaryEvent

    data class SubmitCartFailed(val message: String) : OrderSummaryEvent
}
