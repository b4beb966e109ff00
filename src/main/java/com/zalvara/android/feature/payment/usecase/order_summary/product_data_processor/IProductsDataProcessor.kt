package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

import app.premium.product.ProductDetails

/**
 * Turns the order summary's screen data into the plan details the sheet shows.
 */
interface IProductsDataProcessor {
    operator fun invoke(requestDTO: RequestDTO): ProductDetails
}
