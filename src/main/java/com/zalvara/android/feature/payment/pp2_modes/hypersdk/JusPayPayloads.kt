/*
 * Builds the JSON requests sent to the JusPay SDK for initialization, prefetch, card, EMI, net
 * banking, UPI and generic payments. Most builders fill an inner map whose "action" key names the
 * operation, then pass it with the cart id to getWrappedPayload. That helper adds the requestId
 * and the service name and stores the map as a nested JSONObject under "payload"; the builder then
 * turns the result into a JSONObject. Client auth tokens come from getClientAuth, which parses the
 * payment response's form data. Builders catch Throwable around the JSON construction, print it
 * and return null, so callers must handle a null request.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.feature.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.net_banking.BankDetailsModel
import com.zalvara.android.utils.constants.AppConstants.JUSPAY_CLIENT_ID
import com.zalvara.android.utils.constants.AppConstants.JUSPAY_MERCHANT_ID
import com.zalvara.android.utils.constants.AppConstants.PAYMENT_CANCEL_PAGE_URL
import com.zalvara.android.utils.constants.AppConstants.PAYMENT_THANK_YOU_PAGE_URL
import org.json.JSONException
import org.json.JSONObject

/**
 * This interface will handle the creation of the built in JusPay actions's payloads
 * like getInitializationPayload - initializing the SDK.
 * getPrefetchPayload - to explictly prefetch the payment screen and ready the SDK.
 * generate*Payload - to start the payment flow with different payment methods
 */
interface JusPayPayloads {

    /**
     * Asks whether the card with this BIN supports mandates. No client auth token is sent, and a
     * null cartId becomes an empty requestId.
     */
    fun generateCheckCardMandateSupport(cardBin: String, cartId: String?): JSONObject? {
        val innerPayload: Map<String, Any> = mapOf(
            "action" to "cardInfo",
            "cardBin" to cardBin,
            "checkMandateSupport" to true
        )
        return try {
            JSONObject(getWrappedPayload(cartId ?: "", innerPayload))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            null
        }
    }

    //region Card
    fun generateCardInfoPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String): JSONObject? {
        // take(6) sends the first six digits as the BIN; a card number shorter than six characters
        // is sent whole.
        val innerPayload = mapOf(
            "action" to "cardInfo",
            "cardBin" to cardDetailsModel.cardNumber.take(6),
            "clientAuthToken" to getClientAuth(paymentResponse)
        )
        return try {
            JSONObject(getWrappedPayload(cartId, innerPayload))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            null
        }
    }

    fun generateCardOtpEligibilityPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String, orderAmount: String): JSONObject? {
        // Requests an OTP eligibility check for a single card, identified by its six-digit BIN,
        // for the given amount string.
        val eligibilityRequest = mapOf<String, Any>(
            "action" to "eligibility",
            "amount" to orderAmount,
            "data" to mapOf(
                "cards" to listOf(
                    mapOf(
                        "cardBin" to cardDetailsModel.cardNumber.take(6),
                        "checkType" to listOf("otp")
                    )
                )
            ),
            "clientAuthToken" to getClientAuth(paymentResponse)
        )

        return try {
            JSONObject(getWrappedPayload(cartId, eligibilityRequest))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Sends the full card data, and saveToLocker mirrors isMandateTransaction.
     */
    fun generateCardPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String, cardBrand: String, isOtpEligible: Boolean, isMandateTransaction: Boolean): JSONObject? {
        try {
            var cardRequest = mutableMapOf<String, Any>(
                "action" to "cardTxn",
                "orderId" to paymentResponse.data.orderId,
                "endUrls" to listOf(PAYMENT_THANK_YOU_PAGE_URL, PAYMENT_CANCEL_PAGE_URL),
                "paymentMethod" to cardBrand,
                "cardNumber" to cardDetailsModel.cardNumber,
                "cardExpMonth" to cardDetailsModel.cardExpMonth,
                "cardExpYear" to cardDetailsModel.cardExpYear,
                "cardSecurityCode" to cardDetailsModel.cardSecurityCode,
                "saveToLocker" to isMandateTransaction,
                "clientAuthToken" to getClientAuth(paymentResponse)
            )

            // OTP takes precedence. If both flags are true, only authType is added and
            // shouldCreateMandate is left out, though saveToLocker stays true. If isOtpEligible is
            // false and isMandateTransaction is true, shouldCreateMandate=true is added. If both
            // are false, neither key is added.
            if(isOtpEligible) {
                cardRequest["authType"] = "otp"
            } else if (isMandateTransaction) {
                cardRequest["shouldCreateMandate"] = isMandateTransaction
            }

            return JSONObject(getWrappedPayload(cartId, cardRequest))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            return null
        }
    }
    //endregion

    //region Generic Payment
    fun JusPayPayloads.generateGenericPaymentPayload(url : String, postData : String, cartId: String,amount: String): JSONObject? {

        // The url and postData pass through unchanged, and cartId serves as both orderId and
        // requestId. The function is declared as an extension inside the interface, so a caller
        // needs a JusPayPayloads receiver in scope.
        val innerPayload = mapOf(
            "action" to "startJuspaySafe",
            "url" to url,
            "postData" to postData,
            "amount" to amount,
            "orderId" to cartId,
            "endUrls" to arrayListOf(PAYMENT_THANK_YOU_PAGE_URL, PAYMENT_CANCEL_PAGE_URL)
        )

        return try {
            JSONObject(getWrappedPayload(cartId, innerPayload))
        }catch (exception: Throwable){
            exception.printStackTrace()
            null
        }
    }
    //endregion

    //region Net Banking
    fun generateNetBankingPayLoad(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel,cartId: String) : JSONObject? {
        // Net banking sends the selected bank's code as paymentMethod.
        val innerPayload = mapOf<String, Any>(
            "action" to "nbTxn",
            "orderId" to paymentResponse.data.orderId,
            "paymentMethod" to bankDetailsModel.bankCode,
            "endUrls" to arrayListOf(PAYMENT_THANK_YOU_PAGE_URL, PAYMENT_CANCEL_PAGE_URL),
            "clientAuthToken" to getClientAuth(paymentResponse)
        )
        val wrappedPayload = getWrappedPayload(cartId, innerPayload)

        return try {
            JSONObject(wrappedPayload)
        }catch (exception: Throwable){
            exception.printStackTrace()
            null
        }
    }
    //endregion

    //region EMI


    @Throws(JSONException::class)
    fun generateEmiPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String, cardBrand: String, tenure: Int, bankCode: String): JSONObject? {
        // Reuses the card builder with OTP and mandate both off, so the request has no authType or
        // shouldCreateMandate and saveToLocker is false.
        val cardPayload = generateCardPayload(paymentResponse, cardDetailsModel, cartId, cardBrand, false, false)
        // getJSONObject("payload") works because getWrappedPayload stored the inner map as a
        // JSONObject. A missing key throws JSONException, hence the @Throws. A null card payload
        // skips all three puts, and null is returned.
        cardPayload?.getJSONObject("payload")?.put("isEmi",true)
        cardPayload?.getJSONObject("payload")?.put("emiTenure", tenure)
        cardPayload?.getJSONObject("payload")?.put("emiBank", bankCode)
        return cardPayload
    }

    //endregion

    //region UPI
    fun generateUpiMandateAppsPayload(cartId: String) : JSONObject? {
        // Asks for the UPI apps that can create mandates, hides the SDK loader, and sends no
        // orderId or client auth token.
        val payload = mapOf<String, Any>(
            "action" to "upiTxn",
            "getAvailableApps" to true,
            "getMandateApps" to true,
            "shouldCreateMandate" to true,
            "showLoader" to false
        )

        return try {
            JSONObject(getWrappedPayload(cartId, payload))
        }catch (exception: Throwable){
            exception.printStackTrace()
            null
        }
    }

    fun generateUpiAppsPayload(paymentResponse: PaymentResponse,cartId: String) : JSONObject? {
        // Only requests the available UPI apps for this order; no client auth token is attached.
        val payload = mapOf<String, Any>(
            "action" to "upiTxn",
            "orderId" to paymentResponse.data.orderId,
            "getAvailableApps" to true,
            "showLoader" to false
        )

        return try {
            JSONObject(getWrappedPayload(cartId, payload))
        }catch (exception: Throwable){
            exception.printStackTrace()
            null
        }
    }

    fun generateUpiIntentPayload(paymentResponse: PaymentResponse,vpa: String,cartId: String) : JSONObject? {
        // Sends the customer VPA with upiSdkPresent set to true. In generateUpiPayload, by
        // contrast, custVpa is sent only outside the intent flow.
        val payload = mapOf<String, Any>(
            "action" to "upiTxn",
            "orderId" to paymentResponse.data.orderId,
            "custVpa" to vpa,
            "upiSdkPresent" to true,
            "displayNote" to "UPI Collect",
            "endUrls" to arrayListOf(PAYMENT_THANK_YOU_PAGE_URL, PAYMENT_CANCEL_PAGE_URL),
            "clientAuthToken" to getClientAuth(paymentResponse)
        )

        return try {
            JSONObject(getWrappedPayload(cartId, payload))
        }catch (exception: Throwable){
            exception.printStackTrace()
            null
        }
    }

    fun generateUpiPayload(paymentResponse: PaymentResponse, upiDetails: UPIDetails,cartId: String) : JSONObject? {
        val payloadMap = mutableMapOf<String, Any>(
            "action" to "upiTxn",
            "orderId" to paymentResponse.data.orderId,
            "upiSdkPresent" to false,
            "displayNote" to "UPI Collect",
            "shouldCreateMandate" to upiDetails.isMandate,
            "endUrls" to arrayListOf(PAYMENT_THANK_YOU_PAGE_URL, PAYMENT_CANCEL_PAGE_URL),
            "clientAuthToken" to getClientAuth(paymentResponse)
        )
        // The intent flow names the app package and overwrites upiSdkPresent with true; otherwise
        // the request carries the customer's VPA. For example, isIntentFlow=true yields payWithApp
        // and upiSdkPresent=true with no custVpa.
        if (upiDetails.isIntentFlow) {
            payloadMap["payWithApp"] = upiDetails.appPackage
            payloadMap["upiSdkPresent"] = true
        } else {
            payloadMap["custVpa"] = upiDetails.vpaAddress
        }

        return try {
            JSONObject(getWrappedPayload(cartId, payloadMap))
        }catch (exception: Throwable){
            exception.printStackTrace()
            null
        }
    }

    //endregion

    //region Utils
    private fun getClientAuth(paymentResponse: PaymentResponse): String {
        return try {
            // Null or blank form data becomes an empty string, which makes the JSONObject
            // constructor throw; the catch then returns an empty token.
            val formObject: JSONObject? = JSONObject(paymentResponse.data.formData?.takeIf { it.isNotBlank() } ?: "")
            formObject?.let {
                // This return exits getClientAuth itself, so form data without client_auth_token
                // yields an empty string instead of reaching getString.
                if(!it.has("client_auth_token"))
                    return ""
            }
            return formObject?.getString("client_auth_token") ?: ""
        } catch (exception: Throwable) {
            exception.printStackTrace()
            ""
        }
    }

    /**
     * Always returns "prod"; only the initialization payload reads it.
     */
    private fun getEnvironment(): String {
        return "prod"
    }
    //endregion

    //region Initialize Payload
    /*
    Explictly creating a payload for the 'initiate' action
     */
    fun getInitializationPayload(cartId: String, customerId: String): JSONObject? {
        val innerPayload: Map<String, Any?> = mapOf(
            "action" to "initiate",
            "merchantId" to JUSPAY_MERCHANT_ID,
            "clientId" to JUSPAY_CLIENT_ID,
            "customerId" to customerId,
            "environment" to getEnvironment()
        )

        // This local wrapper replaces getWrappedPayload here: the inner map, typed to allow nulls,
        // goes under payload as a plain Map rather than a prebuilt JSONObject, and cartId becomes
        // requestId.
        val wrappedPayload: (String, Map<String, Any?>) -> Map<String, Any> = { requestId, payload ->
            mapOf(
                "requestId" to requestId,
                "service" to "in.juspay.ec",
                "payload" to payload
            )
        }
        return try {
            JSONObject(wrappedPayload(cartId, innerPayload))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            null
        }
    }
    //endregion

    //region Prefetch payload
    fun getPrefetchPayload(): JSONObject? = try {
        // The prefetch request has no requestId or action, only the service name and the client id
        // nested under payload.
        val innerPayload: Map<String, Any> = mapOf(
            "payload" to mapOf("client_id" to JUSPAY_CLIENT_ID),
            "service" to "in.juspay.ec"
        )
        JSONObject(innerPayload)
    } catch (exception: Throwable) {
        exception.printStackTrace()
        null
    }
    //endregion

    private fun getWrappedPayload(requestId: String, payload: Map<String, Any?>) = mapOf(
        "requestId" to requestId,
        "service" to "in.juspay.ec",
        "payload" to JSONObject(payload)
    )

    companion object {
        // These are compile-time constants; getEnvironment returns its own literal and does not
        // read isProductionEnv.
        const val isProductionEnv = true

        const val sdkVersion = "2.1.11"

    }
}
