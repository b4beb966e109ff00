/*
 * Turns a Juspay net banking response into a NetBankingPaymentEvents value. The error flag is
 * checked first and gives a failure with the reason of a reportable error code, or a generic
 * message otherwise. After that, payload status CHARGED gives success and PENDING_VBV gives
 * awaited. Anything else becomes an unknown error with the raw JSON.
 */
package payment.juspay.response

import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.payments_processor.juspay.JuspayErrorCode
import paymentgateway.PaymentResponseParser
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import org.json.JSONObject

class NetBankingResponseParser(private val json: Json) : PaymentResponseParser<NetBankingPaymentEvents> {
    override fun parseResponse(response: JSONObject, mopId: String): NetBankingPaymentEvents {
        response.toString()

        // Payload is read before any branch, so a response without it throws JSONException.
        val payload = response.getJSONObject("payload")

        return when {
            response.has("error") && response.getBoolean("error") -> {
                val orderId = payload.getString("orderId")
                if (response.has("errorCode")) {
                    //Depict user friendly error reason in case of errorCode
                    val errorCode = response.getString("errorCode")
                    val juspayErrorCode = JuspayErrorCode.values().firstOrNull { it.name == errorCode }
                    if (juspayErrorCode != null && juspayErrorCode.reportToUser()) {
                        NetBankingPaymentEvents.NetBankingPaymentFailed(
                            orderId,
                            juspayErrorCode.reason()
                        )
                    } else {
                        NetBankingPaymentEvents.NetBankingPaymentFailed(
                            orderId,
                            "Something went wrong! Please try again"
                        )
                    }
                } else
                    NetBankingPaymentEvents.NetBankingPaymentFailed(
                        orderId,
                        "Something went wrong! Please try again"
                    )
            }
            payload.getString("status") == "CHARGED" -> {
                val orderId = payload.getString("orderId")
                NetBankingPaymentEvents.NetBankingPaymentSuccess(orderId)
            }
            // getString throws here if a non-error response has no status.
            payload.getString("status") == "PENDING_VBV" -> {
                val orderId = payload.getString("orderId")
                // The whole response is parsed again and its top-level keys are flattened to
                // strings. Primitives give their content without quotes, and nested values give
                // their JSON text. For example, {"error":false,"payload":{...}} maps error to
                // false and payload to the payload's JSON.
                NetBankingPaymentEvents.NetBankingPaymentAwaited(
                    "Transaction Pending",
                    orderId,
                    json.parseToJsonElement(response.toString()).jsonObject.mapValues { (_, value) ->
                        if (value is JsonPrimitive) value.content else value.toString()
                    }
                )
            }
            else -> {
                NetBankingPaymentEvents.NetBankingUnknownErr(response.toString())

            }
        }

    }

    /**
     * Only the nbTxn action is handled by this parser.
     */
    override fun supportsAction(forAction: String): Boolean = forAction == "nbTxn"

}
