/*
 * Builds payment tracking objects from the two preference helpers. The payment preference gateway
 * is created with the module. The PaymentFunnelTracker is created lazily and combines a payload
 * tracker with a PpPayloadGenerator that reads from that gateway.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import app.callbacks.ResultCallback
import app.family.di.PaymentFunnelTracker
import app.family.di.PpPayloadGenerator
import app.payment.flow.PaymentFlowState
import app.payment.prefs.PaymentPreferenceGateway
import app.tracking8.SnowplowPayloadTracker
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

interface TrackingModule {
    val paymentFlowTracker: PaymentFunnelTracker

    class Impl(
        appPreferenceHelper: AppPreferenceHelper,
        preferenceUtil: PreferenceUtil
    ) :
        TrackingModule {
        private val snowPlowKafkaTracker: SnowPlowKafkaTracker =
            SnowPlowKafkaTracker(appPreferenceHelper)
        /**
         * This is built eagerly, so it exists before the funnel tracker is first requested.
         */
        val paymentPreference: PaymentFlowState = PaymentPreferenceGateway(appPreferenceHelper, preferenceUtil)

        /**
         * The tracker getter is read only once, here, so the funnel tracker keeps that single
         * instance for its whole life.
         */
        override val paymentFlowTracker: PaymentFunnelTracker by lazy {
            PaymentFunnelTracker(
                tracker,
                PpPayloadGenerator(paymentPreference)
            )
        }

        // A new tracker instance is created on every access
        val tracker: ResultCallback
            get() = SnowplowPayloadTracker()
    }
}
