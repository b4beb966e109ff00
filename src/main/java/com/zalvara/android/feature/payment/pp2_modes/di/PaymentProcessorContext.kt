/*
 * Exposes the PaymentProcessorFactory, which Impl forwards unchanged from a PaymentProcessorModule
 * through Kotlin interface delegation.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessorFactory

interface PaymentProcessorContext {
    val paymentProcessorFactory: PaymentProcessorFactory

    class Impl(paymentProcessorModule: PaymentProcessorModule) : PaymentProcessorContext, PaymentProcessorModule by paymentProcessorModule
}
