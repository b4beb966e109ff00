/*
 * Records payment visits: one from order-summary data plus a source string, one for mid-term
 * add-ons.
 */
package app.payment.visitlog

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData

interface PaymentVisitTracker {
    suspend fun logVisit(orderSummaryScreenData: OrderSummaryScreenData, source: String)

    suspend fun logMidTermAddonsVisit()
}
