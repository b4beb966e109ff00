/*
 * Tracks sms_receiver_timeout when the fragment's SMS retriever times out.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

class SmsTimeoutCallback(private val fragment: PrinoTixFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("sms_receiver_timeout")
    }
}
