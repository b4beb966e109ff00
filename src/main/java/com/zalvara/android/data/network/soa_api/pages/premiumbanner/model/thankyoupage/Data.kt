package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * The order the thank-you page API describes: the plan, its amounts (as text) and how it was
 * paid. The currency is rewritten to its display form before it is shown.
 */
class Data {
    var currency: String? = null
    var product: String? = null
    var duration: String? = null
    var autoRenewalText: String? = null
    var zalvaraCareAmount: String? = null
    var zalvaraCareTitle: String? = null
    var amount: String? = null
    var discount: String? = null
    var modeOfPayment: String? = null
    var contactDetails: String? = null
    var crmNo: String? = null
    var orderDetails: List<OrderDetail>? = null
    var orderItems: List<ThankYouOrderItem>? = null
}
