package paymentgateway

import app.payment.PaymentOutcome
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers should check supportsAction before parsing. parseResponse can throw JSONException on a
 * malformed response.
 */
interface PaymentResponseParser<T : PaymentOutcome> {
    /** Return true if this parser can handle the given payment action. */
    fun supportsAction(forAction: String): Boolean

    /** Parse the given JSON response into a payment outcome. */
    @Throws(JSONException::class)
    fun parseResponse(response: JSONObject, mopId: String): T
}
