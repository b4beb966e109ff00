/*
 * Turns a Juspay card response into a PaymentState for the given payment method id. Branches are
 * tried in order. A cardInfo action chooses between selected and loaded by mandate support. Next,
 * the error flag gives a failure with the reason of a reportable error code, or a generic message
 * otherwise. Then CHARGED status gives success and PENDING_VBV gives awaited. Anything else
 * becomes an unknown error carrying the raw JSON.
 */
package payment.juspay.response

import app.payment.PaymentState
import com.zalvara.payments.screens.pp2.payments_processor.juspay.JuspayErrorCode
import paymentgateway.PaymentResponseParser
import kotlinx.serialization.json.Json
import org.json.JSONObject

class CardTransactionResponseParser(private val json: Json) : PaymentResponseParser<PaymentState> {
    override fun parseResponse(response: JSONObject, mopId: String): PaymentState {
        response.toString()
        // getJSONObject throws JSONException when payload is absent, so every response must carry
        // one.
        val payload = response.getJSONObject("payload")
        val action = payload.getString("action")
        return when {
            // This is checked before the error flag, so a cardInfo response is never reported as a
            // failure.
            action == "cardInfo" -> {
                // An absent mandateSupport key counts as false and gives MopLoaded.
                if (payload.has("mandateSupport")
                    && payload.getBoolean("mandateSupport")
                ) {
                    //If this card is mandate valid
                    PaymentState.MopSelected(mopId)
                } else {
                    PaymentState.MopLoaded(mopId)
                }
            }
            response.has("error") && response.getBoolean("error") -> {
                val orderId = payload.getString("orderId")
                if (response.has("errorCode")) {
                    //Depict user friendly error reason in case of errorCode
                    val errorCode = response.getString("errorCode")
                    // The code must match an enum constant name exactly; an unknown code, or one
                    // whose reportToUser is false, gets the generic message.
                    val juspayErrorCode = JuspayErrorCode.values().firstOrNull { it.name == errorCode }
                    if (juspayErrorCode != null && juspayErrorCode.reportToUser()) {
                        PaymentState.CardPaymentFailed(
                            mopId,
                            orderId,
                            juspayErrorCode.reason()
                        )
                    } else {
                        PaymentState.CardPaymentFailed(
                            mopId,
                            orderId,
                            "Something went wrong! Please try again"
                        )
                    }
                } else
                    PaymentState.CardPaymentFailed(
                        mopId,
                        orderId,
                        "Something went wrong! Please try again"
                    )
            }
            // getString throws if status is missing from a response that is neither cardInfo nor
            // flagged as an error.
            payload.getString("status") == "CHARGED" -> {
                val orderId = payload.getString("orderId")
                PaymentState.CardPaymentSuccess(mopId, orderId)
            }
            payload.getString("status") == "PENDING_VBV" -> {
                val orderId = payload.getString("orderId")
                PaymentState.CardPaymentAwaited(mopId, "Transaction Pending", orderId)
            }
            else -> {
                PaymentState.CardUnknownError(mopId, "", response.toString())

            }
        }
    }

    override fun supportsAction(forAction: String): Boolean =
        forAction == "cardTxn" || forAction == "cardInfo"
}
