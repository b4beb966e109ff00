/*
 * Turns a Juspay UPI response into a UpiPaymentEvents value. A payload listing availableApps is
 * decoded into the installed app list. Otherwise PENDING_VBV status is checked before the error
 * flag, so a pending response is reported as awaited even when error is set. Next, the error flag
 * gives a failure with the reason of a reportable error code, or a generic message. CHARGED then
 * gives success, and anything else an unknown error with the raw JSON.
 */
package payment.juspay.response

import app.payment.UpiPaymentEvents
import com.zalvara.payments.screens.pp2.payments_processor.juspay.JuspayErrorCode
import paymentgateway.PaymentResponseParser
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject

class UpiResponseParser(private val json: Json) : PaymentResponseParser<UpiPaymentEvents> {
    override fun parseResponse(response: JSONObject, mopId: String): UpiPaymentEvents {
        response.toString()

        return when {
            response.has("payload") && response.getJSONObject("payload").has("availableApps") -> {
                // The availableApps array is wrapped in an object under upiAppDetails, so [a,b]
                // becomes {"upiAppDetails": [a,b]}, which is the shape InstalledUpiApps decodes
                // from.
                val installedUpiApps =
                    "{\"upiAppDetails\": ${response.getJSONObject("payload")
                        .getJSONArray("availableApps")}}"
                // The serializer is looked up at runtime from typeOf, and the decoded value is
                // cast back to UpiPaymentEvents.
                json.decodeFromString(
                    deserializer = json.serializersModule.serializer(
                        typeOf<UpiPaymentEvents.InstalledUpiApps>()
                    ),
                    string = installedUpiApps
                ) as UpiPaymentEvents
            }
            // Payload is read here without a presence check, so a response lacking payload or
            // status throws JSONException at this branch.
            response.getJSONObject("payload")
                .getString("status") == "PENDING_VBV" -> {
                val orderId = response.getJSONObject("payload").getString("orderId")
                UpiPaymentEvents.UpiPaymentAwaited("Transaction Pending", orderId)
            }
            response.has("error") && response.getBoolean("error") -> {
                val orderId = response.getJSONObject("payload").getString("orderId")
                if (response.has("errorCode")) {
                    //Depict user friendly error reason in case of errorCode
                    val errorCode = response.getString("errorCode")
                    // The code must match an enum constant name exactly; an unknown or
                    // non-reportable code gets the generic message.
                    val juspayErrorCode = JuspayErrorCode.values().firstOrNull { it.name == errorCode }
                    if (juspayErrorCode != null && juspayErrorCode.reportToUser()) {
                        UpiPaymentEvents.UpiPaymentFailed(orderId, juspayErrorCode.reason())
                    } else {
                        UpiPaymentEvents.UpiPaymentFailed(
                            orderId,
                            "Something went wrong! Please try again"
                        )
                    }
                } else {
                    UpiPaymentEvents.UpiPaymentFailed(
                        orderId,
                        "Something went wrong! Please try again"
                    )
                }
            }

            response.getJSONObject("payload").getString("status") == "CHARGED" -> {
                //Upi payment success
                val orderId = response.getJSONObject("payload").getString("orderId")
                UpiPaymentEvents.UpiPaymentSuccess(orderId)
            }
            else -> {
                UpiPaymentEvents.UpiUnknownError(response.toString())
            }
        }

    }

    /**
     * Only the upiTxn action is handled by this parser.
     */
    override fun supportsAction(forAction: String): Boolean = forAction == "upiTxn"

}
