/*
 * Callbacks for payment success, failure, initialization and awaited states, plus card OTP
 * eligibility and mandate support; paymentSuccess may throw JSONException.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

import org.json.JSONException

interface JusPayEventListener {
    @Throws(JSONException::class)
    fun paymentSuccess(response: String)
    fun paymentFailed(response: String)
    fun paymentInitialized(response: String)
    fun paymentIsAwaited(response: String)
    fun otpEligible(otpDataJson: Boolean)
    fun cardSupportsMandate(isSupport: Boolean)
}
