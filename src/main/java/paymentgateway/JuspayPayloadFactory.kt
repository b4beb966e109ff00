/*
 * Builds the JSON requests sent to the payment SDK for initiation, card lookups, card and
 * net-banking transactions, and UPI app listing or payment. Every builder except initiatePayload
 * hands its action fields to wrapPayload, which nests them under "payload" beside the cart id as
 * "requestId" and a fixed service name. Transaction builders fill the client auth token from the
 * order's form data. Each builder prints the stack trace and returns null if JSON construction
 * throws inside its try.
 */
package paymentgateway

import com.zalvara.payments.data.api.model.api_response.OrderDetails
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import org.json.JSONObject

/**
 * Only the first six characters of cardBin are sent, so "4111111111111111" goes out as "411111".
 */
fun cardInfoPayload(orderDetails: OrderDetails, cardBin: String, cartId: String): JSONObject? {
    val innerPayload: MutableMap<String, Any> = mutableMapOf(
        "action" to "cardInfo",
        "cardBin" to cardBin.take(6),
        "clientAuthToken" to extractClientAuthToken(orderDetails)
    )
    return try {
        JSONObject(wrapPayload(cartId, innerPayload))
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

fun cardTxnPayload(
    cartId: String,
    orderDetails: OrderDetails,
    cardBin: String,
    cvv: String,
    month: String,
    year: String,
    cardBrand: String,
    isMandateTransaction: Boolean,
    isOtpEligible: Boolean = false
): JSONObject? {
    // Unlike cardInfoPayload, the whole cardBin string is sent untruncated as cardNumber, together
    // with the expiry, the CVV and the mandate flag as saveToLocker.
    return try {
        val payload: MutableMap<String, Any> = mutableMapOf(
            "action" to "cardTxn",
            "orderId" to orderDetails.orderId,
            "endUrls" to listOf(
                "http://native_app_fake_url/thankyou.*",
                "http://native_app_fake_url/cancel.*"
            ),
            "paymentMethod" to cardBrand,
            "cardNumber" to cardBin,
            "cardExpMonth" to month,
            "cardExpYear" to year,
            "cardSecurityCode" to cvv,
            "saveToLocker" to isMandateTransaction,
            "clientAuthToken" to extractClientAuthToken(orderDetails),
        )
        // OTP takes precedence. When both flags are true, only authType is added and
        // shouldCreateMandate is left out, although saveToLocker stays true.
        if (isOtpEligible) {
            payload.putAll(mapOf("authType" to "otp"))
        } else if (isMandateTransaction) {
            payload.putAll(mapOf("shouldCreateMandate" to isMandateTransaction))
        }
        JSONObject(wrapPayload(cartId, payload))
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

/**
 * A null cartId becomes an empty requestId. The bin is sent untruncated, and mandate support is
 * always requested.
 */
fun cardBinInfoPayload(cardBin: String, cartId: String?): JSONObject? {
    val innerPayload: MutableMap<String, Any> = mutableMapOf(
        "action" to "cardInfo", "cardBin" to cardBin, "checkMandateSupport" to true
    )

    return try {
        JSONObject(wrapPayload(cartId ?: "", innerPayload))
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

fun netBankingPayload(
    orderId: String,
    bankCode: String,
    cartId: String,
    orderDetails: OrderDetails
): JSONObject? {
    val innerPayload = mapOf(
        "action" to "nbTxn",
        "orderId" to orderId,
        "paymentMethod" to bankCode,
        "endUrls" to listOf(
            "http://native_app_fake_url/thankyou.*",
            "http://native_app_fake_url/cancel.*"
        ),
        "clientAuthToken" to extractClientAuthToken(orderDetails)
    )
    // Here wrapPayload runs before the try, so only the outer JSONObject conversion is guarded.
    val payload = wrapPayload(cartId, innerPayload)

    return try {
        JSONObject(payload)
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

fun upiAppsPayload(cartId: String): JSONObject? {
    val innerPayload = mapOf(
        "action" to "upiTxn",
        "getAvailableApps" to true,
        "getMandateApps" to true,
        "shouldCreateMandate" to true,
        "showLoader" to false
    )
    return try {
        // orderId is added with an empty value. The flags ask for both available and
        // mandate-capable apps, with no loader.
        JSONObject(wrapPayload(cartId, innerPayload + mapOf("orderId" to "")))
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

fun upiPayPayload(
    orderDetails: OrderDetails,
    cartId: String,
    vpaAdress: String?,
    packageNameForIntent: String?,
    isMandateTransaction: Boolean,
    isIntentFlow: Boolean
): JSONObject? {
    val innerPayload: MutableMap<String, Any> = mutableMapOf(
        "action" to "upiTxn",
        "orderId" to orderDetails.orderId,
        "upiSdkPresent" to false,
        "displayNote" to "UPI Collect",
        "shouldCreateMandate" to isMandateTransaction,
        "endUrls" to listOf(
            "http://native_app_fake_url/thankyou.*",
            "http://native_app_fake_url/cancel.*"
        ),
        "clientAuthToken" to extractClientAuthToken(orderDetails)
    )
    // In the intent flow, the later entry overrides upiSdkPresent to true and names the app to pay
    // with; otherwise the customer VPA is added. The matching argument must be non-null, because
    // the !! runs outside the try and a null throws to the caller.
    innerPayload += if (isIntentFlow) {
        mapOf("payWithApp" to packageNameForIntent!!, "upiSdkPresent" to true)
    } else {
        mapOf("custVpa" to vpaAdress!!)
    }

    return try {
        JSONObject(wrapPayload(cartId, innerPayload))
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

/**
 * Returns client_auth_token from the form data JSON. It returns an empty string when formData is
 * null or blank (JSONObject on empty text throws and is caught), when the key is absent, or when
 * parsing fails.
 */
private fun extractClientAuthToken(orderDetails: OrderDetails): String {
    return try {
        val form = orderDetails.formData?.takeIf { it.isNotBlank() } ?: ""
        val obj = JSONObject(form)
        obj.takeIf { it.has("client_auth_token") }?.getString("client_auth_token") ?: ""
    } catch (t: Throwable) {
        t.printStackTrace(); ""
    }
}

fun initiatePayload(
    cartId: String, memberLogin: String, environment: PaymentEnvironment
): JSONObject? {
    val innerPayload = mapOf(
        "action" to "initiate",
        "merchantId" to "YOUR_MERCHANT_ID",
        "clientId" to "YOUR_CLIENT_ID",
        "customerId" to memberLogin,
        "environment" to environment.value
    )
    // Builds the outer envelope directly instead of through wrapPayload, and leaves the inner map
    // for JSONObject to convert.
    val map = mapOf(
        "requestId" to cartId, "service" to "in.juspay.ec", "payload" to innerPayload
    )
    return try {
        JSONObject(map)
    } catch (t: Throwable) {
        t.printStackTrace(); null
    }
}

/**
 * Converts inner to a JSONObject first, so the outer map holds a nested object; the caller then
 * converts the outer map.
 */
private fun wrapPayload(cartId: String, inner: Map<String, Any?>): Map<String, Any> {
    return mapOf(
        "requestId" to cartId, "service" to "in.juspay.ec", "payload" to JSONObject(inner)
    )
}
