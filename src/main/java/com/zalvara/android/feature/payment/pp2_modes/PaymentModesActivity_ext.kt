/*
 * Maps order summary details to tracking parameters for the payment screen.
 */
package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

fun PaymentModesActivity.toTrackingParams(orderSummaryDetails:OrderSummaryDetails) : Map<String, Any?>{
   // discount_code and offer_code both take discountCode; addon_products lists each selected
   // addon's code.
   return mapOf(
        "product_code" to orderSummaryDetails.membershipProductCode,
        "discount_code" to orderSummaryDetails.discountCode,
        "offer_code" to orderSummaryDetails.discountCode,
        "addon_products" to orderSummaryDetails.selectedAddons.map { it.addonProductCode }
    )
}
