/*
 * Builds the JSON requests handed to the payment SDK, one builder per action: card info and OTP
 * eligibility, card and EMI transactions, net banking, UPI collect and intent, UPI app lists,
 * LazyPay, a generic URL post, plus initiate and prefetch. Most builders pass an action map
 * through getWrappedPayload, which adds the cart id as requestId, a fixed service name and the map
 * as a nested payload object. getClientAuth reads client_auth_token from
 * paymentResponse.data.formData and falls back to an empty string. Most builders wrap JSON
 * construction in runCatching, printing the exception and returning null on failure.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk.features

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.feature.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.UPIDetails
import com.zalvara.android.feature.payment.pp2_modes.net_banking.BankDetailsModel
import com.zalvara.android.utils.constants.AppConstants
import org.json.JSONObject

fun generateCardInfoPayload(paymentResponse: PaymentResponse,
                        cardDetailsModel: CardDetailsModel ,
                        cartId: String): JSONObject? {
    val innerPayload = mapOf(
            "action" to "cardInfo",
            "cardBin" to cardDetailsModel.cardNumber.take(6),
            "clientAuthToken" to getClientAuth(paymentResponse)
    )

    // Any exception while building the JSON is printed and becomes a null return, so callers must
    // handle null rather than catch.
    return runCatching {
        JSONObject(
                getWrappedPayload(cartId, innerPayload)
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

/**
 * Asks the SDK for an otp check on a single card bin; orderAmount goes through as the string it
 * was given.
 */
fun generateCardOtpEligibilityPayload(paymentResponse: PaymentResponse,
                        cardDetailsModel: CardDetailsModel ,
                        cartId: String, orderAmount: String): JSONObject? {
    val cards = listOf(mapOf(
            "cardBin" to cardDetailsModel.cardNumber.take(6),
            "checkType" to listOf("otp")
    ))
    val innerPayload = mapOf(
            "action" to "eligibility",
            "amount" to orderAmount,
            "data" to mapOf(
                    "cards" to cards
            ),
            "clientAuthToken" to getClientAuth(paymentResponse)
    )

    return runCatching {
        JSONObject(
                getWrappedPayload(cartId, innerPayload)
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

fun generateCardPayload(paymentResponse: PaymentResponse,
                        cardDetailsModel: CardDetailsModel,
                        cartId: String,
                        cardBrand: String,
                        isOtpEligible : Boolean = false): JSONObject? {

    return runCatching {
        // Read-only map held in a var so the OTP branch can swap in a merged copy; card number,
        // expiry and security code are sent as given and saveToLocker is off.
        var map = mapOf(
                "action" to "cardTxn",
                "orderId" to paymentResponse.data.orderId,
                "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
                "paymentMethod" to cardBrand,
                "cardNumber" to cardDetailsModel.cardNumber,
                "cardExpMonth" to cardDetailsModel.cardExpMonth,
                "cardExpYear" to cardDetailsModel.cardExpYear,
                "cardSecurityCode" to cardDetailsModel.cardSecurityCode,
                "saveToLocker" to false,
                "clientAuthToken" to getClientAuth(paymentResponse)
        )

        // authType otp is added only for OTP-eligible cards; otherwise the key is absent rather
        // than false.
        if (isOtpEligible) {
            map = map + mapOf(
                    "authType" to "otp")
        }

        JSONObject(
                getWrappedPayload(cartId, map)
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

fun generateEmiPayload(paymentResponse: PaymentResponse,
                       cardDetailsModel: CardDetailsModel,
                       cartId: String, cardBrand: String, tenure : Int, bankCode: String): JSONObject? {
    // Reuses the card payload without the OTP flag, since isOtpEligible keeps its false default,
    // then writes the EMI fields into the nested payload object. These calls sit outside
    // runCatching but find the object because getWrappedPayload always stores a JSONObject under
    // payload; a null card payload makes the whole result null.
    return generateCardPayload(paymentResponse, cardDetailsModel, cartId, cardBrand)?.apply {
        getJSONObject("payload").put("isEmi", true)
        getJSONObject("payload").put("emiTenure", tenure)
        getJSONObject("payload").put("emiBank", bankCode)
    }
}

/**
 * Wraps an arbitrary URL and post body; unlike the other transaction builders it uses cartId as
 * orderId and sends no client auth token.
 */
fun generateGenericPaymentPayload(
        url: String,
        postData: String,
        cartId: String,
        amount: String
): JSONObject? {

    return runCatching {
        val map = mapOf(
                "action" to "startJuspaySafe",
                "url" to url,
                "postData" to postData,
                "amount" to amount,
                "orderId" to cartId,
                "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL)
        )

        JSONObject(
                getWrappedPayload(cartId, map)
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

fun generateLazyPayPayload(
        cartId: String,
        orderId: String,
        paymentResponse: PaymentResponse
): JSONObject? {

    return runCatching {
        // Wallet transaction with the payment method fixed to LAZYPAY and the SDK loader shown;
        // orderId comes from the caller, not from paymentResponse.
        val map = mapOf(
                "action" to "walletTxn",
                "orderId" to orderId,
                "paymentMethod" to "LAZYPAY",
                "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
                "clientAuthToken" to getClientAuth(paymentResponse),
                "showLoader" to true
        )

        JSONObject(
                getWrappedPayload(cartId, map)
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

fun generateNetBankingPayLoad(paymentResponse: PaymentResponse,
                              bankDetailsModel: BankDetailsModel,
                              cartId: String): JSONObject? {

    val map = mapOf(
            "action" to "nbTxn",
            "orderId" to paymentResponse.data.orderId,
            "paymentMethod" to bankDetailsModel.bankCode,
            "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
            "clientAuthToken" to getClientAuth(paymentResponse)
    )

    // Built before runCatching, so only the outer JSONObject construction is guarded;
    // paymentMethod carries the bank code.
    val finalPayload = getWrappedPayload(cartId , map)

    return runCatching {
        JSONObject(finalPayload)
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

}

/**
 * Asks only for the installed UPI apps for the order, with no auth token or end URLs; the return
 * type is inferred as JSONObject?.
 */
fun generateUpiAppsPayload(paymentResponse: PaymentResponse, cartId: String) =
    runCatching {
        JSONObject(
                getWrappedPayload(
                        cartId,
                        mapOf(
                                "action" to "upiTxn",
                                "orderId" to paymentResponse.data.orderId,
                                "getAvailableApps" to true,
                                "showLoader" to false,
                        ))
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

fun generateUpiMandateAppsPayload(
        cartId: String
): JSONObject? {

    val map = mapOf(
            "action" to "upiTxn",
            "getAvailableApps" to true,
            "getMandateApps" to true,
            "shouldCreateMandate" to true,
            "showLoader" to false,
    )

    // The mandate app lookup gets an empty orderId instead of one from a payment response.
    val innerMap = map + mapOf(
            "orderId" to "",
    )

    return runCatching {
        JSONObject(
                getWrappedPayload(
                        cartId,
                        innerMap
                )
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

fun generateUpiPayload(
        paymentResponse: PaymentResponse,
        upiDetails: UPIDetails,
        cartId: String) =
    runCatching {

        val map = mapOf(
                "action" to "upiTxn",
                "orderId" to paymentResponse.data.orderId,
                "upiSdkPresent" to false,
                "displayNote" to "UPI Collect",
                "shouldCreateMandate" to upiDetails.isMandate,
                "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
                "clientAuthToken" to getClientAuth(paymentResponse)
        )

        // In the intent flow the right-hand map wins on duplicate keys, so upiSdkPresent becomes
        // true and payWithApp names the app package; in the collect flow custVpa is added and
        // upiSdkPresent stays false. With the UPIDetails defaults, a blank vpaAddress picks the
        // intent branch.
        val innerMap = map + if (upiDetails.isIntentFlow) {
            mapOf(
                    "payWithApp" to upiDetails.appPackage,
                    "upiSdkPresent" to true,
            )
        } else {
            mapOf(
                    "custVpa" to upiDetails.vpaAddress,
            )
        }

        JSONObject(
                getWrappedPayload(cartId, innerMap)
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

/**
 * Shared envelope: the inner map becomes its own JSONObject, so a built payload can later be
 * reached with getJSONObject("payload"), as generateEmiPayload does.
 */
private fun getWrappedPayload(cartId: String,
                              innerPayload: Map<String, Any?>): Map<String, Any> {
    return mapOf<String, Any>(
            "requestId" to cartId,
            "service" to "in.juspay.ec",
            "payload" to JSONObject(innerPayload )
    )
}

private fun getClientAuth(paymentResponse: PaymentResponse) : String{
    return runCatching {
        // Null, blank or non-JSON formData makes parsing throw; runCatching prints it and the
        // elvis below turns the failure into an empty token.
        val sdkAllowJsonObj =
                JSONObject(paymentResponse.data.formData.takeIf { it?.isBlank() == false }.orEmpty())


        // Yields the object only when it holds client_auth_token, so a missing key gives null and
        // skips getString instead of throwing.
        sdkAllowJsonObj.let {
            if (it.has("client_auth_token")){
                sdkAllowJsonObj
            }else {
                null
            }
        }?.getString("client_auth_token")

    }.onFailure {
        it.printStackTrace()
    }.getOrNull() ?: ""

}

/**
 * Always prod; getInitializationPayload is its only caller in this file.
 */
private fun getEnvironment() : String{
    return "prod"
}

/**
 * Builds the initiate request with the same requestId and service envelope, written inline instead
 * of through getWrappedPayload, adding merchant and client ids from AppConstants plus the customer
 * id.
 */
fun getInitializationPayload(cartId: String, customerId: String) : JSONObject? {
    return runCatching {
        JSONObject(
                mapOf(
                        "requestId" to cartId,
                        "service" to "in.juspay.ec",
                        "payload" to mapOf(
                                "action" to "initiate",
                                "merchantId" to AppConstants.JUSPAY_MERCHANT_ID,
                                "clientId" to AppConstants.JUSPAY_CLIENT_ID,
                                "customerId" to customerId,
                                "environment" to getEnvironment()
                        )
                )
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}

fun getPrefetchPayload() : JSONObject? {
    // The prefetch request has no requestId and names the client with client_id, unlike clientId
    // in the initiate payload.
    return runCatching {
        JSONObject(
                mapOf(
                        "payload" to mapOf(
                                "client_id" to AppConstants.JUSPAY_CLIENT_ID
                        ),
                        "service" to "in.juspay.ec"
                )
        )
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()
}
