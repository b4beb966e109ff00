package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData

/**
 * The screen data of the order summary and the currency symbol its amounts are shown in.
 */
data class RequestDTO(
    val orderSummaryScreenData: OrderSummaryScreenData,
    val currency: String
)
