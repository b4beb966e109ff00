/*
 * On SMS retriever success, tracks the success and passes the received string to applyOtp.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

class SmsSuccessCallback(private val fragment: PrinoTixFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.trackEvent("sms_receiver_success")
        fragment.applyOtp(it)
    }
}
