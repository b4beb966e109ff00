package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import java.io.Serializable

/** The SOA payment cart answer of the payment modes page: the cart, its modes of payment and GST bill texts, a message for the member and the member's connection details. */
class PaymentCartDetails(val data: Data) : Serializable {
    class Data(
        val cart_details: CartDetails,
        var mode_of_payment: Array<ModeOfPayment> = emptyArray(),
        val gst_cart_details: Map<String, String>? = null,
        val extra_products: List<ExtraProduct> = emptyList(),
        val error_msg: String? = null,
        val customer_details: CustomerDetails = CustomerDetails()
    ) : Serializable

    /** What the cart knows of the paying member's connection: the IP address. */
    class CustomerDetails(val ip: String? = null) : Serializable

    class ExtraProduct(val name: String = "", val amount: Int = 0, val gst_amount: Int = 0) : Serializable
}
