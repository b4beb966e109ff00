package com.zalvara.android.feature.payment.pp2_modes.lazypay.di

import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayDelegate

/**
 * Base LazyPayDelegate injection component
 */
interface LazyPayDelegateComponent {
    /**
     * Inject the delegate
     */
    fun inject(lazyPayDelegate: LazyPayDelegate)
}
