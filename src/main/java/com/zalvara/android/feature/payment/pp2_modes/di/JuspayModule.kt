/*
 * Supplies a JusPayWrapper that is built on first read from an activity, its preferences, an
 * optional view group and the auto-OTP experiment bucket.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayWrapper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

interface JuspayModule {
    val juspayGateway: Lazy<JusPayWrapper>

    class Impl<Activity : FragmentActivity>(activity: Activity,
    autoOtpExperimentBucket: ExperimentBucket, viewGroup: ViewGroup?) : JuspayModule {
        // NONE mode adds no locking, so first reads should come from a single thread.
        override val juspayGateway: Lazy<JusPayWrapper> = lazy(LazyThreadSafetyMode.NONE) {
            JusPayWrapper(activity, PreferenceUtil.getInstance(activity), viewGroup,autoOtpExperimentBucket)
        }
    }
}
