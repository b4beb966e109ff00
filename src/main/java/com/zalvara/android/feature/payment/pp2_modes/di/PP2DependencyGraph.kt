/*
 * Merges the Juspay, tracking and payment-processor contexts into one graph, and Impl forwards
 * each member to the context passed for it.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

interface PP2DependencyGraph : JuspayContext, PPTrackingContext, PaymentProcessorContext {

    class Impl(
        juspayContext: JuspayContext,
        trackingContext: PPTrackingContext,
        paymentProcessorContext: PaymentProcessorContext
    ) : PP2DependencyGraph, JuspayContext by juspayContext, PPTrackingContext by trackingContext, PaymentProcessorContext by paymentProcessorContext
}
