package app.premium.product

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/**
 * One-off events of the premium tab's order summary sheet.
 */
sealed interface OrderSummaryEvent {
    /**
     * The member chose Pay; the payment flow starts for these order details.
     */
    data class ProceedToPayment(val details: OrderSummaryDetails) : OrderSummaryEvent
}
