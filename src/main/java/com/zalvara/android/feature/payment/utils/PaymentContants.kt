/*
 * Holds the shared payment string keys, two marker URLs, an overlay colour, a selector enum and
 * lists of Paytm request and response field names, all as fixed values in one singleton object.
 */
package com.zalvara.android.feature.payment.utils

object PaymentContants {
    private val tokenKey = "token"
    private val errorMessageKey = "error_message"
    private val urlKey = "url"
    val errorKey = "error"
    val orderIdKey = "orderid"
    /**
     * Compared against URLs by payment code rather than loaded, so only the exact string matters.
     */
    val cancelUrl = "http://native_app_fake_url/cancel"
    val thankYouUrl = "http://native_app_fake_url/thankyou"
    val orderIdParam = "order_id"
    val layerColorKey = "layerColor"
    /**
     * Six hex digits, so this is an RRGGBB colour with no alpha part.
     */
    val layerColorValue = "#FF5A60"
    /**
     * NotSelected is the value to use when neither Netbanking nor Card was chosen.
     */
    enum class JuspayRequestedBy {
        Netbanking,
        Card,
        NotSelected
    }

    val paytmResponseKeys = listOf(
        "STATUS",
        "CHECKSUMHASH",
        "BANKNAME",
        "ORDERID",
        "TXNAMOUNT",
        "TXNDATE",
        "MID",
        "TXNID",
        "RESPCODE",
        "PAYMENTMODE",
        "BANKTXNID",
        "CURRENCY",
        "GATEWAYNAME",
        "RESPMSG"
    )

    private val paytmRequestKeys = listOf(
        "MID",
        "ORDER_ID",
        "CUST_ID",
        "MOBILE_NO",
        "EMAIL",
        "CHANNEL_ID",
        "TXN_AMOUNT",
        "WEBSITE",
        "PROMO_CAMP_ID",
        "CALLBACK_URL",
        "CHECKSUMHASH",
        "INDUSTRY_TYPE_ID"
    )

    val cartId = "cartId"
    val paytmResponseBundle = "paytmResponseBundle"
    val merchant = "merchant"
    val paytm = "paytm"
}
