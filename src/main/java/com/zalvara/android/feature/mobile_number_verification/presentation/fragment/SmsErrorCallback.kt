/*
 * Tracks sms_receiver_error when the fragment's SMS retriever reports an error.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

class SmsErrorCallback(private val fragment: PrinoTixFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("sms_receiver_error")
    }
}
