/*
 * Supplies the card screen's list of expiry years and sends the order request through
 * PlaceOrderApi, using the stored token as the auth key.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import javax.inject.Inject

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.payment.pp2_modes.paytm.PlaceOrderApi
import java.util.Calendar

class CardDetailsRepo @Inject constructor(private var orderApi: PlaceOrderApi,private var preferenceHelper: IPreferenceHelper):IEmiCardDetails.Repo {

    // A "YYYY" placeholder followed by the current year and the next 19 years
    override fun getExpiryYears(): Array<String> {
        val jsonObject = arrayOfNulls<String>(21)
        jsonObject[0] = "YYYY"
        var i = 1
        var yearStart = 1
        while (i < jsonObject.size) {
            // The calendar is read on every pass, so index 1 holds the current year. For example,
            // in year N, index 20 holds N+19.
            yearStart = Calendar.getInstance()[Calendar.YEAR] + i - 1
            jsonObject[i] = yearStart.toString() + ""
            i++
        }
        // Every slot from 0 to 20 is filled before this cast, so no null remains in the array.
        return jsonObject as Array<String>
    }

    override fun placeOrder(body: Map<String, Any>): Resource<PaymentResponse> {
        // The token is read at call time, so the next order picks up a refreshed value.
        val authKey = preferenceHelper.abcToken
        return orderApi.placeOrder(body,authKey)
    }
}
