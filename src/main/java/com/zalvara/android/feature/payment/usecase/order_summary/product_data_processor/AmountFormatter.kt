package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

/**
 * Marks a class that shows amounts with their currency symbol (the order summary's view model
 * formats every row and the total this way).
 */
interface AmountFormatter
