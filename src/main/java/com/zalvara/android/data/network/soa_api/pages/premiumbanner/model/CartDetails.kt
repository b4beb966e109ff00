package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import java.io.Serializable

/**
 * The cart as the older payment modes pages (payment modes, EMI plans, card details) pass it
 * between screens in an intent: amounts as text, as the SOA cart sends them.
 */
class CartDetails : Serializable {
    var id: String = ""
    var duration: Int = 0
    var price: String = ""
    var product_code: String = ""
    var product_name: String = ""
    var offer_details: Array<OfferDetails> = emptyArray()
    var display_currency: String = ""
    var discounted_amount: String = ""
    var currency: String = ""
    var country: String = ""
    var gst_amount: Int = 0
    var after_extra_discount_gst_amount: Int = 0
    var extra_discount_amount: Int = 0
    var extra_discount_text: String? = null
    var extra_discount_button_text: String? = null
    var isExtra_discount_auto_applied: Boolean = false
    var final_price: String? = null
}
