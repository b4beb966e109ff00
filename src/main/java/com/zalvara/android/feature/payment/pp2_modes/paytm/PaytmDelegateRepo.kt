/*
 * Turns payment data into plain string maps and passes order placement to the network API.
 * toPaymentMap parses a JSON object of form fields, parsePaytmResponse copies selected Bundle
 * extras, and placeOrder sends the order body with the stored access token.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import javax.inject.Inject

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.payment.utils.PaymentContants
import org.json.JSONException

class PaytmDelegateRepo @Inject constructor(
    private val orderApi: PlaceOrderApi,
    private val preferenceHelper: IPreferenceHelper
) : IPaytmDelegate.Repo {

    override fun toPaymentMap(
        paymentResponse: String?
    ): Map<String, String> {
        // A null input, or JSON that fails to parse, gives an empty map instead of an exception;
        // for example {"a":"1"} becomes a map with a mapped to 1.
        return try {
            if (paymentResponse != null) {
                Gson().fromJson<HashMap<String, String>>(
                    paymentResponse,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            } else {
                HashMap()
            }
        } catch (ex: JSONException) {
            HashMap()
        } catch (ex: JsonParseException) {
            HashMap()
        }
    }

    override fun placeOrder(
        body: Map<String, *>,
    ): Resource<PaymentResponse> {
        return orderApi.placeOrder(
            body.mapValues { it.value as Any },
            preferenceHelper.abcToken,
        )
    }

    override fun parsePaytmResponse(paytmResponse: Bundle): HashMap<String, String> {
        val keySet: HashMap<String, String> = HashMap<String, String>()
        PaymentContants.paytmResponseKeys.forEach {
            // Only listed keys that are present get copied; a present key that holds null becomes
            // an empty string through the default.
            if (paytmResponse.containsKey(it)) {
                paytmResponse.getString(it, "").also { ps -> keySet[it] = ps }
            }
        }
        // This is set last, so it replaces any value copied above under the same key.
        keySet[PaymentContants.merchant] = PaymentContants.paytm
        return keySet
    }

}
