/*
 * Declares the injection entry point that fills the @Inject fields of a NewPaytmDelegate.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate

interface PaytmDelegateComponent {
    fun inject(target: NewPaytmDelegate)
}
