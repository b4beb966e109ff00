/*
 * Exposes the payment funnel tracker, which Impl takes from a TrackingModule by delegation.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import app.family.di.PaymentFunnelTracker

interface PPTrackingContext {
    val paymentFlowTracker: PaymentFunnelTracker

    class Impl(trackingModule: TrackingModule) : PPTrackingContext, TrackingModule by trackingModule
}
