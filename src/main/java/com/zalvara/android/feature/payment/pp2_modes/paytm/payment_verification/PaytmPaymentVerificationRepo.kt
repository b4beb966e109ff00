/*
 * Fetches the Paytm payment status by passing the request body and the preference helper's
 * abcToken to VerifyPaytmPaymentApi. The returned Resource goes back unchanged for the logic layer
 * to classify.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import javax.inject.Inject

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource

class PaytmPaymentVerificationRepo @Inject constructor(private val api: VerifyPaytmPaymentApi, private val preferenceHelper: IPreferenceHelper) : IPaytmPaymentVerification.Repo {
    override fun fetchPaymentStatus(body: Map<String, String>): Resource<PaymentStatusUpdate> {
        return api.verifyOrder(body,preferenceHelper.abcToken)
    }
}
