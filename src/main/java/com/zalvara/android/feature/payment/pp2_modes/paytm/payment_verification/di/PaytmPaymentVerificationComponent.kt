/*
 * Declares one method that takes a PaytmPaymentVerificationActivity so its members can be
 * injected.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity

interface PaytmPaymentVerificationComponent {
    abstract fun inject(activity: PaytmPaymentVerificationActivity)
}
