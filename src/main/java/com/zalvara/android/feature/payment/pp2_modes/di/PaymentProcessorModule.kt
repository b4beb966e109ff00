/*
 * Builds a single PaymentProcessorFactory on first access. It combines the performance experiment
 * bucket, a JuspayInitializer made from the stored cart id, member login and a new HyperServices,
 * and the shared JusPayWrapper.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessorFactory
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayWrapper
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.features.JuspayInitializer
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import `in`.juspay.services.HyperServices

interface PaymentProcessorModule {
    val paymentProcessorFactory: PaymentProcessorFactory

    class Impl(
        private val activity: FragmentActivity,
        pp2PerformanceExperiment: ExperimentBucket,
        jusPayWrapper: Lazy<JusPayWrapper>
    ) : PaymentProcessorModule {

        /**
         * The cart id is read once, when the factory is first built, so later changes to the
         * stored "cartId" are not seen by this instance.
         */
        private val cartId by lazy { PreferenceUtil.getInstance(activity).getPreference("cartId") }

        /**
         * Under PUBLICATION, concurrent first reads may run this block more than once, each time
         * creating HyperServices, but only the first result is kept. Reading jusPayWrapper.value
         * here builds the wrapper if it does not exist yet.
         */
        override val paymentProcessorFactory: PaymentProcessorFactory by lazy(LazyThreadSafetyMode.PUBLICATION) {
            PaymentProcessorFactory(
                pp2PerformanceExperiment, JuspayInitializer(
                    cartId,
                    AppPreferenceHelper.getInstance(activity).memberLogin,
                    HyperServices(activity)
                ),
                jusPayWrapper.value
            )
        }
    }
}
