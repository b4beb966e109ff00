package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * The rows the thank-you page lists under the order.
 */
class OrderDetailsList {
    var orderCustomDetails: ArrayList<OrderCustomDetails>? = null
}
