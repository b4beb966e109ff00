package paymentsource

import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * Starts a payment afresh: a flow opened from the premium tab must not carry on the session and
 * tracking ids of an earlier payment.
 */
object PaymentSourceHelper {

    @JvmStatic
    fun reset(appPreferenceHelper: AppPreferenceHelper) {
        appPreferenceHelper.setPaymentSessionId("")
        appPreferenceHelper.setPaymentTrackingId("")
    }
}
